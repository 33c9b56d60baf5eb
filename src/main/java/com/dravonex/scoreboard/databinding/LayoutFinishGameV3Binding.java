/*
 * Wraps the layout_finish_game_v3 view tree in one object that holds its RelativeLayout root and
 * nine child views as final fields, so callers can reach them without their own lookups. Both
 * inflate overloads end in bind. bind looks up every child by id in a fixed order and either
 * builds the object or throws when one is absent. The constructor is private, so instances come
 * only from bind, and every field is set once there.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutFinishGameV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareScreenshot;

  @NonNull
  public final RecyclerView listviewGroup;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView tvGameCode;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTotalTeam1;

  @NonNull
  public final TextView tvTotalTeam2;

  /**
   * Receives views that bind has already checked for null; it only stores the references and does
   * no lookup of its own.
   */
  private LayoutFinishGameV3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShareScreenshot, @NonNull RecyclerView listviewGroup,
      @NonNull LinearLayout llBottom, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView tvGameCode, @NonNull TextView tvGameName,
      @NonNull TextView tvTotalTeam1, @NonNull TextView tvTotalTeam2) {
    this.rootView = rootView;
    this.btnShareScreenshot = btnShareScreenshot;
    this.listviewGroup = listviewGroup;
    this.llBottom = llBottom;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvGameCode = tvGameCode;
    this.tvGameName = tvGameName;
    this.tvTotalTeam1 = tvTotalTeam1;
    this.tvTotalTeam2 = tvTotalTeam2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishGameV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishGameV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with false the inflater
    // returns the layout's own root instead of parent, and bind needs that root; parent is still
    // passed so the root's layout params are made to fit it.
    View root = inflater.inflate(R.layout.layout_finish_game_v3, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same tree as inflating with attachToRoot
      // true, while root keeps pointing at the layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishGameV3Binding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order below. The first null leaves this block with id still holding that
    // view's id, so the views after it are never checked.
    missingId: {
      id = R.id.btn_share_screenshot;
      Button btnShareScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnShareScreenshot == null) {
        break missingId;
      }

      id = R.id.listviewGroup;
      RecyclerView listviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (listviewGroup == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_game_code;
      TextView tvGameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCode == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_total_team1;
      TextView tvTotalTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_total_team2;
      TextView tvTotalTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the bound view to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new LayoutFinishGameV3Binding((RelativeLayout) rootView, btnShareScreenshot,
          listviewGroup, llBottom, negativeButton, positiveButton, tvGameCode, tvGameName,
          tvTotalTeam1, tvTotalTeam2);
    }
    // Example: if btn_share_screenshot is found but listviewGroup is not, id holds the
    // listviewGroup id here, and getResourceName turns it into its full name of the form
    // package:id/listviewGroup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
