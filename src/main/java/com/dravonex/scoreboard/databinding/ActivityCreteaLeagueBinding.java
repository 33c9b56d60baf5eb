/*
 * Wraps the activity_cretea_league layout so callers reach its seventeen child views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child and throws a NullPointerException naming
 * the first absent id; when all are present, it hands the views to the private constructor. The
 * object holds nothing but these final references, so it can be kept as long as the inflated views
 * are in use.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;
import com.dravonex.scoreboard.widget.ValueChangeLayout;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityCreteaLeagueBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat cbIsNetwork;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHelpIsNetwork;

  @NonNull
  public final LinearLayout llIsNetwork;

  @NonNull
  public final LinearLayout llRuleLiansai;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvHistoryGamea;

  @NonNull
  public final TextView tvTitleLeagueType;

  @NonNull
  public final TextView tvTitlePlayers;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final ValueChangeLayout vcLose;

  @NonNull
  public final ValueChangeLayout vcPing;

  @NonNull
  public final ValueChangeLayout vcTime;

  @NonNull
  public final ValueChangeLayout vcWin;

  /**
   * Stores the references without checking them, since bind has already rejected any missing view
   * before calling here.
   */
  private ActivityCreteaLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat cbIsNetwork, @NonNull CommonTopBar commontopbar,
      @NonNull EditText etName, @NonNull ImageView ivHelpIsNetwork,
      @NonNull LinearLayout llIsNetwork, @NonNull LinearLayout llRuleLiansai,
      @NonNull RecyclerView rvGame, @NonNull RecyclerView rvLeague, @NonNull TextView textTitle,
      @NonNull TextView tvHistoryGamea, @NonNull TextView tvTitleLeagueType,
      @NonNull TextView tvTitlePlayers, @NonNull TextView tvTitleType,
      @NonNull ValueChangeLayout vcLose, @NonNull ValueChangeLayout vcPing,
      @NonNull ValueChangeLayout vcTime, @NonNull ValueChangeLayout vcWin) {
    this.rootView = rootView;
    this.cbIsNetwork = cbIsNetwork;
    this.commontopbar = commontopbar;
    this.etName = etName;
    this.ivHelpIsNetwork = ivHelpIsNetwork;
    this.llIsNetwork = llIsNetwork;
    this.llRuleLiansai = llRuleLiansai;
    this.rvGame = rvGame;
    this.rvLeague = rvLeague;
    this.textTitle = textTitle;
    this.tvHistoryGamea = tvHistoryGamea;
    this.tvTitleLeagueType = tvTitleLeagueType;
    this.tvTitlePlayers = tvTitlePlayers;
    this.tvTitleType = tvTitleType;
    this.vcLose = vcLose;
    this.vcPing = vcPing;
    this.vcTime = vcTime;
    this.vcWin = vcWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreteaLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root keeps only what the layout declares, and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreteaLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is left to the explicit addView below, so the inflater returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_cretea_league, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreteaLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the labelled block, id still
    // holds the view that was not found and the message below names it.
    missingId: {
      id = R.id.cb_isNetwork;
      // findChildViewById searches beneath rootView; a null result triggers the break, and the
      // later views are not looked up at all.
      SwitchCompat cbIsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cbIsNetwork == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both et_name and vc_win are absent,
      // the break happens here at the third check and vc_win is never searched.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_help_isNetwork;
      ImageView ivHelpIsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIsNetwork == null) {
        break missingId;
      }

      id = R.id.ll_isNetwork;
      LinearLayout llIsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llIsNetwork == null) {
        break missingId;
      }

      id = R.id.ll_rule_liansai;
      LinearLayout llRuleLiansai = ViewBindings.findChildViewById(rootView, id);
      if (llRuleLiansai == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rvLeague;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_gamea;
      TextView tvHistoryGamea = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGamea == null) {
        break missingId;
      }

      id = R.id.tv_title_league_type;
      TextView tvTitleLeagueType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeagueType == null) {
        break missingId;
      }

      id = R.id.tv_title_players;
      TextView tvTitlePlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlayers == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.vc_lose;
      ValueChangeLayout vcLose = ViewBindings.findChildViewById(rootView, id);
      if (vcLose == null) {
        break missingId;
      }

      id = R.id.vc_ping;
      ValueChangeLayout vcPing = ViewBindings.findChildViewById(rootView, id);
      if (vcPing == null) {
        break missingId;
      }

      id = R.id.vc_time;
      ValueChangeLayout vcTime = ViewBindings.findChildViewById(rootView, id);
      if (vcTime == null) {
        break missingId;
      }

      id = R.id.vc_win;
      ValueChangeLayout vcWin = ViewBindings.findChildViewById(rootView, id);
      if (vcWin == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // given view is not a LinearLayout, so bind needs the root of this layout rather than an
      // arbitrary view.
      return new ActivityCreteaLeagueBinding((LinearLayout) rootView, cbIsNetwork, commontopbar,
          etName, ivHelpIsNetwork, llIsNetwork, llRuleLiansai, rvGame, rvLeague, textTitle,
          tvHistoryGamea, tvTitleLeagueType, tvTitlePlayers, tvTitleType, vcLose, vcPing, vcTime,
          vcWin);
    }
    // Resource names take the form package:type/entry, e.g. a missing et_name is reported as
    // "com.dravonex.scoreboard:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception reaches the caller without a declared throws clause, and it
    // means the view tree lacks an id this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
