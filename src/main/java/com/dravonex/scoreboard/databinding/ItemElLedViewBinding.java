/*
 * Binds item_el_led_view, a LinearLayout root holding a single EZLedView under the id ezledView.
 * Callers either inflate the layout, optionally adding it to a parent, or bind a tree that already
 * exists. They then drive the LED view through the public field, with getRoot() giving the outer
 * container.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.EZLedView;

public final class ItemElLedViewBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final EZLedView ezledView;

  private ItemElLedViewBinding(LinearLayout rootView, EZLedView ezledView) {
    this.rootView = rootView;
    this.ezledView = ezledView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemElLedViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemElLedViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for layout params,
    // and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_el_led_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemElLedViewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.ezledView;
      // The lookup is typed by assignment, so a non-EZLedView under this id fails with a cast
      // error instead of the missing-view exception.
      EZLedView ezledView = ViewBindings.findChildViewById(rootView, id);
      if (ezledView == null) {
        break missingId;
      }

      // Only one child is required, so any failure report can only name ezledView.
      return new ItemElLedViewBinding((LinearLayout) rootView, ezledView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
