/*
 * Binds a group row with two icons and a number text to typed fields, built only by bind after
 * either inflate overload inflates the layout. bind looks up the three children in order and
 * throws on the first one missing, so a returned binding never holds a null view.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivGroup and ivMenu are both ImageViews but are bound to distinct ids, iv_group and iv_menu.
   */
  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvNumber;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroup,
      @NonNull ImageView ivMenu, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.ivMenu = ivMenu;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without attaching it;
    // the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All three children exist at this point; the LinearLayout cast on the root throws
      // ClassCastException for any other root type.
      return new ItemGroupBinding((LinearLayout) rootView, ivGroup, ivMenu, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
