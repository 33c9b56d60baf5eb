/*
 * Binds the activity_game_multi layout to typed view references: inflate builds the tree, and bind
 * looks up eight required child ids in order, then stores them with the root through the private
 * constructor. If any lookup fails, binding stops with an exception naming the first missing id,
 * so a returned instance has no null fields.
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

public final class ActivityGameMultiBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView reduceLeft;

  @NonNull
  public final TextView reduceRight;

  /**
   * Has the same class as the root, but lookups search only below rootView, so this field refers
   * to the inner view with id rl_game_code.
   */
  @NonNull
  public final RelativeLayout rlGameCode;

  @NonNull
  public final TextView tvGameCode;

  @NonNull
  public final TextView tvTeamplayerTeam1;

  @NonNull
  public final TextView tvTeamplayerTeam2;

  /**
   * Reached only from bind, with every argument already checked against null.
   */
  private ActivityGameMultiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTwo,
      @NonNull RecyclerView recyclerview, @NonNull TextView reduceLeft,
      @NonNull TextView reduceRight, @NonNull RelativeLayout rlGameCode,
      @NonNull TextView tvGameCode, @NonNull TextView tvTeamplayerTeam1,
      @NonNull TextView tvTeamplayerTeam2) {
    this.rootView = rootView;
    this.llTwo = llTwo;
    this.recyclerview = recyclerview;
    this.reduceLeft = reduceLeft;
    this.reduceRight = reduceRight;
    this.rlGameCode = rlGameCode;
    this.tvGameCode = tvGameCode;
    this.tvTeamplayerTeam1 = tvTeamplayerTeam1;
    this.tvTeamplayerTeam2 = tvTeamplayerTeam2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is deferred to addView so that root is the
    // inflated view itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_game_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id; lookups run in
    // the order written, so the earliest missing one is reported.
    missingId: {
      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The view must be a RecyclerView or a subclass; a view of another type under this id fails
      // with ClassCastException rather than the missing-view exception.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reduceLeft;
      TextView reduceLeft = ViewBindings.findChildViewById(rootView, id);
      if (reduceLeft == null) {
        break missingId;
      }

      id = R.id.reduceRight;
      TextView reduceRight = ViewBindings.findChildViewById(rootView, id);
      if (reduceRight == null) {
        break missingId;
      }

      id = R.id.rl_game_code;
      RelativeLayout rlGameCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGameCode == null) {
        break missingId;
      }

      id = R.id.tv_game_code;
      TextView tvGameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCode == null) {
        break missingId;
      }

      id = R.id.tv_teamplayer_team1;
      TextView tvTeamplayerTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamplayerTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_teamplayer_team2;
      TextView tvTeamplayerTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamplayerTeam2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ActivityGameMultiBinding((RelativeLayout) rootView, llTwo, recyclerview,
          reduceLeft, reduceRight, rlGameCode, tvGameCode, tvTeamplayerTeam1, tvTeamplayerTeam2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
