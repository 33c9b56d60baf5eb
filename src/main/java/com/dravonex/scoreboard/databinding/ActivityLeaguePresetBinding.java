/*
 * Gives typed, non-null handles to the activity_league_preset layout: a top bar, a TabLayout and a
 * ViewPager2 under a RelativeLayout root. bind checks the three children in order and throws
 * NullPointerException naming the first absent one. Otherwise it returns an instance holding them.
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

public final class ActivityLeaguePresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final TabLayout tablayoutPreset;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLeaguePresetBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull TabLayout tablayoutPreset,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.tablayoutPreset = tablayoutPreset;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaguePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaguePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachment is left to the addView call below, so
    // the returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_league_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaguePresetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id out to the error path.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.tablayout_preset;
      TabLayout tablayoutPreset = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPreset == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityLeaguePresetBinding((RelativeLayout) rootView, commontopbar,
          tablayoutPreset, viewpager2);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
