/*
 * Binds the activity_edit_count layout to eight typed fields: a top bar, three text inputs, three
 * image views and a LinearLayout. The inflate overloads build the tree and delegate to bind, which
 * resolves each child by id in a fixed order. bind then either constructs the binding or throws
 * naming the first missing id. Once built, the object only hands back the same view references.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

/**
 * Holds final references only; the private constructor means every instance has passed bind's
 * checks.
 */
public final class ActivityEditCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final EditText etCountIncrease;

  @NonNull
  public final EditText etCountName;

  @NonNull
  public final EditText etCountReset;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llOperation;

  private ActivityEditCountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull EditText etCountIncrease,
      @NonNull EditText etCountName, @NonNull EditText etCountReset, @NonNull ImageView ivColor,
      @NonNull ImageView ivDelete, @NonNull ImageView ivReset, @NonNull LinearLayout llOperation) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.etCountIncrease = etCountIncrease;
    this.etCountName = etCountName;
    this.etCountReset = etCountReset;
    this.ivColor = ivColor;
    this.ivDelete = ivDelete;
    this.ivReset = ivReset;
    this.llOperation = llOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the parent only supplies
    // layout parameters, and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.activity_edit_count, parent, false);
    // A null parent combined with true fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the lookup that failed;
    // if only iv_reset is missing, the first six lookups succeed and id ends as R.id.iv_reset.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.etCountIncrease;
      EditText etCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (etCountIncrease == null) {
        break missingId;
      }

      id = R.id.etCountName;
      EditText etCountName = ViewBindings.findChildViewById(rootView, id);
      if (etCountName == null) {
        break missingId;
      }

      id = R.id.etCountReset;
      EditText etCountReset = ViewBindings.findChildViewById(rootView, id);
      if (etCountReset == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      // The cast assumes the outer element of the layout is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityEditCountBinding((LinearLayout) rootView, commontopbar, etCountIncrease,
          etCountName, etCountReset, ivColor, ivDelete, ivReset, llOperation);
    }
    // Turns the numeric id into a readable name such as "com.dravonex.scoreboard:id/iv_reset" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A view tree lacking any of the eight ids produces this exception instead of a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
