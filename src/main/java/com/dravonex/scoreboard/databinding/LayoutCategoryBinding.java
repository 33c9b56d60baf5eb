/*
 * Binds layout_category, a LinearLayout root with two TextViews exposed as tvOptionOne and
 * tvOptionTwo. Either inflate creates the tree and hands it to bind, or bind is given an existing
 * tree. bind finds both children and only then constructs the instance, so neither field can be
 * null.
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

public final class LayoutCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOptionOne;

    @NonNull
    public final TextView tvOptionTwo;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private LayoutCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOptionOne,
            @NonNull TextView tvOptionTwo) {
        this.rootView = rootView;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionTwo = tvOptionTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without container layout params and detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's root. Attaching, if
        // requested, follows and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCategoryBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // tv_option_one is checked first, so if both options are missing the error names
            // tv_option_one.
            id = R.id.tv_option_one;
            TextView tvOptionOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOne == null) {
                break missingId;
            }

            id = R.id.tv_option_two;
            TextView tvOptionTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionTwo == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout throws ClassCastException here.
            return new LayoutCategoryBinding((LinearLayout) rootView, tvOptionOne, tvOptionTwo);
        }
        // Because id is overwritten before each lookup, a missing tv_option_two produces a message
        // ending in id/tv_option_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
