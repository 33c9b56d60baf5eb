/*
 * Binds item_flip_layout, a LinearLayout root containing one FlipLayout under the id flipLayout.
 * The layout can be inflated, optionally added to a parent, or an existing tree can be bound
 * directly. Either way bind verifies the FlipLayout is present before returning.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.FlipLayout;

public final class ItemFlipLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FlipLayout flipLayout;

  private ItemFlipLayoutBinding(LinearLayout rootView, FlipLayout flipLayout) {
    this.rootView = rootView;
    this.flipLayout = flipLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFlipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlipLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, and when attachToParent is true, parent must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.item_flip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlipLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.flipLayout;
      // Because the result type is taken from the variable, a view of another class under this id
      // throws a cast error instead of being reported missing.
      FlipLayout flipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flipLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element. The FlipLayout is the only child
      // verified.
      return new ItemFlipLayoutBinding((LinearLayout) rootView, flipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
