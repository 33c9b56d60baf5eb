/*
 * Binds the fragment_other_else layout, a LinearLayout root with two HomeButtonViews and one
 * TextView, to public final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds the three views by id and constructs the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import com.dravonex.scoreboard.widget.HomeButtonView;

public final class FragmentOtherElseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeButtonView btnCount;

  @NonNull
  public final HomeButtonView btnPlayBook;

  @NonNull
  public final TextView tvNoticePlaybook;

  private FragmentOtherElseBinding(@NonNull LinearLayout rootView,
      @NonNull HomeButtonView btnCount, @NonNull HomeButtonView btnPlayBook,
      @NonNull TextView tvNoticePlaybook) {
    this.rootView = rootView;
    this.btnCount = btnCount;
    this.btnPlayBook = btnPlayBook;
    this.tvNoticePlaybook = tvNoticePlaybook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherElseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It only decides the manual addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_other_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherElseBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported.
    int id;
    // The checks run in the order btnCount, btnPlayBook, tv_notice_playbook, and the first absent
    // view is the one reported. With btnCount missing, the other two are not looked up.
    missingId: {
      id = R.id.btnCount;
      HomeButtonView btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btnPlayBook;
      HomeButtonView btnPlayBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBook == null) {
        break missingId;
      }

      id = R.id.tv_notice_playbook;
      TextView tvNoticePlaybook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePlaybook == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOtherElseBinding((LinearLayout) rootView, btnCount, btnPlayBook,
          tvNoticePlaybook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
