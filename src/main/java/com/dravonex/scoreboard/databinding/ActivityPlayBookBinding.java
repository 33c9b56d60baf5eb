/*
 * Binds the activity_play_book layout. inflate inflates it and hands the root to bind, which finds
 * twelve views by id: a CommonTopBar, a SketchView, a ProgressBar and nine ImageViews. It returns
 * them as final fields with the root LinearLayout. A missing id stops bind at once with a
 * NullPointerException carrying that id's resource name, so no field of a returned binding is
 * null.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.palybook.SketchView;
import com.dravonex.scoreboard.widget.CommonTopBar;

import com.dravonex.scoreboard.R;

public final class ActivityPlayBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivPainted;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * sketch_erase and sketch_eraser differ by one letter but are two separate views, and the layout
   * needs both.
   */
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

  @NonNull
  public final SketchView sketchview;

  /**
   * Private: only bind calls it, after all twelve lookups have passed.
   */
  private ActivityPlayBookBinding(@NonNull LinearLayout rootView, @NonNull CommonTopBar commontopbar, @NonNull ImageView ivOriginal, @NonNull ImageView ivPainted, @NonNull ProgressBar progressbar, @NonNull ImageView sketchErase, @NonNull ImageView sketchEraser, @NonNull ImageView sketchPhoto, @NonNull ImageView sketchRedo, @NonNull ImageView sketchSave, @NonNull ImageView sketchStroke, @NonNull ImageView sketchUndo, @NonNull SketchView sketchview) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.ivOriginal = ivOriginal;
    this.ivPainted = ivPainted;
    this.progressbar = progressbar;
    this.sketchErase = sketchErase;
    this.sketchEraser = sketchEraser;
    this.sketchPhoto = sketchPhoto;
    this.sketchRedo = sketchRedo;
    this.sketchSave = sketchSave;
    this.sketchStroke = sketchStroke;
    this.sketchUndo = sketchUndo;
    this.sketchview = sketchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the root rather than the parent. When asked, the
    // root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBookBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it is the missing one.
    int id;
    // Every failed lookup breaks out of this block to the throw; getting through all twelve
    // reaches the return.
    missingId: {
      id = R.id.commontopbar;
      // Lookups follow field order, so if commontopbar and sketchview were both absent, the error
      // would name commontopbar.
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      id = R.id.sketchview;
      // The found view is assigned under the field's type, so a view of another class under this
      // id fails with ClassCastException, not the missing-view error.
      SketchView sketchview = ViewBindings.findChildViewById(rootView, id);
      if (sketchview == null) {
        break missingId;
      }

      // Root cast: the layout's root has to be a LinearLayout.
      return new ActivityPlayBookBinding((LinearLayout) rootView, commontopbar, ivOriginal, ivPainted, progressbar, sketchErase, sketchEraser, sketchPhoto, sketchRedo, sketchSave, sketchStroke, sketchUndo, sketchview);
    }
    // Turns the numeric id into a name of the form package:id/sketch_undo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
