/*
 * Binds the item_tablayout_image layout: a LinearLayout root with an ImageView and a TextView. It
 * uses the same tv_tab_layout ID as the item_tablayout binding and adds the iv_left image. bind
 * must find both children, or it throws an exception that names the missing one.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemTablayoutImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvTabLayout;

    private ItemTablayoutImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
            @NonNull TextView tvTabLayout) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.tvTabLayout = tvTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTablayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout params and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTablayoutImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. Attaching happens on the next lines only when requested, and
        // then a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_tablayout_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTablayoutImageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // ivLeft is checked first, so when both children are missing the error names iv_left.
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.tv_tab_layout;
            TextView tvTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvTabLayout == null) {
                break missingId;
            }

            // A root of another class fails this cast with ClassCastException.
            return new ItemTablayoutImageBinding((LinearLayout) rootView, ivLeft, tvTabLayout);
        }
        // For example, a tree that has iv_left but lacks tv_tab_layout produces a message ending
        // in id/tv_tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
