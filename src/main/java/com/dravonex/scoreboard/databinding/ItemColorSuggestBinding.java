/*
 * Binds item_color_suggest, a RelativeLayout root with three ImageViews: ivColorOne, ivColorTwo
 * and ivMiddle. The inflate overloads create the views and hand the root to bind. bind searches
 * for each ImageView by id and either returns the binding with all three set or throws naming the
 * first id not found.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemColorSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColorOne;

  @NonNull
  public final ImageView ivColorTwo;

  @NonNull
  public final ImageView ivMiddle;

  /**
   * Private, so only bind constructs it, once all three views exist.
   */
  private ItemColorSuggestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColorOne,
      @NonNull ImageView ivColorTwo, @NonNull ImageView ivMiddle) {
    this.rootView = rootView;
    this.ivColorOne = ivColorOne;
    this.ivColorTwo = ivColorTwo;
    this.ivMiddle = ivMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_suggest, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSuggestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_color_one;
      ImageView ivColorOne = ViewBindings.findChildViewById(rootView, id);
      if (ivColorOne == null) {
        break missingId;
      }

      id = R.id.iv_color_two;
      ImageView ivColorTwo = ViewBindings.findChildViewById(rootView, id);
      // A missing iv_color_two stops the search before iv_middle, so the error names iv_color_two
      // alone.
      if (ivColorTwo == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemColorSuggestBinding((RelativeLayout) rootView, ivColorOne, ivColorTwo,
          ivMiddle);
    }
    // Gives the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
