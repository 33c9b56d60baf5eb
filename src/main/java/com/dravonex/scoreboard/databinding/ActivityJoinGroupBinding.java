/*
 * Gives typed access to the activity_join_group layout's CommonTopBar and its two TextViews,
 * tvJoinQq and tvJoinWeixin. inflate builds the layout and passes its root to bind, which
 * constructs the binding only when all three views are found by id, and otherwise throws a
 * NullPointerException naming the first one that is missing.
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
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityJoinGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must keep that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final TextView tvJoinQq;

  @NonNull
  public final TextView tvJoinWeixin;

  private ActivityJoinGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull TextView tvJoinQq,
      @NonNull TextView tvJoinWeixin) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.tvJoinQq = tvJoinQq;
    this.tvJoinWeixin = tvJoinWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so a break carries the first missing view's id out of
    // the block.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.tv_join_qq;
      TextView tvJoinQq = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinQq == null) {
        break missingId;
      }

      id = R.id.tv_join_weixin;
      TextView tvJoinWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWeixin == null) {
        break missingId;
      }

      // tvJoinQq and tvJoinWeixin are both TextViews, so swapping them here would compile but bind
      // each to the other's field.
      return new ActivityJoinGroupBinding((LinearLayout) rootView, commontopbar, tvJoinQq,
          tvJoinWeixin);
    }
    // Example: with tv_join_weixin missing, id is R.id.tv_join_weixin and the message ends with
    // package:id/tv_join_weixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
