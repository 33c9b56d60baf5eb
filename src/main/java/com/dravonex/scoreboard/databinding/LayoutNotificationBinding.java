/*
 * Binds the layout_notification tree and exposes countdownContainer plus three TextViews:
 * tvNotificationbarNo, tvNotificationbarRecord and tvNotificationbarScreencapture. inflate builds
 * the tree and hands it to bind. bind resolves the three text views in order and builds the holder
 * only when all exist. countdownContainer is the root itself rather than a looked-up child.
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

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView tvNotificationbarNo;

  @NonNull
  public final TextView tvNotificationbarRecord;

  @NonNull
  public final TextView tvNotificationbarScreencapture;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countdownContainer, @NonNull TextView tvNotificationbarNo,
      @NonNull TextView tvNotificationbarRecord,
      @NonNull TextView tvNotificationbarScreencapture) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.tvNotificationbarNo = tvNotificationbarNo;
    this.tvNotificationbarRecord = tvNotificationbarRecord;
    this.tvNotificationbarScreencapture = tvNotificationbarScreencapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout root. Attaching is optional on
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // This step is only a cast of the root, so it can never cause the break. id is first
      // assigned on the next step, and Java rejects any break placed before that assignment
      // because id is read after the block.
      LinearLayout countdownContainer = (LinearLayout) rootView;

      id = R.id.tv_notificationbar_no;
      TextView tvNotificationbarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationbarNo == null) {
        break missingId;
      }

      id = R.id.tv_notificationbar_record;
      TextView tvNotificationbarRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationbarRecord == null) {
        break missingId;
      }

      id = R.id.tv_notificationbar_screencapture;
      TextView tvNotificationbarScreencapture = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationbarScreencapture == null) {
        break missingId;
      }

      // rootView and countdownContainer are the same object, so getRoot() and countdownContainer
      // return one view.
      return new LayoutNotificationBinding((LinearLayout) rootView, countdownContainer,
          tvNotificationbarNo, tvNotificationbarRecord, tvNotificationbarScreencapture);
    }
    // Only the three text-view IDs can reach this point. If tv_notificationbar_record is absent,
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
