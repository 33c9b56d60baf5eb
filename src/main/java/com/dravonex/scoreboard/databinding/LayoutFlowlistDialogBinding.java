/*
 * Binds the layout_flowlist_dialog view tree, holding its LinearLayout root together with a
 * RecyclerView named list and a TextView named tipListDialog. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds both children by id, or throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutFlowlistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tipListDialog;

  private LayoutFlowlistDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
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
  public static LayoutFlowlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and takes no layout params from a parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; attaching, when
    // asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.layout_flowlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowlistDialogBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // list is checked before tip_list_dialog, so when both are absent the error names list alone.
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

      // The root is cast to LinearLayout, so binding a view of another kind fails with
      // ClassCastException, not with the missing-view error.
      return new LayoutFlowlistDialogBinding((LinearLayout) rootView, list, tipListDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
