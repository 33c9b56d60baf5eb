/*
 * Gives typed access to the two TextViews of layout_select_pay, tvAlipay and tvWeixinpay, inside a
 * LinearLayout root. inflate creates the hierarchy, and bind finds both children by id, returning
 * a binding only when both exist.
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

public final class LayoutSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvWeixinpay;

  private LayoutSelectPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlipay,
      @NonNull TextView tvWeixinpay) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvWeixinpay = tvWeixinpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, which is what bind and getRoot need. parent is still passed so the root's layout
    // params fit it.
    View root = inflater.inflate(R.layout.layout_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // tvAlipay is looked up first, so if both views are absent the error names tv_alipay.
      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_weixinpay;
      TextView tvWeixinpay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinpay == null) {
        break missingId;
      }

      return new LayoutSelectPayBinding((LinearLayout) rootView, tvAlipay, tvWeixinpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
