/*
 * Gives typed access to the eleven views of the item_game_history_bak row, under a
 * ConstraintLayout root. These are an icon, two LinearLayout containers and eight text views, with
 * the same ids as the history child row apart from ll_line_top, which is absent here. inflate
 * produces the row detached, optionally attaches it to a parent, and passes it to bind. bind
 * resolves the ids in a fixed order and stops at the first missing one. A binding is returned only
 * when every child was found, and otherwise the thrown message carries that first id's resource
 * name.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemGameHistoryBakBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivType;

  public final LinearLayout llLeft;

  public final LinearLayout llScoreBar;

  public final TextView tvFinished;

  public final TextView tvHistoryName;

  public final TextView tvHistoryStatus;

  public final TextView tvHistoryTeam1;

  public final TextView tvHistoryTeam1name;

  public final TextView tvHistoryTeam2;

  public final TextView tvHistoryTeam2name;

  public final TextView tvHistoryTime;

  /**
   * Private, so bind is the only way to build one. Every argument has already been checked as
   * non-null, and the argument order must match the fields.
   */
  private ItemGameHistoryBakBinding(ConstraintLayout rootView, ImageView ivType,
      LinearLayout llLeft, LinearLayout llScoreBar, TextView tvFinished, TextView tvHistoryName,
      TextView tvHistoryStatus, TextView tvHistoryTeam1, TextView tvHistoryTeam1name,
      TextView tvHistoryTeam2, TextView tvHistoryTeam2name, TextView tvHistoryTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llLeft = llLeft;
    this.llScoreBar = llScoreBar;
    this.tvFinished = tvFinished;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryStatus = tvHistoryStatus;
    this.tvHistoryTeam1 = tvHistoryTeam1;
    this.tvHistoryTeam1name = tvHistoryTeam1name;
    this.tvHistoryTeam2 = tvHistoryTeam2;
    this.tvHistoryTeam2name = tvHistoryTeam2name;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGameHistoryBakBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameHistoryBakBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only shapes layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_history_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameHistoryBakBinding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_type;
      // Each lookup takes its class from the variable it fills. A view of another type under one
      // of these ids throws a cast error at that step.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      // ll_left and ll_score_bar must both be LinearLayouts in this layout for these assignments
      // to succeed.
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_score_bar;
      LinearLayout llScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (llScoreBar == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      // Later checks are skipped after a failure. If tv_history_name and tv_history_team2 are both
      // missing, only tv_history_name appears in the message.
      id = R.id.tv_history_name;
      TextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_history_status;
      TextView tvHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_history_team1;
      TextView tvHistoryTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_history_team1name;
      TextView tvHistoryTeam1name = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTeam1name == null) {
        break missingId;
      }

      id = R.id.tv_history_team2;
      TextView tvHistoryTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_history_team2name;
      TextView tvHistoryTeam2name = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTeam2name == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemGameHistoryBakBinding((ConstraintLayout) rootView, ivType, llLeft, llScoreBar,
          tvFinished, tvHistoryName, tvHistoryStatus, tvHistoryTeam1, tvHistoryTeam1name,
          tvHistoryTeam2, tvHistoryTeam2name, tvHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
