/*
 * Binds the fragment_home layout, a ScrollView root holding six HomeButtonViews and five
 * TextViews, to public final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the eleven ids one after another and constructs the binding only if all of
 * them resolve. Callers reach the whole tree through getRoot() and the individual views through
 * the fields, which never change after construction.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.HomeButtonView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HomeButtonView btnJoinGameCustom;

  @NonNull
  public final HomeButtonView btnMineGame;

  @NonNull
  public final HomeButtonView btnMultiGame;

  @NonNull
  public final HomeButtonView btnSetting;

  @NonNull
  public final HomeButtonView btnStartGame;

  @NonNull
  public final HomeButtonView d;

  @NonNull
  public final TextView tvHomeButton;

  @NonNull
  public final TextView tvJoinGameCustom;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has checked
   * for null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull HomeButtonView btnJoinGameCustom, @NonNull HomeButtonView btnMineGame,
      @NonNull HomeButtonView btnMultiGame, @NonNull HomeButtonView btnSetting,
      @NonNull HomeButtonView btnStartGame, @NonNull HomeButtonView d,
      @NonNull TextView tvHomeButton, @NonNull TextView tvJoinGameCustom, @NonNull TextView tvMine,
      @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinGameCustom = btnJoinGameCustom;
    this.btnMineGame = btnMineGame;
    this.btnMultiGame = btnMultiGame;
    this.btnSetting = btnSetting;
    this.btnStartGame = btnStartGame;
    this.d = d;
    this.tvHomeButton = tvHomeButton;
    this.tvJoinGameCustom = tvJoinGameCustom;
    this.tvMine = tvMine;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout params are not resolved, and the view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. Because attaching is
    // done manually below, a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported.
    int id;
    // The order of the lookups decides what is reported. With btnMineGame and tv_title both
    // missing, the loop stops at btnMineGame, and tv_title is never checked.
    missingId: {
      id = R.id.btnJoinGameCustom;
      // findChildViewById looks only among this root's descendants. A view with a matching id but
      // another class throws ClassCastException on this assignment, not the missing-view
      // exception.
      HomeButtonView btnJoinGameCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGameCustom == null) {
        break missingId;
      }

      id = R.id.btnMineGame;
      HomeButtonView btnMineGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMineGame == null) {
        break missingId;
      }

      id = R.id.btnMultiGame;
      HomeButtonView btnMultiGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiGame == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      HomeButtonView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnStartGame;
      HomeButtonView btnStartGame = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGame == null) {
        break missingId;
      }

      id = R.id.d;
      HomeButtonView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // Ids such as tv_home_button and tv_title are searched only inside this root, so the same
      // names in other layouts do not interfere.
      id = R.id.tv_home_button;
      TextView tvHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeButton == null) {
        break missingId;
      }

      id = R.id.tvJoinGameCustom;
      TextView tvJoinGameCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGameCustom == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentHomeBinding((ScrollView) rootView, btnJoinGameCustom, btnMineGame,
          btnMultiGame, btnSetting, btnStartGame, d, tvHomeButton, tvJoinGameCustom, tvMine,
          tvNotice, tvTitle);
    }
    // The id still holds the last lookup attempted, which is the one that failed, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
