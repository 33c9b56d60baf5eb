/*
 * Binds the layout_game_network view tree: a LinearLayout root holding two LinearLayouts, llCreate
 * and llJoin, and a TextView tvNumber. inflate builds the tree with the inflater and passes its
 * root to bind. bind resolves the three children by id and builds the object, or throws naming the
 * first id it could not find.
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

public final class LayoutGameNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final TextView tvNumber;

  private LayoutGameNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreate, @NonNull LinearLayout llJoin, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llCreate = llCreate;
    this.llJoin = llJoin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind always receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.layout_game_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameNetworkBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // Order is ll_create, ll_join, tv_number; a missing ll_create stops the search at once, so the
    // message names it even if the others are also absent.
    missingId: {
      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutGameNetworkBinding((LinearLayout) rootView, llCreate, llJoin, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
