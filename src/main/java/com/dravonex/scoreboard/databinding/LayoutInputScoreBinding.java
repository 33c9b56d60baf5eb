/*
 * Binds the views of layout_input_score, a LinearLayout root with two AppCompatButtons and an
 * EditText, into one holder. The inflate overloads inflate the layout and call bind, which looks
 * up the three children by id and throws NullPointerException naming the first one that is absent.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutInputScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the layout must hold that type or a subclass under btnTeam1
   * and btnTeam2.
   */
  @NonNull
  public final AppCompatButton btnTeam1;

  @NonNull
  public final AppCompatButton btnTeam2;

  @NonNull
  public final EditText etScore;

  private LayoutInputScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTeam1, @NonNull AppCompatButton btnTeam2,
      @NonNull EditText etScore) {
    this.rootView = rootView;
    this.btnTeam1 = btnTeam1;
    this.btnTeam2 = btnTeam2;
    this.etScore = etScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view; attaching, if requested,
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_input_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With btnTeam2 and etScore both missing, the loop of checks stops at btnTeam2 and names only
    // that id.
    missingId: {
      id = R.id.btnTeam1;
      AppCompatButton btnTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam1 == null) {
        break missingId;
      }

      id = R.id.btnTeam2;
      AppCompatButton btnTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam2 == null) {
        break missingId;
      }

      id = R.id.etScore;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other.
      return new LayoutInputScoreBinding((LinearLayout) rootView, btnTeam1, btnTeam2, etScore);
    }
    // id still holds the id whose lookup returned null, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
