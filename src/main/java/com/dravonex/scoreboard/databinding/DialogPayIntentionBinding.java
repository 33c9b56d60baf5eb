/*
 * Binds the dialog_pay_intention layout, a LinearLayout root with a Button, a RecyclerView and
 * three TextViews, to public final fields. Either inflate overload inflates the layout and then
 * calls bind. bind resolves each view by id in a fixed order, then builds the instance through the
 * private constructor. If any view is absent, no instance is made and bind throws a
 * NullPointerException naming the missing id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class DialogPayIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleEi;

  @NonNull
  public final TextView tvTitle;

  private DialogPayIntentionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleEi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvOptions = rvOptions;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleEi = tvSubtitleEi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens separately below, which
    // calls addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayIntentionBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type. A view with this id but a different class throws ClassCastException rather than
      // breaking out of the block.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_ei;
      TextView tvSubtitleEi = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleEi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPayIntentionBinding((LinearLayout) rootView, btnSubmit, rvOptions,
          tvSubtitle, tvSubtitleEi, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/rv_options. That name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
