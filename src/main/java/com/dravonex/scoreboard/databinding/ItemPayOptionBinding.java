/*
 * Gives typed access to the item_pay_option layout, whose LinearLayout root also serves as the
 * llPayOption field, with two TextViews inside it. inflate builds the views and hands them to
 * bind. bind casts the root for that field, then resolves tv_pay_option_name and
 * tv_pay_option_price, throwing on the first one absent. getRoot() and llPayOption return the same
 * object.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemPayOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayOption;

  @NonNull
  public final TextView tvPayOptionName;

  @NonNull
  public final TextView tvPayOptionPrice;

  private ItemPayOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayOption,
      @NonNull TextView tvPayOptionName, @NonNull TextView tvPayOptionPrice) {
    this.rootView = rootView;
    this.llPayOption = llPayOption;
    this.tvPayOptionName = tvPayOptionName;
    this.tvPayOptionPrice = tvPayOptionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params from the parent
    // and returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the pay option container
      LinearLayout llPayOption = (LinearLayout) rootView;

      // id is first assigned here, so every break below has a value to report. For example, a row
      // missing only the price label reports tv_pay_option_price.
      id = R.id.tv_pay_option_name;
      TextView tvPayOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOptionName == null) {
        break missingId;
      }

      id = R.id.tv_pay_option_price;
      TextView tvPayOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOptionPrice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts are of the same object.
      return new ItemPayOptionBinding((LinearLayout) rootView, llPayOption, tvPayOptionName,
          tvPayOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
