/*
 * Gives typed access to the ten required child views of the activity_join_multi_game layout, whose
 * root is a RelativeLayout. The inflate overloads inflate the layout and hand its root to bind,
 * which looks the views up by id in field order and creates the binding through the private
 * constructor only when all of them exist. A missing view makes bind throw a NullPointerException
 * with that view's resource name, so a returned binding never has an unset field.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityJoinMultiGameBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a LinearLayout: bind casts the root to this type, and getRoot
   * returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecurit;

  @NonNull
  public final TextView tvStranger;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam2Name;

  private ActivityJoinMultiGameBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview2, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvRecurit, @NonNull TextView tvStranger, @NonNull TextView tvTeam1Name,
      @NonNull TextView tvTeam2Name) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRecurit = tvRecurit;
    this.tvStranger = tvStranger;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam2Name = tvTeam2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinMultiGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is not given layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinMultiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attachment is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_multi_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinMultiGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first view not found and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      // Ids here mix naming styles (tvCode and tv_name), and each lookup uses the exact name of
      // its own id.
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecurit;
      TextView tvRecurit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurit == null) {
        break missingId;
      }

      id = R.id.tvStranger;
      TextView tvStranger = ViewBindings.findChildViewById(rootView, id);
      if (tvStranger == null) {
        break missingId;
      }

      id = R.id.tv_team1_name;
      TextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tv_team2_name;
      TextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      // Two RecyclerViews and six TextViews share types, so reordering these arguments would still
      // compile but put views in the wrong fields.
      return new ActivityJoinMultiGameBinding((RelativeLayout) rootView, commontopbar, recyclerview,
          recyclerview2, tvCode, tvName, tvRecurit, tvStranger, tvTeam1Name, tvTeam2Name);
    }
    // Example: if tvStranger is absent, id is R.id.tvStranger and the message ends with
    // package:id/tvStranger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
