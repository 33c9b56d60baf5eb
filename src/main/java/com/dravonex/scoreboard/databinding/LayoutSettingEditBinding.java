/*
 * Binds layout_setting_edit: a RecyclerView, a ColorPicker from the holocolorpicker library, and
 * the TextView tvCustomOk, all under a LinearLayout root. Both inflate paths end in bind, which
 * resolves the three ids in order and constructs the binding only when all are present. Callers
 * can therefore use the fields without null checks.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.dravonex.scoreboard.R;

public final class LayoutSettingEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ColorPicker strokeColorPicker;

  @NonNull
  public final TextView tvCustomOk;

  private LayoutSettingEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ColorPicker strokeColorPicker,
      @NonNull TextView tvCustomOk) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.strokeColorPicker = strokeColorPicker;
    this.tvCustomOk = tvCustomOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned View is always the layout root. When
    // attachToParent is true, that root is appended as the last child of parent.
    View root = inflater.inflate(R.layout.layout_setting_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.stroke_color_picker;
      // The ColorPicker is found like any other view. If this id names a view of a different
      // class, the assignment throws ClassCastException instead of reaching the missing-id report.
      ColorPicker strokeColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (strokeColorPicker == null) {
        break missingId;
      }

      id = R.id.tv_custom_ok;
      TextView tvCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOk == null) {
        break missingId;
      }

      return new LayoutSettingEditBinding((LinearLayout) rootView, recyclerview, strokeColorPicker,
          tvCustomOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
