/*
 * Binds the views of layout_history_team_dialog: a LinearLayout root with two Buttons and four
 * TextViews, including scoreA and scoreB. Callers get a holder either from an inflate overload,
 * which inflates the layout and then calls bind, or by calling bind on an existing root. bind
 * finds each view by id and returns a holder only when all six exist, otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutHistoryTeamDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These final references are fixed by the private constructor and are never null, since bind
   * checks each before constructing.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnWatch;

  @NonNull
  public final TextView scoreA;

  @NonNull
  public final TextView scoreB;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSocreTeam;

  private LayoutHistoryTeamDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnWatch, @NonNull TextView scoreA, @NonNull TextView scoreB,
      @NonNull TextView textTitle, @NonNull TextView tvSocreTeam) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatch = btnWatch;
    this.scoreA = scoreA;
    this.scoreB = scoreB;
    this.textTitle = textTitle;
    this.tvSocreTeam = tvSocreTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryTeamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryTeamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout itself, not the parent; a given
    // parent only lends its layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_team_dialog, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryTeamDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run from btn_Close through tv_socre_team; the first null stops them, so later ids go
    // unchecked and unreported.
    missingId: {
      id = R.id.btn_Close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_Watch;
      Button btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.scoreA;
      TextView scoreA = ViewBindings.findChildViewById(rootView, id);
      if (scoreA == null) {
        break missingId;
      }

      id = R.id.scoreB;
      TextView scoreB = ViewBindings.findChildViewById(rootView, id);
      if (scoreB == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_socre_team;
      TextView tvSocreTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSocreTeam == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutHistoryTeamDialogBinding((LinearLayout) rootView, btnClose, btnWatch, scoreA,
          scoreB, textTitle, tvSocreTeam);
    }
    // id was last set to the missing view's id before the break, and getResourceName turns it into
    // a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
