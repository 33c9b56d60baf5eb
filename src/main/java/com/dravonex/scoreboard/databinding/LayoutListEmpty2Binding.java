/*
 * Wraps the LinearLayout root of layout_list_empty2 without exposing any child views. inflate
 * creates the layout and hands it to bind, whose only checks are the null test and the
 * LinearLayout cast.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravonex.scoreboard.R;

public final class LayoutListEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutListEmpty2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout itself; addView attaches it to a non-null parent
    // only when requested.
    View root = inflater.inflate(R.layout.layout_list_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmpty2Binding bind(@NonNull View rootView) {
    // Without this test a null root would pass the cast and produce a holder whose getRoot is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutListEmpty2Binding((LinearLayout) rootView);
  }
}
