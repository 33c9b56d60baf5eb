/*
 * Binds the activity_game_chess layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up nineteen required child views by id and hands them, with
 * the root, to the private constructor. Callers that inflated the layout themselves can call bind
 * directly. Every lookup must succeed, so a finished instance never holds a null view, and the
 * first id that is not found ends binding with an exception naming it.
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

import cn.iwgang.countdownview.CountdownView;

import com.nightonke.boommenu.BoomMenuButton;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.ScoreView;
import com.dravonex.scoreboard.widget.TeamNameView;

public final class ActivityGameChessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever view it receives to this type,
   * so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoomMenuButton bmbA;

  @NonNull
  public final BoomMenuButton bmbB;

  @NonNull
  public final BoomMenuButton bmbC;

  @NonNull
  public final CountdownView chro;

  @NonNull
  public final CountdownView chro2;

  @NonNull
  public final ImageView ivFightLeft;

  @NonNull
  public final ImageView ivFightRight;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llQuarter;

  @NonNull
  public final LinearLayout llTopTeam;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llsubValue;

  @NonNull
  public final ScoreView scoreA;

  @NonNull
  public final ScoreView scoreB;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TeamNameView tvTeama;

  @NonNull
  public final TeamNameView tvTeamb;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor itself only stores them.
   */
  private ActivityGameChessBinding(@NonNull RelativeLayout rootView, @NonNull BoomMenuButton bmbA,
      @NonNull BoomMenuButton bmbB, @NonNull BoomMenuButton bmbC, @NonNull CountdownView chro,
      @NonNull CountdownView chro2, @NonNull ImageView ivFightLeft,
      @NonNull ImageView ivFightRight, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llQuarter, @NonNull LinearLayout llTopTeam,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llsubValue, @NonNull ScoreView scoreA,
      @NonNull ScoreView scoreB, @NonNull TextView tvQuarter, @NonNull TextView tvSub1,
      @NonNull TextView tvSub2, @NonNull TeamNameView tvTeama, @NonNull TeamNameView tvTeamb) {
    this.rootView = rootView;
    this.bmbA = bmbA;
    this.bmbB = bmbB;
    this.bmbC = bmbC;
    this.chro = chro;
    this.chro2 = chro2;
    this.ivFightLeft = ivFightLeft;
    this.ivFightRight = ivFightRight;
    this.llOperation = llOperation;
    this.llQuarter = llQuarter;
    this.llTopTeam = llTopTeam;
    this.llTwo = llTwo;
    this.llsubValue = llsubValue;
    this.scoreA = scoreA;
    this.scoreB = scoreB;
    this.tvQuarter = tvQuarter;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTeama = tvTeama;
    this.tvTeamb = tvTeamb;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the root
   * as that type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityGameChessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from it, while false stops
    // the inflater from attaching; that way root is the layout's own top view rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_game_chess, parent, false);
    // If attachToParent is true, parent must not be null or addView throws a NullPointerException;
    // attaching happens before bind, so a failed lookup can leave the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameChessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly the failing id. Lookups run in the order written, so if bmbA and scoreA are
    // both absent, the exception names bmbA.
    missingId: {
      id = R.id.bmbA;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id; the generic result is cast to the declared type, so a view of another
      // class under this id fails with ClassCastException instead.
      BoomMenuButton bmbA = ViewBindings.findChildViewById(rootView, id);
      if (bmbA == null) {
        break missingId;
      }

      id = R.id.bmbB;
      BoomMenuButton bmbB = ViewBindings.findChildViewById(rootView, id);
      if (bmbB == null) {
        break missingId;
      }

      id = R.id.bmbC;
      BoomMenuButton bmbC = ViewBindings.findChildViewById(rootView, id);
      if (bmbC == null) {
        break missingId;
      }

      id = R.id.chro;
      CountdownView chro = ViewBindings.findChildViewById(rootView, id);
      if (chro == null) {
        break missingId;
      }

      id = R.id.chro2;
      CountdownView chro2 = ViewBindings.findChildViewById(rootView, id);
      if (chro2 == null) {
        break missingId;
      }

      id = R.id.iv_fight_left;
      ImageView ivFightLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFightLeft == null) {
        break missingId;
      }

      id = R.id.iv_fight_right;
      ImageView ivFightRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFightRight == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_quarter;
      LinearLayout llQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llQuarter == null) {
        break missingId;
      }

      id = R.id.llTopTeam;
      LinearLayout llTopTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTopTeam == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.llsubValue;
      LinearLayout llsubValue = ViewBindings.findChildViewById(rootView, id);
      if (llsubValue == null) {
        break missingId;
      }

      id = R.id.scoreA;
      ScoreView scoreA = ViewBindings.findChildViewById(rootView, id);
      if (scoreA == null) {
        break missingId;
      }

      id = R.id.scoreB;
      ScoreView scoreB = ViewBindings.findChildViewById(rootView, id);
      if (scoreB == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      id = R.id.tvSub1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tvSub2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_teama;
      TeamNameView tvTeama = ViewBindings.findChildViewById(rootView, id);
      if (tvTeama == null) {
        break missingId;
      }

      id = R.id.tv_teamb;
      TeamNameView tvTeamb = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamb == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityGameChessBinding((RelativeLayout) rootView, bmbA, bmbB, bmbC, chro, chro2,
          ivFightLeft, ivFightRight, llOperation, llQuarter, llTopTeam, llTwo, llsubValue, scoreA,
          scoreB, tvQuarter, tvSub1, tvSub2, tvTeama, tvTeamb);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
