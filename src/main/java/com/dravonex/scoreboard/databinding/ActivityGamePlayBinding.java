/*
 * Holds typed references to twenty views of the activity_game_play layout, so callers can use them
 * without their own lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by ID in a fixed order and calls the private constructor only when every
 * lookup has returned a view. If any view is absent, binding stops with a NullPointerException
 * naming that view's resource, so no instance exists with a null field. The object keeps no state
 * beyond these references, which are set once.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.EasyCountDownTextureView;
import com.dravonex.scoreboard.widget.ScoreView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The root itself stays
 * private, while the child views are public final fields that callers read directly.
 */
public final class ActivityGamePlayBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it is given to RelativeLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null, so
   * callers need no null checks on any of them.
   */
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnHorzonals;

  @NonNull
  public final Button btnLeft1;

  @NonNull
  public final Button btnLeft2;

  @NonNull
  public final Button btnLeft3;

  @NonNull
  public final Button btnRight1;

  @NonNull
  public final Button btnRight2;

  @NonNull
  public final Button btnRight3;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Chronometer chronmeter;

  @NonNull
  public final EasyCountDownTextureView easyClock;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTopTeam;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Field names are the camelCase form of the layout IDs: rlGameCode comes from R.id.rl_game_code
   * and tvTeama from R.id.tv_teama. Search the layout by the underscore form.
   */
  @NonNull
  public final RelativeLayout rlGameCode;

  @NonNull
  public final ScoreView scoreA;

  @NonNull
  public final ScoreView scoreB;

  @NonNull
  public final TextView tvGameCode;

  @NonNull
  public final TextView tvTeama;

  @NonNull
  public final TextView tvTeamb;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private ActivityGamePlayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnHorzonals, @NonNull Button btnLeft1, @NonNull Button btnLeft2,
      @NonNull Button btnLeft3, @NonNull Button btnRight1, @NonNull Button btnRight2,
      @NonNull Button btnRight3, @NonNull Button btnSetting, @NonNull Chronometer chronmeter,
      @NonNull EasyCountDownTextureView easyClock, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llTopTeam, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlGameCode, @NonNull ScoreView scoreA, @NonNull ScoreView scoreB,
      @NonNull TextView tvGameCode, @NonNull TextView tvTeama, @NonNull TextView tvTeamb) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnHorzonals = btnHorzonals;
    this.btnLeft1 = btnLeft1;
    this.btnLeft2 = btnLeft2;
    this.btnLeft3 = btnLeft3;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.btnRight3 = btnRight3;
    this.btnSetting = btnSetting;
    this.chronmeter = chronmeter;
    this.easyClock = easyClock;
    this.llOperation = llOperation;
    this.llTopTeam = llTopTeam;
    this.llTwo = llTwo;
    this.rlGameCode = rlGameCode;
    this.scoreA = scoreA;
    this.scoreB = scoreB;
    this.tvGameCode = tvGameCode;
    this.tvTeama = tvTeama;
    this.tvTeamb = tvTeamb;
  }

  /**
   * Returns the RelativeLayout at the top of the tree, which is the view to attach to a window or
   * container. All the child fields lie below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater returns the parent instead of the new root,
    // and bind would then search and cast the wrong view. The parent is still passed so the root
    // gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_game_play, parent, false);
    // Adding by hand gives the same result as attaching during inflation. A true flag requires a
    // non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any activity_game_play tree that is already inflated. ViewBindings.findChildViewById
   * searches below rootView, so rootView itself is never matched. A rootView that is not a
   * RelativeLayout fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ActivityGamePlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // break missingId skips the rest of the block and resumes after it, with id still holding the
    // ID just looked up. For example, if both btnLeft1 and scoreA are absent, the third lookup
    // breaks with id = R.id.btnLeft1. Only btnLeft1 is reported, and scoreA is never searched.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnHorzonals;
      Button btnHorzonals = ViewBindings.findChildViewById(rootView, id);
      if (btnHorzonals == null) {
        break missingId;
      }

      id = R.id.btnLeft1;
      Button btnLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft1 == null) {
        break missingId;
      }

      id = R.id.btnLeft2;
      Button btnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btnLeft3;
      Button btnLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft3 == null) {
        break missingId;
      }

      id = R.id.btnRight1;
      Button btnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.btnRight2;
      Button btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.btnRight3;
      Button btnRight3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight3 == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.chronmeter;
      Chronometer chronmeter = ViewBindings.findChildViewById(rootView, id);
      if (chronmeter == null) {
        break missingId;
      }

      id = R.id.easyClock;
      EasyCountDownTextureView easyClock = ViewBindings.findChildViewById(rootView, id);
      if (easyClock == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      id = R.id.rl_game_code;
      RelativeLayout rlGameCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGameCode == null) {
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

      id = R.id.tv_game_code;
      TextView tvGameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCode == null) {
        break missingId;
      }

      id = R.id.tv_teama;
      TextView tvTeama = ViewBindings.findChildViewById(rootView, id);
      if (tvTeama == null) {
        break missingId;
      }

      id = R.id.tv_teamb;
      TextView tvTeamb = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamb == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The arguments must follow the
      // constructor's parameter order, since many share a type: swapping two Buttons would still
      // compile but would wire the wrong views.
      return new ActivityGamePlayBinding((RelativeLayout) rootView, btnFinish, btnHorzonals,
          btnLeft1, btnLeft2, btnLeft3, btnRight1, btnRight2, btnRight3, btnSetting, chronmeter,
          easyClock, llOperation, llTopTeam, llTwo, rlGameCode, scoreA, scoreB, tvGameCode, tvTeama,
          tvTeamb);
    }
    // getResourceName gives the full resource name in package:type/entry form, ending for instance
    // in id/btnLeft1. That is what makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
