/*
 * Provides typed access to R.layout.layout_enter_name: an OK Button, an EditText for entering a
 * name and a TextView under a LinearLayout root. The views are resolved by bind, either directly
 * on a tree the caller already has or on one produced by inflate. They become final fields on the
 * returned binding.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutEnterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etEnterName;

  @NonNull
  public final TextView tipListDialog;

  private LayoutEnterNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull EditText etEnterName, @NonNull TextView tipListDialog) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.etEnterName = etEnterName;
    this.tipListDialog = tipListDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enter_name, parent, false);
    if (attachToParent) {
      // Adding the root after inflation means bind receives the layout's own root. If inflate had
      // attached it, the returned view would be parent instead and the lookups would run against
      // that tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order btnOK, et_enter_name, tip_list_dialog, so when several are
      // missing only the first of these is named in the exception.
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.et_enter_name;
      EditText etEnterName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterName == null) {
        break missingId;
      }

      id = R.id.tip_list_dialog;
      TextView tipListDialog = ViewBindings.findChildViewById(rootView, id);
      if (tipListDialog == null) {
        break missingId;
      }

      return new LayoutEnterNameBinding((LinearLayout) rootView, btnOK, etEnterName,
          tipListDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
