/*
 * Wraps the item_cplayer_vetical layout so callers reach its image, its text and its root row
 * through typed fields instead of repeated lookups. The inflate overloads build the view tree and
 * pass it to bind. bind checks each required child and then either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemCplayerVeticalBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivItem;

  public final LinearLayout llRoot;

  public final TextView tvItem;

  private ItemCplayerVeticalBinding(LinearLayout rootView, ImageView ivItem,
      LinearLayout llRoot, TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llRoot = llRoot;
    this.tvItem = tvItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCplayerVeticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCplayerVeticalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, so a null
    // parent, as in the one-argument overload, leaves the root without parent-derived params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_cplayer_vetical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCplayerVeticalBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_item;
      // The generic lookup takes its type from the variable it is assigned to. If the view with
      // iv_item is not an ImageView, a ClassCastException is thrown here rather than the
      // missing-view error.
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // llRoot is the root itself, so llRoot and getRoot() return the same LinearLayout. The cast
      // fails if the layout's root is some other type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemCplayerVeticalBinding((LinearLayout) rootView, ivItem, llRoot, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
