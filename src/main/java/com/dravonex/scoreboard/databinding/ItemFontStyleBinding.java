/*
 * Binds item_font_style, whose LinearLayout root also serves as the llFontStyle container and
 * holds a ScoreView and a name label. inflate builds the tree detached, optionally adds it to a
 * parent, and passes it to bind. bind resolves scoreview and then tv_name, throwing with the
 * resource name of the first one that is absent.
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
import com.dravonex.scoreboard.widget.ScoreView;

public final class ItemFontStyleBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout llFontStyle;

  public final ScoreView scoreview;

  public final TextView tvName;

  private ItemFontStyleBinding(LinearLayout rootView, LinearLayout llFontStyle,
      ScoreView scoreview, TextView tvName) {
    this.rootView = rootView;
    this.llFontStyle = llFontStyle;
    this.scoreview = scoreview;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFontStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFontStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, so the root returned is the layout's own top view,
    // which bind relies on to cast.
    View root = inflater.inflate(R.layout.item_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFontStyleBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // llFontStyle is the root view itself, so it and getRoot() return the same object. The cast
      // runs before any lookup, so a root of the wrong type fails here before any missing child
      // can be reported.
      LinearLayout llFontStyle = (LinearLayout) rootView;

      id = R.id.scoreview;
      // If scoreview and tv_name are both missing, only scoreview is named, since the block exits
      // at the first null.
      ScoreView scoreview = ViewBindings.findChildViewById(rootView, id);
      if (scoreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It is the same object as
      // llFontStyle.
      return new ItemFontStyleBinding((LinearLayout) rootView, llFontStyle, scoreview, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
