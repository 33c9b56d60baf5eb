/*
 * Binds the custom_network_switch layout, a LinearLayout holding a thumb image and offline and
 * online labels. inflate creates the tree and forwards its root to bind; bind looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find, so a
 * built instance holds all three views.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class CustomNetworkSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchThumb;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  private CustomNetworkSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchThumb, @NonNull TextView tvOffline, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivSwitchThumb = ivSwitchThumb;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the LinearLayout root, not parent, comes back for bind;
    // passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_network_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNetworkSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups go thumb, then offline, then online; with tv_offline absent, the error names
      // tv_offline even if tv_online is also absent.
      id = R.id.iv_switch_thumb;
      ImageView ivSwitchThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchThumb == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomNetworkSwitchBinding((LinearLayout) rootView, ivSwitchThumb, tvOffline,
          tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
