/*
 * Binds the activity_rank_list layout. bind finds a CommonTopBar and a RecyclerView stored as
 * listview, and returns them with the root LinearLayout. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.widget.CommonTopBar;

import com.dravonex.scoreboard.R;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView listview;

  private ActivityRankListBinding(@NonNull LinearLayout rootView, @NonNull CommonTopBar commontopbar, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root itself. Attaching happens by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping the return and leaving id set to the missing
    // view's id.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      // The id listview belongs to a RecyclerView, and the field keeps that name.
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Casting the root needs the XML root to be a LinearLayout.
      return new ActivityRankListBinding((LinearLayout) rootView, commontopbar, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
