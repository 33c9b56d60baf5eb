/*
 * Holds typed references to the views of the activity_version layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind on a view tree that already exists. bind looks up each
 * required child by id in a fixed order and aborts at the first one missing with a
 * NullPointerException naming that id, so an instance never holds a null view.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final TextView idfds;

  @NonNull
  public final ImageView ivAppVersion;

  @NonNull
  public final TextView tvAppLine1;

  @NonNull
  public final TextView tvAppLine2;

  @NonNull
  public final TextView tvAppLine3;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityVersionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRate,
      @NonNull CommonTopBar commontopbar, @NonNull TextView idfds, @NonNull ImageView ivAppVersion,
      @NonNull TextView tvAppLine1, @NonNull TextView tvAppLine2, @NonNull TextView tvAppLine3,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.commontopbar = commontopbar;
    this.idfds = idfds;
    this.ivAppVersion = ivAppVersion;
    this.tvAppLine1 = tvAppLine1;
    this.tvAppLine2 = tvAppLine2;
    this.tvAppLine3 = tvAppLine3;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so
    // attachToParent needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order and the first miss wins: if btnRate and idfds were both absent,
      // id still holds R.id.btnRate when the block exits, so the error names that one.
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.idfds;
      TextView idfds = ViewBindings.findChildViewById(rootView, id);
      if (idfds == null) {
        break missingId;
      }

      id = R.id.iv_app_version;
      ImageView ivAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_line1;
      TextView tvAppLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLine1 == null) {
        break missingId;
      }

      id = R.id.tv_app_line2;
      TextView tvAppLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLine2 == null) {
        break missingId;
      }

      id = R.id.tv_app_line3;
      TextView tvAppLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLine3 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only once all nine views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityVersionBinding((ConstraintLayout) rootView, btnRate, commontopbar, idfds,
          ivAppVersion, tvAppLine1, tvAppLine2, tvAppLine3, tvAppName, tvAppVersion);
    }
    // getResourceName turns the numeric id into its full resource name for the message, ending for
    // example in id/tv_app_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
