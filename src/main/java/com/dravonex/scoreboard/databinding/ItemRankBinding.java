/*
 * Gives typed access to the item_rank layout: two TextViews for level and name, ivVip, llTop and
 * tvVip, under a ConstraintLayout root. inflate builds the tree, and bind resolves the five
 * children in a fixed order. It stops at the first absent child with a NullPointerException that
 * names its resource ID. The constructor is private, so bind is the only way to get an instance,
 * and every field it sets is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRankLevel;

  @NonNull
  public final TextView itemRankName;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvVip;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemRankLevel,
      @NonNull TextView itemRankName, @NonNull ImageView ivVip, @NonNull LinearLayout llTop,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.itemRankLevel = itemRankLevel;
    this.itemRankName = itemRankName;
    this.ivVip = ivVip;
    this.llTop = llTop;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params from the parent
    // and returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    int id;
    // The order is item_rank_level, item_rank_name, iv_vip, ll_top, tv_vip, and id tracks the
    // current lookup. For example, a layout missing both ll_top and tv_vip reports ll_top, because
    // it is reached first.
    missingId: {
      id = R.id.item_rank_level;
      TextView itemRankLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemRankLevel == null) {
        break missingId;
      }

      id = R.id.item_rank_name;
      TextView itemRankName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankName == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The generic lookup result is assigned as a LinearLayout. If the view with ll_top is of
      // another class, this assignment fails with ClassCastException instead of taking the
      // missing-ID path.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, itemRankLevel, itemRankName, ivVip,
          llTop, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
