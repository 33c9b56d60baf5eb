/*
 * Wraps the layout_multi_game_introduce view tree and exposes two LinearLayout sections, llGamexy
 * and llMultigame, plus the TextView tvNumber. inflate builds the tree, and bind accepts an
 * existing root. Either way, every field is non-null once construction succeeds.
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

public final class LayoutMultiGameIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGamexy;

  @NonNull
  public final LinearLayout llMultigame;

  @NonNull
  public final TextView tvNumber;

  private LayoutMultiGameIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGamexy, @NonNull LinearLayout llMultigame,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llGamexy = llGamexy;
    this.llMultigame = llMultigame;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiGameIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that this method always receives the layout root.
    // Attaching, when requested, happens on the next step.
    View root = inflater.inflate(R.layout.layout_multi_game_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiGameIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_gamexy;
      // findChildViewById searches below rootView, so each section may sit at any depth under the
      // root. It returns null when no view there has the ID, and that null triggers the break.
      LinearLayout llGamexy = ViewBindings.findChildViewById(rootView, id);
      if (llGamexy == null) {
        break missingId;
      }

      id = R.id.ll_multigame;
      LinearLayout llMultigame = ViewBindings.findChildViewById(rootView, id);
      if (llMultigame == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutMultiGameIntroduceBinding((LinearLayout) rootView, llGamexy, llMultigame,
          tvNumber);
    }
    // If only tv_number is absent, id equals R.id.tv_number at this point, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
