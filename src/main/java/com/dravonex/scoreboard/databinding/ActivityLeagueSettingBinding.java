/*
 * Gives typed, non-null handles to the activity_league_setting layout, whose root is a
 * LinearLayout holding a top bar and five ValueChangeLayout widgets. The inflate overloads build
 * the tree and pass the root to bind. bind resolves the six children in the order the fields are
 * declared and throws on the first absent one. A returned instance therefore always has every
 * field set.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;
import com.dravonex.scoreboard.widget.ValueChangeLayout;

public final class ActivityLeagueSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is why getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final ValueChangeLayout vcLose;

  @NonNull
  public final ValueChangeLayout vcPing;

  @NonNull
  public final ValueChangeLayout vcTaotaiTime;

  @NonNull
  public final ValueChangeLayout vcTime;

  @NonNull
  public final ValueChangeLayout vcWin;

  private ActivityLeagueSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull ValueChangeLayout vcLose,
      @NonNull ValueChangeLayout vcPing, @NonNull ValueChangeLayout vcTaotaiTime,
      @NonNull ValueChangeLayout vcTime, @NonNull ValueChangeLayout vcWin) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.vcLose = vcLose;
    this.vcPing = vcPing;
    this.vcTaotaiTime = vcTaotaiTime;
    this.vcTime = vcTime;
    this.vcWin = vcWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.activity_league_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when vc_ping is missing the break leaves id at
    // R.id.vc_ping. The message then names that view and not any checked after it.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.vc_lose;
      ValueChangeLayout vcLose = ViewBindings.findChildViewById(rootView, id);
      if (vcLose == null) {
        break missingId;
      }

      id = R.id.vc_ping;
      ValueChangeLayout vcPing = ViewBindings.findChildViewById(rootView, id);
      if (vcPing == null) {
        break missingId;
      }

      id = R.id.vc_taotai_time;
      ValueChangeLayout vcTaotaiTime = ViewBindings.findChildViewById(rootView, id);
      if (vcTaotaiTime == null) {
        break missingId;
      }

      id = R.id.vc_time;
      ValueChangeLayout vcTime = ViewBindings.findChildViewById(rootView, id);
      if (vcTime == null) {
        break missingId;
      }

      id = R.id.vc_win;
      ValueChangeLayout vcWin = ViewBindings.findChildViewById(rootView, id);
      if (vcWin == null) {
        break missingId;
      }

      // Only reached once all six lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityLeagueSettingBinding((LinearLayout) rootView, commontopbar, vcLose, vcPing,
          vcTaotaiTime, vcTime, vcWin);
    }
    // Builds the message from the resource name of the id left by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
