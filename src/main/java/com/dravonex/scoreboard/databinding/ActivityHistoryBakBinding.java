/*
 * Gives typed access to the child views of the activity_history_bak layout. Both inflate overloads
 * inflate that layout and pass its root to bind, which finds each required child by id and hands
 * them to the private constructor, so a binding exists only when all five views were found. A
 * missing view makes bind throw a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityHistoryBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final ImageView ivChangeType;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDetail;

  private ActivityHistoryBakBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull ImageView ivChangeType,
      @NonNull RecyclerView recycleview, @NonNull TextView tvRate, @NonNull TextView tvRateDetail) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.ivChangeType = ivChangeType;
    this.recycleview = recycleview;
    this.tvRate = tvRate;
    this.tvRateDetail = tvRateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; the inflater is told not to attach,
    // and addView does it below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it holds the first id that was not found,
    // and the views after it are never checked.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.iv_change_type;
      ImageView ivChangeType = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeType == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_detail;
      TextView tvRateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDetail == null) {
        break missingId;
      }

      return new ActivityHistoryBakBinding((LinearLayout) rootView, commontopbar, ivChangeType,
          recycleview, tvRate, tvRateDetail);
    }
    // Example: if iv_change_type is absent, id stays R.id.iv_change_type and the message ends with
    // a name of the form package:id/iv_change_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
