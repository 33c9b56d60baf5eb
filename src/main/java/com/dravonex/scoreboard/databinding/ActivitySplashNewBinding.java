/*
 * Inflates or wraps the activity_splash_new layout, whose LinearLayout root must contain a single
 * required top bar. bind looks it up by ID and builds the holder, or throws naming the missing ID;
 * both inflate overloads delegate to bind after inflation.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  /**
   * Private, so instances come only from bind, after the top bar lookup has succeeded.
   */
  private ActivitySplashNewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when not attaching, which lets the root's layout
    // parameters be generated for that parent type.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      return new ActivitySplashNewBinding((LinearLayout) rootView, commontopbar);
    }
    // id can only be R.id.commontopbar here, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
