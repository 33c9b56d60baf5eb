/*
 * Binds the dialog_add_game_second_style layout to typed fields: a LinearLayout root holding an
 * AppCompatButton, a RecyclerView, two Spinners and an ImageView. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each child by id and passes them to the
 * private constructor. An instance is only built once every lookup succeeds, so the public fields
 * are set once and are never null afterwards; a missing view makes bind throw instead.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class DialogAddGameSecondStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final Spinner spiner1;

  @NonNull
  public final Spinner spiner2;

  @NonNull
  public final ImageView tvClose;

  /**
   * Only bind calls this, and only after each view has been found, so every argument is non-null
   * here.
   */
  private DialogAddGameSecondStyleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull RecyclerView listview, @NonNull Spinner spiner1,
      @NonNull Spinner spiner2, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.listview = listview;
    this.spiner1 = spiner1;
    this.spiner2 = spiner2;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGameSecondStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGameSecondStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. Attaching is always
    // false here and is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_game_second_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGameSecondStyleBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.spiner1;
      Spinner spiner1 = ViewBindings.findChildViewById(rootView, id);
      if (spiner1 == null) {
        break missingId;
      }

      id = R.id.spiner2;
      Spinner spiner2 = ViewBindings.findChildViewById(rootView, id);
      if (spiner2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAddGameSecondStyleBinding((LinearLayout) rootView, btnOk, listview, spiner1,
          spiner2, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
