/*
 * Holds typed references to the views of layout_select_date: a Button, an EditText and a
 * RecyclerView under a LinearLayout root. Both inflate methods build the view tree and pass it to
 * bind. bind looks up each child by id and either returns a binding whose fields are all non-null
 * or throws, naming the first id it could not find.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final RecyclerView listview;

  private LayoutSelectDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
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
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false but still receives parent, so the root's layout
    // params are generated for that parent. Attaching is then done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Lookups run in the order btnSure, etScore, listview. If btnSure is found but etScore is not,
    // id still holds R.id.etScore at the break, so that name is reported and listview is never
    // searched.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutSelectDateBinding((LinearLayout) rootView, btnSure, etScore, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
