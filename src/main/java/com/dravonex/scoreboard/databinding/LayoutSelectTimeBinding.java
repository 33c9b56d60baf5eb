/*
 * Binds layout_select_time, whose children share the ids btnSure, etScore and listview with
 * layout_select_date; here btnSure is an ImageButton. inflate produces the tree, and bind resolves
 * the three ids, throwing on the first absent one. Once a binding is built, its public fields are
 * never null.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSure;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final RecyclerView listview;

  private LayoutSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnSure,
      @NonNull EditText etScore, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etScore = etScore;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.layout_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.btnSure;
      // findChildViewById returns whatever type the variable asks for. If this id resolves to a
      // view of another class, such as a plain Button, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ImageButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etScore;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new LayoutSelectTimeBinding((LinearLayout) rootView, btnSure, etScore, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
