/*
 * Binds the activity_hign_option layout, rooted at a LinearLayout, to two fields: btnok and
 * commontopbar. Both inflate overloads end in bind. bind throws a NullPointerException naming the
 * first of the two IDs it cannot find, and builds the object otherwise.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityHignOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnok;

  @NonNull
  public final CommonTopBar commontopbar;

  private ActivityHignOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnok,
      @NonNull CommonTopBar commontopbar) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.commontopbar = commontopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHignOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHignOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the new LinearLayout root rather
    // than the parent. Attaching, when requested, happens on the next lines and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hign_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHignOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // btnok is looked up first. If both views are missing, the message names btnok and
    // commontopbar is not searched.
    missingId: {
      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityHignOptionBinding((LinearLayout) rootView, btnok, commontopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
