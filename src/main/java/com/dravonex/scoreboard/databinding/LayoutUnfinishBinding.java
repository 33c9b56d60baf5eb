/*
 * Gives typed access to the single pay text view in the layout_unfinish layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass it to bind, which looks up the one
 * required child and throws if it is absent.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutUnfinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPay;

  private LayoutUnfinishBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnfinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying layout params; the no-parent overload
    // passes null and false, so nothing is attached.
    View root = inflater.inflate(R.layout.layout_unfinish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnfinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      return new LayoutUnfinishBinding((RelativeLayout) rootView, btnPay);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/btnPay, so the exception message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
