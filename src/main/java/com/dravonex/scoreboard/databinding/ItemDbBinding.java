/*
 * Holds typed references to the three TextViews in the item_db layout, under the ids tv_1, tv_2
 * and tv_name, beneath a LinearLayout root. inflate produces the tree unattached, adds it to the
 * parent when asked, and then hands it to bind. bind resolves the three ids in that order and
 * gives up at the first one that is absent.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemDbBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvName;

  private ItemDbBinding(LinearLayout rootView, TextView tv1, TextView tv2, TextView tvName) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDbBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so the view returned here is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDbBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Checks run in declaration order. If both tv_1 and tv_name are missing, only tv_1 is
      // reported, because the block is left at the first null.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The three children are known to be non-null by this point. The cast requires the layout
      // root to be a LinearLayout.
      return new ItemDbBinding((LinearLayout) rootView, tv1, tv2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
