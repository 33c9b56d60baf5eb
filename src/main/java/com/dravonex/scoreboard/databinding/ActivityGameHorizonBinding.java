/*
 * Binds the activity_game_horizon layout to typed view references. The path is the same as for the
 * other bindings: inflate builds the tree and calls bind, bind checks twenty-eight required child
 * ids in a fixed order, and the private constructor stores the views. Compared with the chess
 * binding, this layout has one CountdownView instead of two, and it adds paired left and right
 * text views, an NBLayout, a bottom row and invite-code views. Any missing id stops binding with
 * an exception naming it, so every public field of a returned instance is non-null.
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
import com.dravonex.scoreboard.widget.NBLayout;
import com.dravonex.scoreboard.widget.ScoreView;
import com.dravonex.scoreboard.widget.TeamNameView;

public final class ActivityGameHorizonBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind obtains it by casting the view it was given, so the
   * layout's top element must be a RelativeLayout.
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
  public final TextView doubleLeft;

  @NonNull
  public final TextView doubleRight;

  @NonNull
  public final ImageView ivFightLeft;

  @NonNull
  public final ImageView ivFightRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInviteCode;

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
  public final NBLayout nbLayout;

  @NonNull
  public final TextView reduceLeft;

  @NonNull
  public final TextView reduceRight;

  @NonNull
  public final ScoreView scoreA;

  @NonNull
  public final ScoreView scoreB;

  @NonNull
  public final TextView triLeft;

  @NonNull
  public final TextView triRight;

  @NonNull
  public final TextView tvInviteCodeDisplay;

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
   * Only bind calls this, passing views that were each checked against null; the argument order
   * must match the field order in bind's return statement, because many parameters share the type
   * TextView and a swap would still compile.
   */
  private ActivityGameHorizonBinding(@NonNull RelativeLayout rootView, @NonNull BoomMenuButton bmbA,
      @NonNull BoomMenuButton bmbB, @NonNull BoomMenuButton bmbC, @NonNull CountdownView chro,
      @NonNull TextView doubleLeft, @NonNull TextView doubleRight, @NonNull ImageView ivFightLeft,
      @NonNull ImageView ivFightRight, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llQuarter, @NonNull LinearLayout llTopTeam,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llsubValue, @NonNull NBLayout nbLayout,
      @NonNull TextView reduceLeft, @NonNull TextView reduceRight, @NonNull ScoreView scoreA,
      @NonNull ScoreView scoreB, @NonNull TextView triLeft, @NonNull TextView triRight,
      @NonNull TextView tvInviteCodeDisplay, @NonNull TextView tvQuarter, @NonNull TextView tvSub1,
      @NonNull TextView tvSub2, @NonNull TeamNameView tvTeama, @NonNull TeamNameView tvTeamb) {
    this.rootView = rootView;
    this.bmbA = bmbA;
    this.bmbB = bmbB;
    this.bmbC = bmbC;
    this.chro = chro;
    this.doubleLeft = doubleLeft;
    this.doubleRight = doubleRight;
    this.ivFightLeft = ivFightLeft;
    this.ivFightRight = ivFightRight;
    this.llBottom = llBottom;
    this.llInviteCode = llInviteCode;
    this.llOperation = llOperation;
    this.llQuarter = llQuarter;
    this.llTopTeam = llTopTeam;
    this.llTwo = llTwo;
    this.llsubValue = llsubValue;
    this.nbLayout = nbLayout;
    this.reduceLeft = reduceLeft;
    this.reduceRight = reduceRight;
    this.scoreA = scoreA;
    this.scoreB = scoreB;
    this.triLeft = triLeft;
    this.triRight = triRight;
    this.tvInviteCodeDisplay = tvInviteCodeDisplay;
    this.tvQuarter = tvQuarter;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTeama = tvTeama;
    this.tvTeamb = tvTeamb;
  }

  /**
   * Covariant override: ViewBinding declares View, and this narrows it to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither supplies a parent nor attaches, so the root carries no
   * LayoutParams from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityGameHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested, because with true the
    // inflater would return parent instead of the inflated root, and bind must search the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_game_horizon, parent, false);
    // parent is nullable only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGameHorizonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nested ifs: any null lookup breaks out to the code after the
    // block, and id still holds the value assigned just before that lookup.
    missingId: {
      id = R.id.bmbA;
      // Returns null when no view below rootView carries this id; a view with the id but a
      // different class fails with ClassCastException when assigned, not with the missing-view
      // exception.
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

      // Only one CountdownView is looked up here. Any view in the layout whose id is not checked
      // in this method is ignored and gets no field.
      id = R.id.chro;
      CountdownView chro = ViewBindings.findChildViewById(rootView, id);
      if (chro == null) {
        break missingId;
      }

      id = R.id.doubleLeft;
      TextView doubleLeft = ViewBindings.findChildViewById(rootView, id);
      if (doubleLeft == null) {
        break missingId;
      }

      id = R.id.doubleRight;
      TextView doubleRight = ViewBindings.findChildViewById(rootView, id);
      if (doubleRight == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llInviteCode;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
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

      // Checked like every other id: if it is absent, the exception names it, and no partially
      // filled instance is returned.
      id = R.id.nbLayout;
      NBLayout nbLayout = ViewBindings.findChildViewById(rootView, id);
      if (nbLayout == null) {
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

      id = R.id.triLeft;
      TextView triLeft = ViewBindings.findChildViewById(rootView, id);
      if (triLeft == null) {
        break missingId;
      }

      id = R.id.triRight;
      TextView triRight = ViewBindings.findChildViewById(rootView, id);
      if (triRight == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeDisplay;
      TextView tvInviteCodeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeDisplay == null) {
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

      // Reached only after all twenty-eight lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityGameHorizonBinding((RelativeLayout) rootView, bmbA, bmbB, bmbC, chro,
          doubleLeft, doubleRight, ivFightLeft, ivFightRight, llBottom, llInviteCode, llOperation,
          llQuarter, llTopTeam, llTwo, llsubValue, nbLayout, reduceLeft, reduceRight, scoreA,
          scoreB, triLeft, triRight, tvInviteCodeDisplay, tvQuarter, tvSub1, tvSub2, tvTeama,
          tvTeamb);
    }
    // Runs only after a break; the variable reuses the block label's name, which is allowed
    // because labels and local variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing nbLayout, for example, the message is the fixed prefix followed by a name of
    // the form package:id/nbLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
