/*
 * Holds the root LinearLayout of R.layout.layout_dialog_fade_back together with its submit Button,
 * name EditText and RecyclerView, all resolved once at bind time. The inflate overloads create the
 * tree and hand its root to bind. bind checks each required child in order and either constructs
 * the binding or throws a NullPointerException carrying the resource name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutDialogFadeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutDialogFadeBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFadeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFadeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_fade_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFadeBackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. For example, if btnSubmit and etName resolve but recyclerview does
    // not, id still equals R.id.recyclerview when the throw builds its message.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutDialogFadeBackBinding((LinearLayout) rootView, btnSubmit, etName,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
