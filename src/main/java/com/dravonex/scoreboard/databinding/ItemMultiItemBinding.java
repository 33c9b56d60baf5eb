/*
 * Binds a row combining a FrameLayout, two texts and a ScoreView from the app's widget package to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the four children in order, builds every instance and throws on the first child missing.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.ScoreView;

public final class ItemMultiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llTwo;

  @NonNull
  public final TextView nameItem;

  @NonNull
  public final TextView reduceItem;

  /**
   * Typed as ScoreView, so the view under scoreItem must be of that class for the lookup in bind
   * to assign without a ClassCastException.
   */
  @NonNull
  public final ScoreView scoreItem;

  private ItemMultiItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llTwo,
      @NonNull TextView nameItem, @NonNull TextView reduceItem, @NonNull ScoreView scoreItem) {
    this.rootView = rootView;
    this.llTwo = llTwo;
    this.nameItem = nameItem;
    this.reduceItem = reduceItem;
    this.scoreItem = scoreItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // The order is llTwo, nameItem, reduceItem, scoreItem; if reduceItem is absent, id holds
    // R.id.reduceItem at the break and scoreItem is never looked up.
    missingId: {
      id = R.id.llTwo;
      FrameLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.nameItem;
      TextView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.reduceItem;
      TextView reduceItem = ViewBindings.findChildViewById(rootView, id);
      if (reduceItem == null) {
        break missingId;
      }

      id = R.id.scoreItem;
      ScoreView scoreItem = ViewBindings.findChildViewById(rootView, id);
      if (scoreItem == null) {
        break missingId;
      }

      // Reached only with all four children found; the root itself must be a LinearLayout for the
      // cast to pass.
      return new ItemMultiItemBinding((LinearLayout) rootView, llTwo, nameItem, reduceItem,
          scoreItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
