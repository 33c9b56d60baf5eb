/*
 * Gives typed access to the activity_join_game layout's views: three buttons, a CheckBox, an
 * EditText, a RecyclerView, a title TextView and a CommonTopBar. Both inflate overloads inflate
 * the layout and delegate to bind, which looks up all eight views by id and only then builds the
 * binding with the private constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first missing view, so a returned binding has every field set.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityJoinGameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a different root element fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textTitle;

  private ActivityJoinGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnOK, @NonNull Button btnSure, @NonNull CheckBox checkbox,
      @NonNull CommonTopBar commontopbar, @NonNull EditText etInput,
      @NonNull RecyclerView recyclerview, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnOK = btnOK;
    this.btnSure = btnSure;
    this.checkbox = checkbox;
    this.commontopbar = commontopbar;
    this.etInput = etInput;
    this.recyclerview = recyclerview;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters from the layout file are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching happens through
    // addView, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_join_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id set to the first view not found and
    // skips the checks after it.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The lookups follow field order, so if checkbox and et_input are both missing the error
      // names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // btnChange, btnOK and btnSure share a type, so reordering them in this call would compile
      // yet put buttons in the wrong fields.
      return new ActivityJoinGameBinding((LinearLayout) rootView, btnChange, btnOK, btnSure,
          checkbox, commontopbar, etInput, recyclerview, textTitle);
    }
    // Example: if btnSure is absent, id is R.id.btnSure and the message ends with
    // package:id/btnSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
