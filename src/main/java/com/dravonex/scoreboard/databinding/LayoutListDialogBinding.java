/*
 * Binds the views of layout_list_dialog, a LinearLayout root holding a RecyclerView and a
 * TextView, into one holder. inflate passes the new root to bind, which finds both children by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both child fields are final and set once by the private constructor, after bind has confirmed
   * neither is null.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tipListDialog;

  private LayoutListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tipListDialog) {
    this.rootView = rootView;
    this.list = list;
    this.tipListDialog = tipListDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's root; the parent, if any,
    // provides layout params, and addView runs only when asked.
    View root = inflater.inflate(R.layout.layout_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // list is looked up before tip_list_dialog, so when both are absent the message names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tip_list_dialog;
      TextView tipListDialog = ViewBindings.findChildViewById(rootView, id);
      if (tipListDialog == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other type throws ClassCastException.
      return new LayoutListDialogBinding((LinearLayout) rootView, list, tipListDialog);
    }
    // A break leaves id set to the missing view's id, and getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
