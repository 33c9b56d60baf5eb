/*
 * Inflates or wraps the activity_test_db layout and exposes a top bar, a RecyclerView named
 * listview and four text views, tvDelte, tvGetInformation, tvInsert and tvRefresh, under a
 * LinearLayout root. bind resolves the six children in that order and either returns a fully
 * populated holder or throws a NullPointerException naming the first one missing. The inflate
 * overloads differ only in whether a parent is supplied for layout parameters and attachment.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityTestDbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView tvDelte;

  @NonNull
  public final TextView tvGetInformation;

  @NonNull
  public final TextView tvInsert;

  @NonNull
  public final TextView tvRefresh;

  /**
   * bind has already checked all six children for null before they arrive here, so the fields can
   * be read without further checks.
   */
  private ActivityTestDbBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull RecyclerView listview,
      @NonNull TextView tvDelte, @NonNull TextView tvGetInformation, @NonNull TextView tvInsert,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.listview = listview;
    this.tvDelte = tvDelte;
    this.tvGetInformation = tvGetInformation;
    this.tvInsert = tvInsert;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If tv_insert were missing, the first four lookups succeed, id
    // holds R.id.tv_insert at the break, and tv_refresh is never searched.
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

      id = R.id.tv_delte;
      TextView tvDelte = ViewBindings.findChildViewById(rootView, id);
      if (tvDelte == null) {
        break missingId;
      }

      id = R.id.tv_getInformation;
      TextView tvGetInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInformation == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Passing the view of a different layout
      // fails either here or at the first absent ID.
      return new ActivityTestDbBinding((LinearLayout) rootView, commontopbar, listview, tvDelte,
          tvGetInformation, tvInsert, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
