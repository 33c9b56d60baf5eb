/*
 * Binds the layout_more_function layout to a holder for its three HomeButtonView children:
 * hbMultiGame, hbPlaybook and hbTongji. inflate creates the tree and delegates to bind. bind looks
 * each child up by ID in a fixed order and constructs the holder only when all three are found.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.HomeButtonView;

public final class LayoutMoreFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeButtonView hbMultiGame;

  @NonNull
  public final HomeButtonView hbPlaybook;

  @NonNull
  public final HomeButtonView hbTongji;

  private LayoutMoreFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull HomeButtonView hbMultiGame, @NonNull HomeButtonView hbPlaybook,
      @NonNull HomeButtonView hbTongji) {
    this.rootView = rootView;
    this.hbMultiGame = hbMultiGame;
    this.hbPlaybook = hbPlaybook;
    this.hbTongji = hbTongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order decides which ID an error reports. If hb_playbook and hb_tongji were both
    // absent, the exception names hb_playbook, because the block breaks at the first null.
    missingId: {
      id = R.id.hb_multi_game;
      HomeButtonView hbMultiGame = ViewBindings.findChildViewById(rootView, id);
      if (hbMultiGame == null) {
        break missingId;
      }

      id = R.id.hb_playbook;
      HomeButtonView hbPlaybook = ViewBindings.findChildViewById(rootView, id);
      if (hbPlaybook == null) {
        break missingId;
      }

      id = R.id.hb_tongji;
      HomeButtonView hbTongji = ViewBindings.findChildViewById(rootView, id);
      if (hbTongji == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new LayoutMoreFunctionBinding((LinearLayout) rootView, hbMultiGame, hbPlaybook,
          hbTongji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
