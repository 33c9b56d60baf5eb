/*
 * Inflates or wraps the activity_test layout and exposes a FlipLayout named bitFlip3 and the top
 * bar under a LinearLayout root. bind checks bitFlip3 first and commontopbar second and builds the
 * holder only when both are found; otherwise it throws with the name of the first missing ID.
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
import com.dravonex.scoreboard.widget.FlipLayout;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipLayout bitFlip3;

  @NonNull
  public final CommonTopBar commontopbar;

  /**
   * Parameter order matches the lookup order in bind.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull FlipLayout bitFlip3,
      @NonNull CommonTopBar commontopbar) {
    this.rootView = rootView;
    this.bitFlip3 = bitFlip3;
    this.commontopbar = commontopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because bitFlip3 is searched first, a layout lacking both views reports R.id.bit_flip_3
      // and never searches for the top bar.
      id = R.id.bit_flip_3;
      FlipLayout bitFlip3 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip3 == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      // Succeeds only when the passed view is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, bitFlip3, commontopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
