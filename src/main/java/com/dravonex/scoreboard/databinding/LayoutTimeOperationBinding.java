/*
 * Wraps the layout_time_operation layout so callers get its image view and score text view as
 * typed fields instead of looking them up by ID. Either inflate overload creates the view tree and
 * hands it to bind. bind finds both children and throws a NullPointerException naming the first ID
 * it cannot find. bind can also be called directly on a tree inflated elsewhere.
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

public final class LayoutTimeOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final TextView tvInputScore;

  private LayoutTimeOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStartTime,
      @NonNull TextView tvInputScore) {
    this.rootView = rootView;
    this.ivStartTime = ivStartTime;
    this.tvInputScore = tvInputScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached; attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.layout_time_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, if that lookup fails, it still holds the ID to
      // report after the break.
      id = R.id.ivStartTime;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.tv_input_score;
      TextView tvInputScore = ViewBindings.findChildViewById(rootView, id);
      if (tvInputScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutTimeOperationBinding((LinearLayout) rootView, ivStartTime, tvInputScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
