/*
 * Binds the layout_result_xy view tree to one holder. The holder exposes a CommonTopBar, the
 * llWiner row, a PieChart, a RecyclerView and the TextViews team1end, team1name and tvWinner.
 * inflate builds the tree and calls bind. bind resolves the seven children in a fixed order,
 * builds the holder only when all are found, and otherwise throws with the first absent ID.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class LayoutResultXyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final LinearLayout llWiner;

  @NonNull
  public final PieChart picChart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView team1end;

  @NonNull
  public final TextView team1name;

  @NonNull
  public final TextView tvWinner;

  private LayoutResultXyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull LinearLayout llWiner,
      @NonNull PieChart picChart, @NonNull RecyclerView recyclerview,
      @NonNull TextView team1end, @NonNull TextView team1name, @NonNull TextView tvWinner) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.llWiner = llWiner;
    this.picChart = picChart;
    this.recyclerview = recyclerview;
    this.team1end = team1end;
    this.team1name = team1name;
    this.tvWinner = tvWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout root while a non-null parent still supplies
    // LayoutParams. Attaching is handled separately.
    View root = inflater.inflate(R.layout.layout_result_xy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultXyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.ll_winer;
      LinearLayout llWiner = ViewBindings.findChildViewById(rootView, id);
      if (llWiner == null) {
        break missingId;
      }

      id = R.id.picChart;
      // The result is typed as the charting library's PieChart. If R.id.picChart named a view of
      // another class, the inferred cast throws ClassCastException here rather than returning
      // null.
      PieChart picChart = ViewBindings.findChildViewById(rootView, id);
      if (picChart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // RecyclerView is typed the same way, so a view of another class under R.id.recyclerview
      // fails here with ClassCastException, not with the missing-view error.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.team1end;
      TextView team1end = ViewBindings.findChildViewById(rootView, id);
      if (team1end == null) {
        break missingId;
      }

      id = R.id.team1name;
      TextView team1name = ViewBindings.findChildViewById(rootView, id);
      if (team1name == null) {
        break missingId;
      }

      id = R.id.tv_winner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException only after all seven children were found.
      return new LayoutResultXyBinding((LinearLayout) rootView, commontopbar, llWiner, picChart,
          recyclerview, team1end, team1name, tvWinner);
    }
    // If recyclerview and tv_winner were both absent, id is R.id.recyclerview, since it is checked
    // before tv_winner. The message then ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
