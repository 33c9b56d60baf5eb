/*
 * Binds the fragment_count_any layout to typed fields: three ImageViews, a RecyclerView and a
 * Myfab under a LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds every child by id and constructs the binding only when all of them are present.
 * The fields are final and assigned once, so each instance stays tied to the one view tree it was
 * bound from.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.util.Myfab;

public final class FragmentCountAnyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final Myfab myfab;

  private FragmentCountAnyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGroup, @NonNull ImageView ivMenu, @NonNull RecyclerView listview,
      @NonNull Myfab myfab) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGroup = ivGroup;
    this.ivMenu = ivMenu;
    this.listview = listview;
    this.myfab = myfab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountAnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. It is handled by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_count_any, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountAnyBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first is named;
    // with iv_group and myfab both absent, the message names iv_group.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.myfab;
      // The found view must be a Myfab, or the assignment throws ClassCastException.
      Myfab myfab = ViewBindings.findChildViewById(rootView, id);
      if (myfab == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCountAnyBinding((LinearLayout) rootView, ivAdd, ivGroup, ivMenu, listview,
          myfab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
