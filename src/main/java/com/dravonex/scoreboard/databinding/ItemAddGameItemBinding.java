/*
 * Binds item_add_game_item, a LinearLayout root holding an ImageView ivAddGame and a TextView
 * tvAddGame. inflate creates the view tree from the layout and hands its root to bind. bind finds
 * both children by id and builds the binding, or throws naming the first id it cannot find.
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

public final class ItemAddGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGame;

  @NonNull
  public final TextView tvAddGame;

  /**
   * Reached only from bind, once both child views are found.
   */
  private ItemAddGameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddGame,
      @NonNull TextView tvAddGame) {
    this.rootView = rootView;
    this.ivAddGame = ivAddGame;
    this.tvAddGame = tvAddGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set the root's layout params from it. Attach stays false so
    // that the returned view is the root.
    View root = inflater.inflate(R.layout.item_add_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGameItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add_game;
      ImageView ivAddGame = ViewBindings.findChildViewById(rootView, id);
      // If iv_add_game is absent, tv_add_game is never looked up and the error names iv_add_game.
      if (ivAddGame == null) {
        break missingId;
      }

      id = R.id.tv_add_game;
      TextView tvAddGame = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGame == null) {
        break missingId;
      }

      return new ItemAddGameItemBinding((LinearLayout) rootView, ivAddGame, tvAddGame);
    }
    // The error names the view by its resource name, for example package:id/tv_add_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
