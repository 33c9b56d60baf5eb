/*
 * Binds the layout_game_operation view tree: a LinearLayout root with five ImageViews,
 * mBecameBall, mInputScore, mStartBall, mStartTime and mStopTime, and four TextViews, all exposed
 * as final fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up all nine children by id in a set order and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutGameOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBecameBall;

  @NonNull
  public final ImageView mInputScore;

  @NonNull
  public final ImageView mStartBall;

  @NonNull
  public final ImageView mStartTime;

  @NonNull
  public final ImageView mStopTime;

  @NonNull
  public final TextView tvInputScore;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPauseCount;

  /**
   * Argument order must match the call in bind: the five ImageViews share a type, as do the four
   * TextViews, so swapping two of the same type would still compile but put each view in the wrong
   * field.
   */
  private LayoutGameOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBecameBall, @NonNull ImageView mInputScore, @NonNull ImageView mStartBall,
      @NonNull ImageView mStartTime, @NonNull ImageView mStopTime,
      @NonNull TextView tvInputScore, @NonNull TextView tvInviteNumber,
      @NonNull TextView tvNumber, @NonNull TextView tvPauseCount) {
    this.rootView = rootView;
    this.mBecameBall = mBecameBall;
    this.mInputScore = mInputScore;
    this.mStartBall = mStartBall;
    this.mStartTime = mStartTime;
    this.mStopTime = mStopTime;
    this.tvInputScore = tvInputScore;
    this.tvInviteNumber = tvInviteNumber;
    this.tvNumber = tvNumber;
    this.tvPauseCount = tvPauseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-based layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent is used only to shape its layout
    // params before the optional manual attach.
    View root = inflater.inflate(R.layout.layout_game_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameOperationBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // Example: if mStartTime is absent, mBecameBall, mInputScore and mStartBall pass, id is left
    // holding the mStartTime id, and the five later views are not looked up.
    missingId: {
      id = R.id.mBecameBall;
      ImageView mBecameBall = ViewBindings.findChildViewById(rootView, id);
      if (mBecameBall == null) {
        break missingId;
      }

      id = R.id.mInputScore;
      ImageView mInputScore = ViewBindings.findChildViewById(rootView, id);
      if (mInputScore == null) {
        break missingId;
      }

      id = R.id.mStartBall;
      ImageView mStartBall = ViewBindings.findChildViewById(rootView, id);
      if (mStartBall == null) {
        break missingId;
      }

      id = R.id.mStartTime;
      ImageView mStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mStartTime == null) {
        break missingId;
      }

      id = R.id.mStopTime;
      ImageView mStopTime = ViewBindings.findChildViewById(rootView, id);
      if (mStopTime == null) {
        break missingId;
      }

      id = R.id.tv_input_score;
      TextView tvInputScore = ViewBindings.findChildViewById(rootView, id);
      if (tvInputScore == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      // Each lookup starts from rootView, so the tv_number id also bound in
      // LayoutGameNetworkBinding resolves only within this layout's tree here.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pause_count;
      TextView tvPauseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutGameOperationBinding((LinearLayout) rootView, mBecameBall, mInputScore,
          mStartBall, mStartTime, mStopTime, tvInputScore, tvInviteNumber, tvNumber, tvPauseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
