/*
 * Gives typed access to the views of the activity_history_nb layout: a CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, a CommonTopBar and a RecyclerView.
 * inflate builds the layout and passes its root to bind, which requires all four views and only
 * then calls the private constructor. If any view is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial binding.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityHistoryNbBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarlayout;

  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityHistoryNbBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarlayout, @NonNull CalendarView calendarview,
      @NonNull CommonTopBar commontopbar, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.calendarlayout = calendarlayout;
    this.calendarview = calendarview;
    this.commontopbar = commontopbar;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryNbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryNbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is off for the inflater and done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_nb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryNbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run calendarlayout, calendarview, commontopbar, recycleview, and id always holds the
    // one being tried, so a break reports exactly that view.
    missingId: {
      id = R.id.calendarlayout;
      CalendarLayout calendarlayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarlayout == null) {
        break missingId;
      }

      id = R.id.calendarview;
      CalendarView calendarview = ViewBindings.findChildViewById(rootView, id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new ActivityHistoryNbBinding((LinearLayout) rootView, calendarlayout, calendarview,
          commontopbar, recycleview);
    }
    // Example: if calendarview is missing, id is R.id.calendarview and the message ends with
    // package:id/calendarview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
