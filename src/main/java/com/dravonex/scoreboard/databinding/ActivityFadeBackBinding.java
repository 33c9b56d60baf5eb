/*
 * Binds the activity_fade_back layout to seven typed child views: two buttons, a top bar, a text
 * input, a RecyclerView, a RelativeLayout and a TextView. Callers either inflate the layout or
 * pass an existing root to bind. bind searches for each id in turn and builds the binding only
 * when all seven exist; otherwise it throws a NullPointerException carrying the name of the first
 * id not found.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

/**
 * Fixed after construction: the fields are final and set once from the views bind found.
 */
public final class ActivityFadeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFadeBack;

  @NonNull
  public final Button btnFadebackTencent;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final EditText etFadeContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTencent;

  @NonNull
  public final TextView tvElse;

  private ActivityFadeBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFadeBack,
      @NonNull Button btnFadebackTencent, @NonNull CommonTopBar commontopbar,
      @NonNull EditText etFadeContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTencent, @NonNull TextView tvElse) {
    this.rootView = rootView;
    this.btnFadeBack = btnFadeBack;
    this.btnFadebackTencent = btnFadebackTencent;
    this.commontopbar = commontopbar;
    this.etFadeContent = etFadeContent;
    this.recyclerView = recyclerView;
    this.rlTencent = rlTencent;
    this.tvElse = tvElse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFadeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFadeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here the inflater would return the parent instead of the layout root, and bind
    // would then search and cast the wrong view; passing false and calling addView separately
    // keeps the inflated root in hand.
    View root = inflater.inflate(R.layout.activity_fade_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFadeBackBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks straight to the throw with id still set to that lookup's
    // id; btn_fade_back is searched first and tv_else last.
    missingId: {
      id = R.id.btn_fade_back;
      Button btnFadeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFadeBack == null) {
        break missingId;
      }

      id = R.id.btnFadebackTencent;
      Button btnFadebackTencent = ViewBindings.findChildViewById(rootView, id);
      if (btnFadebackTencent == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.et_fade_content;
      EditText etFadeContent = ViewBindings.findChildViewById(rootView, id);
      if (etFadeContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTencent;
      RelativeLayout rlTencent = ViewBindings.findChildViewById(rootView, id);
      if (rlTencent == null) {
        break missingId;
      }

      id = R.id.tv_else;
      TextView tvElse = ViewBindings.findChildViewById(rootView, id);
      if (tvElse == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the cast requires the layout's outer element
      // to be a LinearLayout.
      return new ActivityFadeBackBinding((LinearLayout) rootView, btnFadeBack, btnFadebackTencent,
          commontopbar, etFadeContent, recyclerView, rlTencent, tvElse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so a missing tv_else produces a
    // message ending in ":id/tv_else".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
