/*
 * Binds the layout_history_dialog view tree: a LinearLayout root and six TextViews, btnClose,
 * btnWatch, scoreA, scoreB, textTitle and tvSocreTeam. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all six children by id in a fixed order. It returns a
 * binding only if each one is present, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView scoreA;

  @NonNull
  public final TextView scoreB;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSocreTeam;

  /**
   * All six views are TextViews, so the argument order must match the call in bind; a swap would
   * compile and silently put views in the wrong fields.
   */
  private LayoutHistoryDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnWatch, @NonNull TextView scoreA, @NonNull TextView scoreB,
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
  public static LayoutHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind; attaching to parent, if requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDialogBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // Order is btn_Close, btn_Watch, scoreA, scoreB, text_title, tv_socre_team. For example, if
    // scoreB alone is missing, the first three pass, id stops at scoreB's id, and the last two are
    // never looked up.
    missingId: {
      id = R.id.btn_Close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_Watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutHistoryDialogBinding((LinearLayout) rootView, btnClose, btnWatch, scoreA,
          scoreB, textTitle, tvSocreTeam);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:id/name
    // form, so the message shows, for example, scoreB rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
