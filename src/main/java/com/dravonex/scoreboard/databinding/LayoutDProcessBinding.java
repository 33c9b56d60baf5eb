/*
 * Wraps an inflated R.layout.layout_d_process tree and exposes its root LinearLayout plus three
 * child views as final fields, so callers reach them without their own lookups. Both inflate
 * overloads lead into bind, which looks each child up by ID in a fixed order. It either builds the
 * instance or throws, naming the first ID it could not find. Instances can only come from bind,
 * because the constructor is private.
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

public final class LayoutDProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingimg;

  @NonNull
  public final TextView messagetv;

  @NonNull
  public final LinearLayout progressbg;

  private LayoutDProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingimg,
      @NonNull TextView messagetv, @NonNull LinearLayout progressbg) {
    this.rootView = rootView;
    this.loadingimg = loadingimg;
    this.messagetv = messagetv;
    this.progressbg = progressbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root itself rather than
    // parent. A given parent still supplies layout parameters, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_d_process, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDProcessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingimg;
      ImageView loadingimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingimg == null) {
        break missingId;
      }

      id = R.id.messagetv;
      TextView messagetv = ViewBindings.findChildViewById(rootView, id);
      if (messagetv == null) {
        break missingId;
      }

      id = R.id.progressbg;
      LinearLayout progressbg = ViewBindings.findChildViewById(rootView, id);
      if (progressbg == null) {
        break missingId;
      }

      return new LayoutDProcessBinding((LinearLayout) rootView, loadingimg, messagetv, progressbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
