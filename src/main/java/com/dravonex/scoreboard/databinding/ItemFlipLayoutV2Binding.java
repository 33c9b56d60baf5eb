/*
 * Binds item_flip_layout_v2, a LinearLayout root around one FlipView found under flip_view. This
 * is the same shape as the FlipLayout item but with a different widget class and id. inflate
 * funnels into bind, which either yields the binding or throws with the missing id's resource
 * name.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.flipview.FlipView;

public final class ItemFlipLayoutV2Binding implements ViewBinding {

  private final LinearLayout rootView;

  public final FlipView flipView;

  private ItemFlipLayoutV2Binding(LinearLayout rootView, FlipView flipView) {
    this.rootView = rootView;
    this.flipView = flipView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFlipLayoutV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlipLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params at this point. The one-argument overload passes null,
    // so the root gets none from a parent.
    View root = inflater.inflate(R.layout.item_flip_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlipLayoutV2Binding bind(View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.flip_view;
      // The lookup type comes from the FlipView variable, so a different view class under
      // flip_view fails with a cast error at this step.
      FlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      // By this line flipView is non-null. The cast requires the layout root to be a LinearLayout.
      return new ItemFlipLayoutV2Binding((LinearLayout) rootView, flipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
