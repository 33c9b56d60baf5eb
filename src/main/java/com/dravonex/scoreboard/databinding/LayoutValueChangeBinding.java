/*
 * Binds the layout_value_change layout into final fields: a title text view, a middle text view,
 * and two image buttons on the left and right. inflate builds the tree detached and passes it to
 * bind. bind looks the four children up in a fixed order and stops at the first missing one, so an
 * error reports only that ID even if later ones are also absent.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutValueChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tgFrontTitle;

  @NonNull
  public final ImageButton tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final ImageButton tvRight;

  private LayoutValueChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tgFrontTitle,
      @NonNull ImageButton tvLeft, @NonNull TextView tvMiddle, @NonNull ImageButton tvRight) {
    this.rootView = rootView;
    this.tgFrontTitle = tgFrontTitle;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValueChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValueChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_value_change, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // naming the view that was not found; a run where all four are found returns from inside and
    // never reaches it.
    missingId: {
      id = R.id.tg_front_title;
      TextView tgFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tgFrontTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ImageButton tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ImageButton tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: title, left, middle, right.
      return new LayoutValueChangeBinding((LinearLayout) rootView, tgFrontTitle, tvLeft, tvMiddle,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
