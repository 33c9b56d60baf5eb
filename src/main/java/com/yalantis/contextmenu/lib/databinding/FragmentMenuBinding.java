/*
 * Binds the fragment_menu layout, whose root view must be a WrapperView. The root is exposed both
 * by getRoot and as the wrapperView field.
 */
package com.yalantis.contextmenu.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yalantis.contextmenu.lib.R;
import com.yalantis.contextmenu.lib.WrapperView;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final WrapperView rootView;

  @Nullable
  public final WrapperView wrapperView;

  private FragmentMenuBinding(@NonNull WrapperView rootView,
      @Nullable WrapperView wrapperView) {
    this.rootView = rootView;
    this.wrapperView = wrapperView;
  }

  @Override
  @NonNull
  public WrapperView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand, so bind receives the
    // layout root rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WrapperView.
    WrapperView wrapperView = (WrapperView) rootView;

    return new FragmentMenuBinding((WrapperView) rootView, wrapperView);
  }
}
