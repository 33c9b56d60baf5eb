/*
 * Binds R.layout.layout_enter_option, exposing its OK Button and content EditText from a
 * LinearLayout root. All construction goes through bind, which inflate calls after creating the
 * tree. bind returns a binding only when both children are found.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutEnterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etEnterContent;

  private LayoutEnterOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull EditText etEnterContent) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.etEnterContent = etEnterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutEnterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and attachToParent false, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // Reached only after btnOK was found. If et_enter_content is missing, id now names it and
      // the break leads to the exception for that ID.
      id = R.id.et_enter_content;
      EditText etEnterContent = ViewBindings.findChildViewById(rootView, id);
      if (etEnterContent == null) {
        break missingId;
      }

      return new LayoutEnterOptionBinding((LinearLayout) rootView, btnOK, etEnterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
