/*
 * Gives typed access to the item_my_vip_opton layout: one ImageView and two TextViews under a
 * LinearLayout root. inflate builds the tree from the layout and passes it to bind. bind resolves
 * the three children in turn and throws a NullPointerException naming the first one absent. The
 * resulting holder only stores the references.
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

public final class ItemMyVipOptonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionName;

  private ItemMyVipOptonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView tvOptionContent, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVipOptonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVipOptonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_vip_opton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVipOptonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_vip, tv_option_content, tv_option_name, and id is overwritten
    // before each one. For example, with iv_vip and tv_option_content found but tv_option_name
    // absent, the exception names tv_option_name.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemMyVipOptonBinding((LinearLayout) rootView, ivVip, tvOptionContent,
          tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
