/*
 * Binds R.layout.layout_finish_game_v2, a LinearLayout root with an icon ImageView, negative and
 * positive Buttons, and seven TextViews. The TextViews hold two team names and scores plus the
 * game code, name and total. bind looks all ten children up in a fixed sequence and constructs the
 * binding only if every lookup succeeds; a missing ID aborts with an exception naming it. Both
 * inflate overloads create the tree and delegate to bind, and the private constructor leaves bind
 * as the only way to get an instance.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutFinishGameV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView team1name;

  @NonNull
  public final TextView team1score;

  @NonNull
  public final TextView team2name;

  @NonNull
  public final TextView team2score;

  @NonNull
  public final TextView tvGameCode;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTotal;

  /**
   * Takes eleven references, seven of them TextViews, in the same order bind resolves them.
   * Because the TextView parameters share one type, argument order is the only thing tying each ID
   * to its field.
   */
  private LayoutFinishGameV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView team1name,
      @NonNull TextView team1score, @NonNull TextView team2name, @NonNull TextView team2score,
      @NonNull TextView tvGameCode, @NonNull TextView tvGameName, @NonNull TextView tvGameTotal) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.team1name = team1name;
    this.team1score = team1score;
    this.team2name = team2name;
    this.team2score = team2score;
    this.tvGameCode = tvGameCode;
    this.tvGameName = tvGameName;
    this.tvGameTotal = tvGameTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root even when parent is given,
    // which bind relies on for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.layout_finish_game_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishGameV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Ten lookups run in sequence, stopping at the first failure. For example, with team2score
    // absent, six lookups succeed, the seventh leaves id equal to R.id.team2score, and the
    // remaining three IDs are never checked.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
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

      id = R.id.team1name;
      TextView team1name = ViewBindings.findChildViewById(rootView, id);
      if (team1name == null) {
        break missingId;
      }

      id = R.id.team1score;
      TextView team1score = ViewBindings.findChildViewById(rootView, id);
      if (team1score == null) {
        break missingId;
      }

      id = R.id.team2name;
      TextView team2name = ViewBindings.findChildViewById(rootView, id);
      if (team2name == null) {
        break missingId;
      }

      id = R.id.team2score;
      TextView team2score = ViewBindings.findChildViewById(rootView, id);
      if (team2score == null) {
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

      // tv_game_total is the last required ID; passing this check means every field of the binding
      // is non-null.
      id = R.id.tv_game_total;
      TextView tvGameTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTotal == null) {
        break missingId;
      }

      return new LayoutFinishGameV2Binding((LinearLayout) rootView, ivGameIcon, negativeButton,
          positiveButton, team1name, team1score, team2name, team2score, tvGameCode, tvGameName,
          tvGameTotal);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
