/*
 * Binds item_cleague, a LinearLayout root with two ImageViews and three TextViews exposed as
 * public fields. The inflate overloads build the view tree from the layout and hand its root to
 * bind. bind finds each child by id in field order and either returns the complete binding or
 * throws naming the first missing id.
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

public final class ItemCleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivElse;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final TextView tvIsfinish;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind, after all five child views have been found.
   */
  private ItemCleagueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivElse,
      @NonNull ImageView ivMatch, @NonNull TextView tvIsfinish, @NonNull TextView tvItem,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivElse = ivElse;
    this.ivMatch = ivMatch;
    this.tvIsfinish = tvIsfinish;
    this.tvItem = tvItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cleague, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleagueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_else;
      ImageView ivElse = ViewBindings.findChildViewById(rootView, id);
      if (ivElse == null) {
        break missingId;
      }

      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.tv_isfinish;
      TextView tvIsfinish = ViewBindings.findChildViewById(rootView, id);
      // If tv_isfinish is missing, the two lookups after it are skipped, and the message reports
      // tv_isfinish even if those views are missing too.
      if (tvIsfinish == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCleagueBinding((LinearLayout) rootView, ivElse, ivMatch, tvIsfinish, tvItem,
          tvTime);
    }
    // Resource name of the failed id, for example package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
