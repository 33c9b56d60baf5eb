/*
 * Binds the activity_cplayer_user_list layout: a RelativeLayout root with a top bar, a floating
 * add button, two RecyclerViews, a TextView and a bottom LinearLayout. Both inflate overloads end
 * in bind, which finds the six children one by one. The binding is built only after all six are
 * found, and the first missing view stops the process with a NullPointerException naming its ID.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityCplayerUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final CommonTopBar commontopbar;

  /**
   * Typed as the Material FloatingActionButton, so the view with this ID must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton floatingAdd;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RecyclerView listview2;

  @NonNull
  public final LinearLayout llBottom;

  private ActivityCplayerUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOK,
      @NonNull CommonTopBar commontopbar, @NonNull FloatingActionButton floatingAdd,
      @NonNull RecyclerView listview, @NonNull RecyclerView listview2,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.commontopbar = commontopbar;
    this.floatingAdd = floatingAdd;
    this.listview = listview;
    this.listview2 = listview2;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCplayerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCplayerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params.
    // addView attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cplayer_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCplayerUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnOK;
      // findChildViewById searches the views below rootView. A null result means the ID is absent
      // there, and id already holds it for the error message.
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.floatingAdd;
      FloatingActionButton floatingAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingAdd == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.listview2;
      RecyclerView listview2 = ViewBindings.findChildViewById(rootView, id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      return new ActivityCplayerUserListBinding((RelativeLayout) rootView, btnOK, commontopbar,
          floatingAdd, listview, listview2, llBottom);
    }
    // Resolves the name of the ID left in id by the failed lookup; a missing floatingAdd, for
    // example, yields a message ending in its id/floatingAdd resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
