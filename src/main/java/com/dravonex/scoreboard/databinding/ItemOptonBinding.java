/*
 * Gives typed access to the item_opton layout: a FrameLayout root that holds ivDelete and
 * tvNumber. inflate passes the inflated root to bind, which looks up iv_delete and tv_number. The
 * root is exposed twice, through getRoot() and through llFontStyle, so both refer to the same
 * FrameLayout object.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemOptonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout llFontStyle;

  @NonNull
  public final TextView tvNumber;

  private ItemOptonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull FrameLayout llFontStyle, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llFontStyle = llFontStyle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params from the parent
    // and returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptonBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched, so a missing-view message names either iv_delete or tv_number,
    // whichever fails first. The root cast between them does not break out of the block; if the
    // root is not a FrameLayout, it throws ClassCastException instead.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root view itself is the font style container
      FrameLayout llFontStyle = (FrameLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemOptonBinding((FrameLayout) rootView, ivDelete, llFontStyle, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
