/*
 * Wraps one inflated list-row layout and exposes its ten child views as typed final fields, so
 * callers read them without doing their own lookups. Both inflate overloads lead into bind, which
 * is the only place an instance is built: it resolves each child under the root in a fixed order
 * and fails fast on the first one absent. The root must be a LinearLayout, since bind casts it,
 * and getRoot hands that same view back for adding to a list or container.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemGameHistoryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so the caller receives the exact view that
   * bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llScoreBar;

  /**
   * Declared as a RelativeLayout, so the view with this id must be one, or the typed lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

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
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemGameHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llScoreBar, @NonNull RelativeLayout llTop,
      @NonNull TextView tvHistoryName, @NonNull TextView tvHistoryStatus,
      @NonNull TextView tvHistoryTeam1, @NonNull TextView tvHistoryTeam1name,
      @NonNull TextView tvHistoryTeam2, @NonNull TextView tvHistoryTeam2name,
      @NonNull TextView tvHistoryTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llScoreBar = llScoreBar;
    this.llTop = llTop;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach: the parent is passed only so
    // the root gets layout params suited to it, and attaching is done below so that bind still
    // receives the row's root rather than the parent. A true attachToParent with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_game_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHistoryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Lookups run in declaration order, so if ll_top is absent after iv_type and ll_score_bar were
    // found, the break leaves id equal to R.id.ll_top and the views after it are never checked.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_score_bar;
      LinearLayout llScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (llScoreBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemGameHistoryBinding((LinearLayout) rootView, ivType, llScoreBar, llTop,
          tvHistoryName, tvHistoryStatus, tvHistoryTeam1, tvHistoryTeam1name, tvHistoryTeam2,
          tvHistoryTeam2name, tvHistoryTime);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
