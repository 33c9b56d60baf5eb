/*
 * Binds layout_team_name, a RelativeLayout root holding three ImageViews (ivLeft, ivRight,
 * ivUpDown) and the AppCompatTextView tvTeamName. inflate produces the hierarchy and hands it to
 * bind. bind resolves the four ids in that order and returns a binding only if every one is found;
 * otherwise it throws on the first absent id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutTeamNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final AppCompatTextView tvTeamName;

  private LayoutTeamNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivUpDown,
      @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUpDown = ivUpDown;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout to match the cast
    // made there.
    return rootView;
  }

  @NonNull
  public static LayoutTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      // tvTeamName must be an AppCompatTextView or a subclass. A plain TextView under this id
      // would throw ClassCastException at this assignment.
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // class, even when all four children were found.
      return new LayoutTeamNameBinding((RelativeLayout) rootView, ivLeft, ivRight, ivUpDown,
          tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
