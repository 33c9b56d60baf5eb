/*
 * Gives typed, non-null handles to the activity_league_viewpager layout: a top bar, a TabLayout
 * and a ViewPager2 inside a RelativeLayout root. inflate produces the tree and bind resolves the
 * children, throwing NullPointerException for the first one missing. The root is exposed twice,
 * through getRoot() and through the mRoot field.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityLeagueViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root, not by searching
   * children.
   */
  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLeagueViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull RelativeLayout mRoot,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.mRoot = mRoot;
    this.tablayout = tablayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when parent is given.
    View root = inflater.inflate(R.layout.activity_league_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go commontopbar, tablayout, viewpager2; the first null jumps to the error path with
    // id still naming it.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      // No id is set for this step, because the root is used directly and cannot be missing; a
      // wrong root type throws ClassCastException.
      RelativeLayout mRoot = (RelativeLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityLeagueViewpagerBinding((RelativeLayout) rootView, commontopbar, mRoot,
          tablayout, viewpager2);
    }
    // Only reached by a break, with id holding the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
