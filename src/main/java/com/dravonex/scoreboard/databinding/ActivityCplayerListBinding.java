/*
 * Binds the activity_cplayer_list layout, whose root is a RelativeLayout, to seven typed child
 * views: two RecyclerViews, three TextViews, a LinearLayout and a top bar. inflate builds the tree
 * and passes its root to bind, which looks up each child in a fixed order. bind returns a binding
 * only if all seven exist, so callers can use every field without null checks.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityCplayerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RecyclerView listview2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTopTip;

  private ActivityCplayerListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOK,
      @NonNull CommonTopBar commontopbar, @NonNull RecyclerView listview,
      @NonNull RecyclerView listview2, @NonNull LinearLayout llBottom, @NonNull TextView tvOk,
      @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.commontopbar = commontopbar;
    this.listview = listview;
    this.listview2 = listview2;
    this.llBottom = llBottom;
    this.tvOk = tvOk;
    this.tvTopTip = tvTopTip;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCplayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCplayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached by the addView below
    // instead, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cplayer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCplayerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and each first writes its ID to id. A null result leaves the
      // block with id pointing at the absent view.
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.listview2;
      RecyclerView listview2 = ViewBindings.findChildViewById(rootView, id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the return type of getRoot.
      return new ActivityCplayerListBinding((RelativeLayout) rootView, btnOK, commontopbar,
          listview, listview2, llBottom, tvOk, tvTopTip);
    }
    // For example, if listview2 and tvOk are both absent, listview2 is checked first, so only its
    // name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
