/*
 * Inflates or wraps the activity_smart_table layout and exposes its SmartTable view, the top bar
 * and four text views named addColumn, addRow, saveOut and switchButton. bind resolves the six
 * children one at a time in a fixed order and builds the holder only when all are present. The
 * inflate overloads add nothing beyond inflation and optional attachment, so any view passed
 * straight to bind must already contain these IDs.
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

import com.bin.david.form.core.SmartTable;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivitySmartTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addColumn;

  @NonNull
  public final TextView addRow;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final TextView saveOut;

  @NonNull
  public final SmartTable smarttable;

  @NonNull
  public final TextView switchButton;

  /**
   * Arguments follow the order of the lookups in bind. Because several share the TextView type,
   * swapping two of them would still compile but bind the wrong views.
   */
  private ActivitySmartTableBinding(@NonNull LinearLayout rootView, @NonNull TextView addColumn,
      @NonNull TextView addRow, @NonNull CommonTopBar commontopbar, @NonNull TextView saveOut,
      @NonNull SmartTable smarttable, @NonNull TextView switchButton) {
    this.rootView = rootView;
    this.addColumn = addColumn;
    this.addRow = addRow;
    this.commontopbar = commontopbar;
    this.saveOut = saveOut;
    this.smarttable = smarttable;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually if requested; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is addColumn, addRow, commontopbar, saveOut, smarttable, switchButton. If
    // saveOut is absent, the first three succeed, id is R.id.saveOut at the break, and the last
    // two are never searched.
    missingId: {
      id = R.id.addColumn;
      TextView addColumn = ViewBindings.findChildViewById(rootView, id);
      if (addColumn == null) {
        break missingId;
      }

      id = R.id.addRow;
      TextView addRow = ViewBindings.findChildViewById(rootView, id);
      if (addRow == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.saveOut;
      TextView saveOut = ViewBindings.findChildViewById(rootView, id);
      if (saveOut == null) {
        break missingId;
      }

      id = R.id.smarttable;
      SmartTable smarttable = ViewBindings.findChildViewById(rootView, id);
      if (smarttable == null) {
        break missingId;
      }

      id = R.id.switchButton;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivitySmartTableBinding((LinearLayout) rootView, addColumn, addRow, commontopbar,
          saveOut, smarttable, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
