/*
 * Wraps an inflated group-history row whose root is a ConstraintLayout and exposes its fourteen
 * child views as typed final fields. The inflate overloads only inflate the layout and hand its
 * root to bind. bind resolves all fourteen ids in one fixed order and either constructs the
 * binding with every view present or throws, naming the first absent id. Callers get the same root
 * back from getRoot, typed as ConstraintLayout.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemGamegroupHistoryBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted rows, this root is a ConstraintLayout, so bind accepts only a
   * root view of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ImageView fields map to three separate ids, iv_type, iv_type2 and iv_type3, and each
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llScoreBar;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvHistoryName;

  @NonNull
  public final TextView tvHistoryStatus;

  @NonNull
  public final TextView tvHistoryTeam1;

  @NonNull
  public final TextView tvHistoryTeam1name;

  @NonNull
  public final TextView tvHistoryTeam2;

  @NonNull
  public final TextView tvHistoryTeam2name;

  @NonNull
  public final TextView tvHistoryTime;

  /**
   * Private, leaving bind as the single path that creates an instance, so every field here holds a
   * view that was actually found.
   */
  private ItemGamegroupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull ImageView ivType2, @NonNull ImageView ivType3,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llScoreBar, @NonNull TextView tvFinished,
      @NonNull TextView tvGroupNumber, @NonNull TextView tvHistoryName,
      @NonNull TextView tvHistoryStatus, @NonNull TextView tvHistoryTeam1,
      @NonNull TextView tvHistoryTeam1name, @NonNull TextView tvHistoryTeam2,
      @NonNull TextView tvHistoryTeam2name, @NonNull TextView tvHistoryTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llLeft = llLeft;
    this.llScoreBar = llScoreBar;
    this.tvFinished = tvFinished;
    this.tvGroupNumber = tvGroupNumber;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryStatus = tvHistoryStatus;
    this.tvHistoryTeam1 = tvHistoryTeam1;
    this.tvHistoryTeam1name = tvHistoryTeam1name;
    this.tvHistoryTeam2 = tvHistoryTeam2;
    this.tvHistoryTeam2name = tvHistoryTeam2name;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamegroupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamegroupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attaching is done separately below so
    // that bind sees the row root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gamegroup_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamegroupHistoryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Fourteen lookups run in field order. For example, if iv_type2 is missing, the second check
    // breaks with id equal to R.id.iv_type2 and the twelve later ids are never looked up, so the
    // error names only the first gap.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_score_bar;
      LinearLayout llScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (llScoreBar == null) {
        break missingId;
      }

      // Each lookup is typed by the local it assigns to, so a tv_finished view that is not a
      // TextView fails with ClassCastException rather than the missing-view exception.
      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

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

      // Reached only when none of the fourteen lookups returned null; the ConstraintLayout cast
      // then decides whether the root itself is acceptable.
      return new ItemGamegroupHistoryBinding((ConstraintLayout) rootView, ivType, ivType2, ivType3,
          llLeft, llScoreBar, tvFinished, tvGroupNumber, tvHistoryName, tvHistoryStatus,
          tvHistoryTeam1, tvHistoryTeam1name, tvHistoryTeam2, tvHistoryTeam2name, tvHistoryTime);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
