/*
 * Inflates or wraps the activity_select_pay layout, whose ScrollView root holds the two buttons
 * payAli and payWx. bind checks payAli first, then payWx, and builds the holder only once both are
 * present; otherwise it throws, naming the first ID that could not be found.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ActivitySelectPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button payAli;

  @NonNull
  public final Button payWx;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null once it
   * exists.
   */
  private ActivitySelectPayBinding(@NonNull ScrollView rootView, @NonNull Button payAli,
      @NonNull Button payWx) {
    this.rootView = rootView;
    this.payAli = payAli;
    this.payWx = payWx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment is done explicitly below, so the
    // same bind path serves both cases.
    View root = inflater.inflate(R.layout.activity_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payAli;
      Button payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.payWx;
      Button payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      return new ActivitySelectPayBinding((ScrollView) rootView, payAli, payWx);
    }
    // If payAli is missing, payWx is never looked up, so the message reports payAli even when both
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
