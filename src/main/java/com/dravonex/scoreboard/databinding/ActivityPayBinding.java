/*
 * Binds the activity_pay layout, whose root must be a LinearLayout. bind looks up a Button, two
 * RecyclerViews and a TextView by id, in that order, and returns them together. It throws a
 * NullPointerException naming the first view that is missing. Both inflate overloads end in bind.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvVipXieyi;

  /**
   * Reachable only from bind, once all four views are non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView tvVipXieyi) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvVipXieyi = tvVipXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. attachToParent true
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name the id that failed.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView and recyclerView2 are separate ids and each must exist: a layout with only
      // recyclerView fails here, naming recyclerView2.
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_xieyi;
      TextView tvVipXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvVipXieyi == null) {
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, btnOK, recyclerView, recyclerView2, tvVipXieyi);
    }
    // Resolves the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
