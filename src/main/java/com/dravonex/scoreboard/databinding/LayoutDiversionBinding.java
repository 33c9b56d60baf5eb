/*
 * Binds R.layout.layout_diversion: an ImageView and two TextViews found under a LinearLayout root
 * are stored in final public fields for direct access. Callers either inflate a fresh tree through
 * one of the inflate methods or pass an existing root to bind. In both paths bind performs the
 * lookups and rejects a tree that lacks any of the three IDs.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutDiversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightTop;

  private LayoutDiversionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvRightBottom, @NonNull TextView tvRightTop) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvRightBottom = tvRightBottom;
    this.tvRightTop = tvRightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiversionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_left;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent. The result is cast to ImageView by assignment, so a view of another type under
      // this ID throws ClassCastException.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      return new LayoutDiversionBinding((LinearLayout) rootView, ivLeft, tvRightBottom, tvRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
