/*
 * Holds the four ImageView buttons btnLock, btnOther, btnPlay and btnSound, the TextView
 * tvInviteCode and llroot from the layout_new_balance layout. inflate creates the tree and then
 * calls bind. bind checks the children in order and builds the holder only when all are present.
 * llroot is the root view itself, not a child, so llroot and getRoot() return the same
 * LinearLayout.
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

public final class LayoutNewBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView btnOther;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final TextView tvInviteCode;

  private LayoutNewBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLock,
      @NonNull ImageView btnOther, @NonNull ImageView btnPlay, @NonNull ImageView btnSound,
      @NonNull LinearLayout llroot, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnOther = btnOther;
    this.btnPlay = btnPlay;
    this.btnSound = btnSound;
    this.llroot = llroot;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_balance, parent, false);
    // attachToParent true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_lock;
      ImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_other;
      ImageView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      // No lookup is done for llroot: it is the root cast to LinearLayout, so it can never be
      // missing. At this point id still holds R.id.btn_sound.
      LinearLayout llroot = (LinearLayout) rootView;

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The first argument and llroot are the same object cast twice, so the rootView and llroot
      // fields always refer to one view.
      return new LayoutNewBalanceBinding((LinearLayout) rootView, btnLock, btnOther, btnPlay,
          btnSound, llroot, tvInviteCode);
    }
    // Because llroot never breaks the block, the reported name is always one of the five looked-up
    // IDs. For example, it is R.id.tv_invite_code when only the invite-code text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
