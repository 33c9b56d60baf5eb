/*
 * Binds item_any_counter, a LinearLayout root wrapping a single CountThingLayoutV3 exposed as
 * countThingLayout. The inflate overloads produce the root view and pass it to bind. bind finds
 * the counter view by id and returns the binding, or throws naming the missing id.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CountThingLayoutV3;

public final class ItemAnyCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with this id is of another type, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountThingLayoutV3 countThingLayout;

  private ItemAnyCounterBinding(@NonNull LinearLayout rootView,
      @NonNull CountThingLayoutV3 countThingLayout) {
    this.rootView = rootView;
    this.countThingLayout = countThingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnyCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_any_counter, parent, false);
    // Setting attachToParent true with a null parent fails here, since addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyCounterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_thing_layout;
      CountThingLayoutV3 countThingLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result skips the return and falls through to the throw.
      if (countThingLayout == null) {
        break missingId;
      }

      return new ItemAnyCounterBinding((LinearLayout) rootView, countThingLayout);
    }
    // getResourceName yields a readable name such as package:id/count_thing_layout for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
