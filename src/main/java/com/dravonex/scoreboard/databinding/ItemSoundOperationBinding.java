/*
 * Gives typed access to the item_sound_operation layout: an ImageView and a TextView inside a
 * FrameLayout root. inflate builds the views and hands them to bind. bind resolves
 * iv_selected_operation, then tv_name_operation, and leaves its labeled block at the first null.
 * It then turns the last assigned id into a resource name for the exception.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemSoundOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedOperation;

  @NonNull
  public final TextView tvNameOperation;

  private ItemSoundOperationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedOperation, @NonNull TextView tvNameOperation) {
    this.rootView = rootView;
    this.ivSelectedOperation = ivSelectedOperation;
    this.tvNameOperation = tvNameOperation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params from the parent
    // and returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sound_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected_operation;
      ImageView ivSelectedOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOperation == null) {
        break missingId;
      }

      id = R.id.tv_name_operation;
      TextView tvNameOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOperation == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ItemSoundOperationBinding((FrameLayout) rootView, ivSelectedOperation,
          tvNameOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
