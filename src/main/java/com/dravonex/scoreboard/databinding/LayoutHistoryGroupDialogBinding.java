/*
 * Gives typed, direct access to the views of layout_history_group_dialog: a LinearLayout root
 * holding one RecyclerView and six TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also wrap a root inflated elsewhere. bind looks up each child by
 * id in a fixed order and calls the private constructor only when every lookup succeeded, so no
 * field of a returned holder is null.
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

public final class LayoutHistoryGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child views are public final fields set once by the private constructor, so callers read them
   * directly and a holder keeps pointing at the same views.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinishAll;

  @NonNull
  public final TextView tvGroupTeam1;

  @NonNull
  public final TextView tvGroupTeam1name;

  @NonNull
  public final TextView tvGroupTeam2;

  @NonNull
  public final TextView tvGroupTeam2name;

  private LayoutHistoryGroupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDelete,
      @NonNull TextView tvFinishAll, @NonNull TextView tvGroupTeam1,
      @NonNull TextView tvGroupTeam1name, @NonNull TextView tvGroupTeam2,
      @NonNull TextView tvGroupTeam2name) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvDelete = tvDelete;
    this.tvFinishAll = tvFinishAll;
    this.tvGroupTeam1 = tvGroupTeam1;
    this.tvGroupTeam1name = tvGroupTeam1name;
    this.tvGroupTeam2 = tvGroupTeam2;
    this.tvGroupTeam2name = tvGroupTeam2name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes have nothing to resolve against, and
    // the caller must place getRoot() into a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_history_group_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryGroupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first miss, so only one id is ever reported: with both tv_delete and
    // tv_group_team2 absent, the message names tv_delete.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish_all;
      TextView tvFinishAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAll == null) {
        break missingId;
      }

      id = R.id.tv_group_team1;
      TextView tvGroupTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_group_team1name;
      TextView tvGroupTeam1name = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTeam1name == null) {
        break missingId;
      }

      id = R.id.tv_group_team2;
      TextView tvGroupTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_group_team2name;
      TextView tvGroupTeam2name = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTeam2name == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new LayoutHistoryGroupDialogBinding((LinearLayout) rootView, recyclerview, tvDelete,
          tvFinishAll, tvGroupTeam1, tvGroupTeam1name, tvGroupTeam2, tvGroupTeam2name);
    }
    // Reached only through a break; getResourceName turns the int id into a package:id/name
    // string, such as one ending in id/tv_finish_all, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
