/*
 * Inflates or wraps the activity_smart_list layout, pairing a LinearLayout root with its top bar
 * and a RecyclerView field named listview. Both inflate paths funnel into bind, so the same checks
 * apply whether the view is freshly inflated or supplied by the caller.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivitySmartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView listview;

  /**
   * Fields are assigned once here and are final, so a holder keeps pointing at the views from the
   * hierarchy it was bound to.
   */
  private ActivitySmartListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached in every case; whether it joins parent depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_smart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ActivitySmartListBinding((LinearLayout) rootView, commontopbar, listview);
    }
    // Only a missing child reaches this point. id is always one of the two R.id values set above,
    // so the resource name lookup receives a real resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
