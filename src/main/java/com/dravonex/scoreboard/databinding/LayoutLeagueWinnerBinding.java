/*
 * Wraps the LinearLayout root of layout_league_winner with no child views exposed. inflate creates
 * the layout and passes it to bind, which only checks for null and casts, so getRoot is the
 * holder's single accessor.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravonex.scoreboard.R;

public final class LayoutLeagueWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLeagueWinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeagueWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeagueWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout itself; a parent only supplies layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_league_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeagueWinnerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; without it a null root would pass the cast
    // and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new LayoutLeagueWinnerBinding((LinearLayout) rootView);
  }
}
