/*
 * Inflates or wraps the activity_sound_list layout and exposes its top bar and a RecyclerView
 * field named recycleview next to the LinearLayout root. bind confirms that both children exist
 * before constructing the holder; the inflate overloads only create the view tree and optionally
 * attach it before calling bind.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivitySoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView recycleview;

  private ActivitySoundListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes have no parent to be resolved against
    // and are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundListBinding bind(@NonNull View rootView) {
    int id;
    // A missing top bar breaks out before the list is looked up, so each call reports at most one
    // missing ID.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new ActivitySoundListBinding((LinearLayout) rootView, commontopbar, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
