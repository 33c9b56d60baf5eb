/*
 * Holds the views of the layout_recording layout: the ImageViews imgClose, imgHome and imgRec, the
 * RoundedImagView views imgTeam1 and imgTeam2, the TextView tvRec and rootContainer. inflate
 * produces the tree and returns bind's result. bind looks up the six children in order and stops
 * at the first absent one. rootContainer is the root itself, cast rather than looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.RoundedImagView;

public final class LayoutRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgRec;

  @NonNull
  public final RoundedImagView imgTeam1;

  @NonNull
  public final RoundedImagView imgTeam2;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvRec;

  private LayoutRecordingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgHome, @NonNull ImageView imgRec, @NonNull RoundedImagView imgTeam1,
      @NonNull RoundedImagView imgTeam2, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvRec) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHome = imgHome;
    this.imgRec = imgRec;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.rootContainer = rootContainer;
    this.tvRec = tvRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. A true attachToParent then adds it to a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgRec;
      ImageView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.imgTeam1;
      // findChildViewById is generic and infers RoundedImagView from the target type. A view of
      // another class under this ID therefore throws ClassCastException at this assignment instead
      // of producing a null.
      RoundedImagView imgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.imgTeam2;
      RoundedImagView imgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2 == null) {
        break missingId;
      }

      // rootContainer is the root cast to LinearLayout, so it cannot be absent. At this point id
      // still holds R.id.imgTeam2.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvRec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, so getRoot() and rootContainer return
      // one view.
      return new LayoutRecordingBinding((LinearLayout) rootView, imgClose, imgHome, imgRec,
          imgTeam1, imgTeam2, rootContainer, tvRec);
    }
    // Only the six looked-up IDs can reach this point. If imgHome and tvRec were both absent, id
    // is R.id.imgHome, because the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
