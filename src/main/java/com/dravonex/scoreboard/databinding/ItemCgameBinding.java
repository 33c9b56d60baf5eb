/*
 * Binds item_cgame, a ConstraintLayout root holding two ImageViews, two LinearLayouts and five
 * TextViews. The inflate overloads create the view tree and pass its root to bind. bind fetches
 * the nine children by id in declaration order and either returns a binding with every field set
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemCgameBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeam1;

  @NonNull
  public final ImageView ivTeam2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView team1name;

  @NonNull
  public final TextView team2name;

  @NonNull
  public final TextView tvIu;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  /**
   * Private, so instances come only from bind, and no field is ever null.
   */
  private ItemCgameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTeam1,
      @NonNull ImageView ivTeam2, @NonNull LinearLayout llScore, @NonNull LinearLayout llTop,
      @NonNull TextView team1name, @NonNull TextView team2name, @NonNull TextView tvIu,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.llScore = llScore;
    this.llTop = llTop;
    this.team1name = team1name;
    this.team2name = team2name;
    this.tvIu = tvIu;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the returned view is the layout root rather than the parent.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_cgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCgameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup follows the same pattern: set id, search, and on null break out of this block
    // to the throw after it.
    missingId: {
      id = R.id.iv_team1;
      ImageView ivTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1 == null) {
        break missingId;
      }

      id = R.id.iv_team2;
      ImageView ivTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2 == null) {
        break missingId;
      }

      // For example, if both ImageViews are found but ll_score is missing, the search stops here
      // and the message names ll_score.
      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.team1name;
      TextView team1name = ViewBindings.findChildViewById(rootView, id);
      if (team1name == null) {
        break missingId;
      }

      id = R.id.team2name;
      TextView team2name = ViewBindings.findChildViewById(rootView, id);
      if (team2name == null) {
        break missingId;
      }

      id = R.id.tv_iu;
      TextView tvIu = ViewBindings.findChildViewById(rootView, id);
      if (tvIu == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all nine
      // lookups have succeeded.
      return new ItemCgameBinding((ConstraintLayout) rootView, ivTeam1, ivTeam2, llScore, llTop,
          team1name, team2name, tvIu, tvTeam1, tvTeam2);
    }
    // Converts id to a name such as package:id/tv_team2 so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
