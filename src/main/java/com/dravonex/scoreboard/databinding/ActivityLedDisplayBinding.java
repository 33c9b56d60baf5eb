/*
 * Gives typed handles to the activity_led_display layout, whose root is a HorizontalScrollView
 * with an EZLedView inside. bind needs only one child lookup, for ledView, and throws
 * NullPointerException naming it if absent. Otherwise it returns an instance whose scrollView
 * field is the root itself.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.EZLedView;

public final class ActivityLedDisplayBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final EZLedView ledView;

  /**
   * Same object as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private ActivityLedDisplayBinding(@NonNull HorizontalScrollView rootView,
      @NonNull EZLedView ledView, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.ledView = ledView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters; attaching is done by addView so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_led_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ledView;
      EZLedView ledView = ViewBindings.findChildViewById(rootView, id);
      if (ledView == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-view error if the root is not a
      // HorizontalScrollView.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new ActivityLedDisplayBinding((HorizontalScrollView) rootView, ledView, scrollView);
    }
    // Only ledView can reach this path, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
