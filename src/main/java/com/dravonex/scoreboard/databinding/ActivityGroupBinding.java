/*
 * Binds the activity_group layout's ConstraintLayout root and three of its children, a
 * FloatingActionButton, a CommonTopBar and a RecyclerView, to public fields. inflate builds the
 * tree and defers to bind. bind creates the binding only when all three lookups succeed, and
 * otherwise throws a NullPointerException naming the absent view.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

/**
 * All three child fields are final and non-null, since the private constructor runs only after
 * bind has checked each lookup.
 */
public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewGroup;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView listview;

  private ActivityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewGroup, @NonNull CommonTopBar commontopbar,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.addNewGroup = addNewGroup;
    this.commontopbar = commontopbar;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which is what bind must cast. The
    // parent, if any, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // The lookup order is addNewGroup, commontopbar, listview. If the first two are both missing,
    // id is still R.id.addNewGroup at the break, so that is the one reported.
    missingId: {
      id = R.id.addNewGroup;
      FloatingActionButton addNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (addNewGroup == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityGroupBinding((ConstraintLayout) rootView, addNewGroup, commontopbar,
          listview);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
