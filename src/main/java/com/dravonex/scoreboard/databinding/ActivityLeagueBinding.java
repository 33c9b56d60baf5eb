/*
 * Gives typed, non-null handles to the views of the activity_league layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id, stops at the first one that is absent, and otherwise packs
 * every child and the root into one instance. Callers show getRoot() and then work through the
 * public fields, which the private constructor sets once.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomSecond;

  @NonNull
  public final LinearLayout llSpinner;

  /**
   * Not looked up as a child: bind fills this with the root view itself, so it and getRoot() refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final TextView tvAddGame;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvManagerCplayer;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShowSpinner;

  private ActivityLeagueBinding(@NonNull RelativeLayout rootView, @NonNull CommonTopBar commontopbar,
      @NonNull RecyclerView listview, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomSecond, @NonNull LinearLayout llSpinner,
      @NonNull RelativeLayout mRoot, @NonNull TextView tvAddGame, @NonNull TextView tvGenerate,
      @NonNull TextView tvManagerCplayer, @NonNull TextView tvRank, @NonNull TextView tvSetting,
      @NonNull TextView tvShowSpinner) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.listview = listview;
    this.llBottom = llBottom;
    this.llBottomSecond = llBottomSecond;
    this.llSpinner = llSpinner;
    this.mRoot = mRoot;
    this.tvAddGame = tvAddGame;
    this.tvGenerate = tvGenerate;
    this.tvManagerCplayer = tvManagerCplayer;
    this.tvRank = tvRank;
    this.tvSetting = tvSetting;
    this.tvShowSpinner = tvShowSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root rather than
    // parent. A parent, when given, only supplies layout parameters. Attaching is done by addView
    // afterwards, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break it still holds the id of the first view
    // not found. For example, if listview is absent, the commontopbar check has passed and id
    // equals R.id.listview.
    int id;
    // Each failed check breaks out of this labeled block to the shared error path below. Lookups
    // run in field order, and that order decides which missing view gets reported.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_second;
      LinearLayout llBottomSecond = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSecond == null) {
        break missingId;
      }

      id = R.id.ll_spinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view error.
      RelativeLayout mRoot = (RelativeLayout) rootView;

      id = R.id.tv_add_game;
      TextView tvAddGame = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGame == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_manager_cplayer;
      TextView tvManagerCplayer = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCplayer == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_spinner;
      TextView tvShowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null.
      return new ActivityLeagueBinding((RelativeLayout) rootView, commontopbar, listview, llBottom,
          llBottomSecond, llSpinner, mRoot, tvAddGame, tvGenerate, tvManagerCplayer, tvRank,
          tvSetting, tvShowSpinner);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
