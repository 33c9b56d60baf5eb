/*
 * Binds the views of layout_input_column, a LinearLayout root with a title TextView, an EditText
 * and a TextView used as btnOK, into one holder. inflate passes the new root to bind, which finds
 * each child by id and throws NullPointerException naming the first one it cannot find.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutInputColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView btnOK;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final TextView tvTitle;

  private LayoutInputColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK,
      @NonNull EditText etInputName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.etInputName = etInputName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; the parent, if any, supplies
    // layout params, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.layout_input_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // btnOK is checked first and tv_title last, so a missing btnOK is reported even if the other
    // two are missing as well.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.etInputName;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; other root types throw ClassCastException here.
      return new LayoutInputColumnBinding((LinearLayout) rootView, btnOK, etInputName, tvTitle);
    }
    // Reached only after a miss; the id becomes a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
