/*
 * Binds the activity_change_info layout, whose root is a LinearLayout. inflate builds the view
 * tree, and bind finds a top bar, two EditTexts, a LinearLayout and a RecyclerView below that root
 * and keeps them in public final fields. A binding is created only when all five views are found,
 * so every field is non-null for its lifetime. If any view is absent, bind throws before
 * returning.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityChangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBar commontopbar, @NonNull EditText etName, @NonNull EditText etPass,
      @NonNull LinearLayout llPass, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.etName = etName;
    this.etPass = etPass;
    this.llPass = llPass;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params and
    // the caller's flag decides attachment. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup. When a lookup returns null and the block
      // is left, id still names the view that was missing.
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.llPass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, commontopbar, etName, etPass,
          llPass, recycleview);
    }
    // Only the first missing ID in lookup order is reported. If both et_name and etPass are
    // absent, the message names et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
