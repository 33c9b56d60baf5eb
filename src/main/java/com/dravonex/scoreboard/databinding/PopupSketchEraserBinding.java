/*
 * Exposes the stroke circle image and stroke SeekBar of the popup_sketch_eraser layout as final
 * fields. The inflate overloads produce a detached or attached tree and delegate to bind. bind
 * checks that both views exist before building the binding. The binding keeps no state beyond
 * these references and sets up no listeners.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class PopupSketchEraserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView strokeCircle;

  @NonNull
  public final SeekBar strokeSeekbar;

  private PopupSketchEraserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView strokeCircle, @NonNull SeekBar strokeSeekbar) {
    this.rootView = rootView;
    this.strokeCircle = strokeCircle;
    this.strokeSeekbar = strokeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSketchEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root gets no layout params from one and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSketchEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sketch_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSketchEraserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.stroke_circle;
      ImageView strokeCircle = ViewBindings.findChildViewById(rootView, id);
      if (strokeCircle == null) {
        break missingId;
      }

      id = R.id.stroke_seekbar;
      // findChildViewById is generic, so the result is typed as SeekBar from the assignment
      // target; a view with this ID of another type fails with a ClassCastException.
      SeekBar strokeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (strokeSeekbar == null) {
        break missingId;
      }

      return new PopupSketchEraserBinding((LinearLayout) rootView, strokeCircle, strokeSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
