/*
 * Binds layout_smartisian, whose root is a CardView rather than a LinearLayout, holding a
 * SwitchCompat and the TextView tvBig. inflate creates the hierarchy, and bind resolves both ids,
 * returning the binding only when both children exist.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutSmartisianBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvBig;

  private LayoutSmartisianBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat switchButton, @NonNull TextView tvBig) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvBig = tvBig;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartisianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartisianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smartisian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartisianBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      // Because of this cast, bind accepts only a root that is a CardView or a subclass. Passing
      // the root of any other layout ends in ClassCastException, even if both ids are present in
      // it.
      return new LayoutSmartisianBinding((CardView) rootView, switchButton, tvBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
