/*
 * Holds the views of the fragment_sketch layout, a FrameLayout root with one SketchView and nine
 * ImageViews, as public final fields. Both inflate methods end in bind, which can also be called
 * on a view that is already inflated. bind looks up every child by id and either returns a binding
 * with all fields set or throws.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.palybook.SketchView;

public final class FragmentSketchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SketchView drawing;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivPainted;

  @NonNull
  public final ImageView sketchErase;

  @NonNull
  public final ImageView sketchEraser;

  @NonNull
  public final ImageView sketchPhoto;

  @NonNull
  public final ImageView sketchRedo;

  @NonNull
  public final ImageView sketchSave;

  @NonNull
  public final ImageView sketchStroke;

  @NonNull
  public final ImageView sketchUndo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been found
   * before it gets here.
   */
  private FragmentSketchBinding(@NonNull FrameLayout rootView, @NonNull SketchView drawing,
      @NonNull ImageView ivOriginal, @NonNull ImageView ivPainted, @NonNull ImageView sketchErase,
      @NonNull ImageView sketchEraser, @NonNull ImageView sketchPhoto,
      @NonNull ImageView sketchRedo, @NonNull ImageView sketchSave, @NonNull ImageView sketchStroke,
      @NonNull ImageView sketchUndo) {
    this.rootView = rootView;
    this.drawing = drawing;
    this.ivOriginal = ivOriginal;
    this.ivPainted = ivPainted;
    this.sketchErase = sketchErase;
    this.sketchEraser = sketchEraser;
    this.sketchPhoto = sketchPhoto;
    this.sketchRedo = sketchRedo;
    this.sketchSave = sketchSave;
    this.sketchStroke = sketchStroke;
    this.sketchUndo = sketchUndo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the root gets no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // rather than the root. The parent still supplies layout params, and addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.fragment_sketch, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSketchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below and skips the return, so only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.drawing;
      // Lookups run in field order, so if several views are missing, only the first one is
      // reported.
      SketchView drawing = ViewBindings.findChildViewById(rootView, id);
      if (drawing == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_painted;
      ImageView ivPainted = ViewBindings.findChildViewById(rootView, id);
      if (ivPainted == null) {
        break missingId;
      }

      id = R.id.sketch_erase;
      ImageView sketchErase = ViewBindings.findChildViewById(rootView, id);
      if (sketchErase == null) {
        break missingId;
      }

      id = R.id.sketch_eraser;
      ImageView sketchEraser = ViewBindings.findChildViewById(rootView, id);
      if (sketchEraser == null) {
        break missingId;
      }

      id = R.id.sketch_photo;
      ImageView sketchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sketchPhoto == null) {
        break missingId;
      }

      id = R.id.sketch_redo;
      ImageView sketchRedo = ViewBindings.findChildViewById(rootView, id);
      if (sketchRedo == null) {
        break missingId;
      }

      id = R.id.sketch_save;
      ImageView sketchSave = ViewBindings.findChildViewById(rootView, id);
      if (sketchSave == null) {
        break missingId;
      }

      id = R.id.sketch_stroke;
      ImageView sketchStroke = ViewBindings.findChildViewById(rootView, id);
      if (sketchStroke == null) {
        break missingId;
      }

      id = R.id.sketch_undo;
      ImageView sketchUndo = ViewBindings.findChildViewById(rootView, id);
      if (sketchUndo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentSketchBinding((FrameLayout) rootView, drawing, ivOriginal, ivPainted,
          sketchErase, sketchEraser, sketchPhoto, sketchRedo, sketchSave, sketchStroke, sketchUndo);
    }
    // Turns the numeric id into its resource name, of the form package:id/sketch_undo, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
