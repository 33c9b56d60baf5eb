/*
 * Wraps the item_operation_textview layout, whose root is itself a single TextView. The binding
 * does no child lookups: bind only rejects null and casts the given view.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravonex.scoreboard.R;

public final class ItemOperationTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemOperationTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the TextView layout params from it and
    // still returns the TextView itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operation_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView fails this cast with ClassCastException.
    return new ItemOperationTextviewBinding((TextView) rootView);
  }
}
