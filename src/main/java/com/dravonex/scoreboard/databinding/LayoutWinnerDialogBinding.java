/*
 * Holds typed references to the avatar image and winner name text in layout_winner_dialog, with a
 * LinearLayout as the root returned by getRoot. Instances come only from inflate or bind, since
 * the constructor is private. bind resolves both children and throws a NullPointerException
 * carrying the resource name of the first missing one.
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

public final class LayoutWinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final TextView tvWinnerName;

  private LayoutWinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvater,
      @NonNull TextView tvWinnerName) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.tvWinnerName = tvWinnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout's own root rather than parent; the
    // addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_winner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_avater;
      // findChildViewById searches under rootView for the ID; a null result means the tree lacks
      // that view and sends control to the error path.
      ImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.tv_winner_name;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      return new LayoutWinnerDialogBinding((LinearLayout) rootView, ivAvater, tvWinnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
