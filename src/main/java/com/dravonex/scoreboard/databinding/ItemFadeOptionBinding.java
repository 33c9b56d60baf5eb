/*
 * Binds item_fade_option, a RelativeLayout row with a selection image and a type label. inflate
 * creates the row detached, optionally appends it to a parent, and then calls bind. bind looks up
 * iv_select and then tv_type. A binding exists only when both are found, and a missing one is
 * reported by its resource name.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemFadeOptionBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView ivSelect;

  public final TextView tvType;

  private ItemFadeOptionBinding(RelativeLayout rootView, ImageView ivSelect, TextView tvType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFadeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFadeOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false always returns the row root itself, which bind needs to
    // cast. Attaching to the parent, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_fade_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFadeOptionBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_select;
      // Checked first: if iv_select and tv_type are both absent, the exception names iv_select.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Unlike most of the sibling bindings, this root is cast to RelativeLayout, so the layout's
      // top element must be that type.
      return new ItemFadeOptionBinding((RelativeLayout) rootView, ivSelect, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
