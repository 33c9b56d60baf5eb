/*
 * Gives typed access to the logo image and content text of view_custom_snackbar, whose root is a
 * ConstraintLayout. Callers inflate it through either overload or bind an existing tree. bind
 * checks for the logo first and then the content, throwing a NullPointerException with the
 * resource name of whichever is missing first.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ViewCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvContent;

  private ViewCustomSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_snackbar, parent, false);
    // Attaching here, after inflation, instead of through the inflater keeps the returned root the
    // layout's own view rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root,
      // otherwise a ClassCastException is thrown.
      return new ViewCustomSnackbarBinding((ConstraintLayout) rootView, imgLogo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, e.g. one ending in id/tv_content when that view is
    // the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
