/*
 * Binds the two image views of the activity_excel_view layout, addColumn and addRow, to typed
 * fields on a LinearLayout root; inflate builds the tree and bind resolves both ids or throws
 * naming the one it could not find.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ActivityExcelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addColumn;

  @NonNull
  public final ImageView addRow;

  private ActivityExcelViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addColumn,
      @NonNull ImageView addRow) {
    this.rootView = rootView;
    this.addColumn = addColumn;
    this.addRow = addRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true the next step adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_excel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addColumn is checked first, so if both views are missing the exception names addColumn.
      id = R.id.addColumn;
      ImageView addColumn = ViewBindings.findChildViewById(rootView, id);
      if (addColumn == null) {
        break missingId;
      }

      id = R.id.addRow;
      ImageView addRow = ViewBindings.findChildViewById(rootView, id);
      if (addRow == null) {
        break missingId;
      }

      // Only reached when both lookups return non-null; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityExcelViewBinding((LinearLayout) rootView, addColumn, addRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
