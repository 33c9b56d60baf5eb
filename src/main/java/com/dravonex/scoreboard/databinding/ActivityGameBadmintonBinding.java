/*
 * Binds the activity_game_badminton layout, whose root is a RelativeLayout, to six typed children:
 * two image views, a LinearLayout, a RelativeLayout and two TeamNameView widgets. inflate creates
 * the tree and bind checks each id in turn. It returns the binding when all six are present and
 * otherwise throws with the first absent id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.TeamNameView;

public final class ActivityGameBadmintonBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExpand2;

  @NonNull
  public final LinearLayout llBottomTeam;

  /**
   * Typed RelativeLayout, so callers use RelativeLayout APIs on it, unlike llBottomTeam, which is
   * a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llMiddleOperation;

  @NonNull
  public final TeamNameView tvTeamc;

  @NonNull
  public final TeamNameView tvTeamd;

  private ActivityGameBadmintonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivExpand2,
      @NonNull LinearLayout llBottomTeam, @NonNull RelativeLayout llMiddleOperation,
      @NonNull TeamNameView tvTeamc, @NonNull TeamNameView tvTeamd) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivExpand2 = ivExpand2;
    this.llBottomTeam = llBottomTeam;
    this.llMiddleOperation = llMiddleOperation;
    this.tvTeamc = tvTeamc;
    this.tvTeamd = tvTeamd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBadmintonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBadmintonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root rather than the
    // parent, and bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_game_badminton, parent, false);
    // Attaching requires a non-null parent; a null parent with true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBadmintonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_expand to tv_teamd and the first null breaks out with id naming it, so
    // with iv_expand2 and tv_teamc both missing, the message names iv_expand2.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand2;
      ImageView ivExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand2 == null) {
        break missingId;
      }

      id = R.id.llBottomTeam;
      LinearLayout llBottomTeam = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTeam == null) {
        break missingId;
      }

      id = R.id.llMiddleOperation;
      RelativeLayout llMiddleOperation = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleOperation == null) {
        break missingId;
      }

      id = R.id.tv_teamc;
      TeamNameView tvTeamc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamc == null) {
        break missingId;
      }

      id = R.id.tv_teamd;
      TeamNameView tvTeamd = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamd == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, even when all six ids are found beneath it.
      return new ActivityGameBadmintonBinding((RelativeLayout) rootView, ivExpand, ivExpand2,
          llBottomTeam, llMiddleOperation, tvTeamc, tvTeamd);
    }
    // The message carries the full resource name, e.g. "com.dravonex.scoreboard:id/tv_teamd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
