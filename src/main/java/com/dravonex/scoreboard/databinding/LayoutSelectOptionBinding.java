/*
 * Binds the five TextViews of layout_select_option, tvOptionOne to tvOptionFour plus
 * tvOptionDelete, under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * resolves every id before construction. As a result, a returned binding never carries a null
 * field.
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

public final class LayoutSelectOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionDelete;

  @NonNull
  public final TextView tvOptionFour;

  @NonNull
  public final TextView tvOptionOne;

  @NonNull
  public final TextView tvOptionThree;

  @NonNull
  public final TextView tvOptionTwo;

  private LayoutSelectOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionDelete, @NonNull TextView tvOptionFour,
      @NonNull TextView tvOptionOne, @NonNull TextView tvOptionThree,
      @NonNull TextView tvOptionTwo) {
    this.rootView = rootView;
    this.tvOptionDelete = tvOptionDelete;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root's layout_ attributes are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so the call returns the
    // layout's own root, which is what bind needs. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Ids are checked in the order delete, four, one, three, two. When more than one is absent,
    // only the earliest in this sequence appears in the exception message.
    missingId: {
      id = R.id.tv_option_delete;
      TextView tvOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDelete == null) {
        break missingId;
      }

      id = R.id.tv_option_four;
      TextView tvOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFour == null) {
        break missingId;
      }

      id = R.id.tv_option_one;
      TextView tvOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOne == null) {
        break missingId;
      }

      id = R.id.tv_option_three;
      TextView tvOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionThree == null) {
        break missingId;
      }

      id = R.id.tv_option_two;
      TextView tvOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding another view that
      // happens to contain these ids fails here with ClassCastException, after all lookups have
      // succeeded.
      return new LayoutSelectOptionBinding((LinearLayout) rootView, tvOptionDelete, tvOptionFour,
          tvOptionOne, tvOptionThree, tvOptionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
