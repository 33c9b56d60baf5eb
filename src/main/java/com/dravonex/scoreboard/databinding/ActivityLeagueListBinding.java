/*
 * Gives typed, non-null handles to the views of the activity_league_list layout, a RelativeLayout
 * root with a top bar, a floating button, a list, a bottom bar and two text views. Inflating
 * builds the tree and hands its root to bind. bind resolves the seven children in a fixed order
 * and throws on the first one missing. An instance exists only if every lookup succeeded, so the
 * public fields need no null checks.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityLeagueListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final FloatingActionButton floatingAdd;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCreateLeague;

  @NonNull
  public final TextView tvManagerPlayer;

  /**
   * Declared as a plain View, so only View methods are available through this handle without a
   * cast.
   */
  @NonNull
  public final View viewGuide;

  private ActivityLeagueListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull FloatingActionButton floatingAdd,
      @NonNull RecyclerView listview, @NonNull LinearLayout llBottom,
      @NonNull TextView tvCreateLeague, @NonNull TextView tvManagerPlayer,
      @NonNull View viewGuide) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.floatingAdd = floatingAdd;
    this.listview = listview;
    this.llBottom = llBottom;
    this.tvCreateLeague = tvCreateLeague;
    this.tvManagerPlayer = tvManagerPlayer;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps only the layout parameters the inflater can
    // build on its own and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind sees the layout root, never the
    // parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.activity_league_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first absent view. If
    // floatingAdd is missing, the message names floatingAdd even when later views are also
    // missing.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.floatingAdd;
      FloatingActionButton floatingAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingAdd == null) {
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

      id = R.id.tv_create_league;
      TextView tvCreateLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLeague == null) {
        break missingId;
      }

      id = R.id.tv_manager_player;
      TextView tvManagerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPlayer == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a non-RelativeLayout root raises
      // ClassCastException here.
      return new ActivityLeagueListBinding((RelativeLayout) rootView, commontopbar, floatingAdd,
          listview, llBottom, tvCreateLeague, tvManagerPlayer, viewGuide);
    }
    // Shared failure path, reached only through a break; it reports exactly one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
