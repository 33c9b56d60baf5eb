/*
 * Binds the activty_privacy layout, a ScrollView holding one TextView, textContent. inflate
 * creates the tree and calls bind, which finds that single child or throws a NullPointerException
 * naming its id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ActivtyPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textContent;

  private ActivtyPrivacyBinding(@NonNull ScrollView rootView, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ScrollView root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activty_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyPrivacyBinding bind(@NonNull View rootView) {
      int id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      // With only one view there is no labelled block; the check and the error are done inline.
      if (textContent == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // Throws ClassCastException if the root is not a ScrollView.
      return new ActivtyPrivacyBinding((ScrollView) rootView, textContent);
  }
}
