/*
 * Gives typed access to the eight required child views of the activity_history layout, including
 * two RecyclerViews, listHignOption and recycleview. The inflate overloads inflate the layout and
 * delegate to bind, which looks each view up by id in a fixed order and builds the binding through
 * the private constructor only when every lookup succeeded. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first view it could not find, so callers
 * get either a fully populated binding or no binding at all.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final ImageView ivChangeType;

  @NonNull
  public final RecyclerView listHignOption;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDetail;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull ImageView ivChangeType,
      @NonNull RecyclerView listHignOption, @NonNull RecyclerView recycleview,
      @NonNull TextView tvCategory, @NonNull TextView tvMore, @NonNull TextView tvRate,
      @NonNull TextView tvRateDetail) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.ivChangeType = ivChangeType;
    this.listHignOption = listHignOption;
    this.recycleview = recycleview;
    this.tvCategory = tvCategory;
    this.tvMore = tvMore;
    this.tvRate = tvRate;
    this.tvRateDetail = tvRateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout parameters while keeping
    // attachment off; attachment, if requested, happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check stores its id first, so a break leaves id naming the missing view; lookups stop
    // at the first miss.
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

      // listHignOption is checked before recycleview, so if both are absent the error names
      // listHignOption.
      id = R.id.listHignOption;
      RecyclerView listHignOption = ViewBindings.findChildViewById(rootView, id);
      if (listHignOption == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // listHignOption and recycleview share a type, as do the four TextViews, so a reordered
      // argument here would still compile but put views in the wrong fields.
      return new ActivityHistoryBinding((LinearLayout) rootView, commontopbar, ivChangeType,
          listHignOption, recycleview, tvCategory, tvMore, tvRate, tvRateDetail);
    }
    // Example: with tv_more missing, id is R.id.tv_more and the exception message ends with
    // package:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
