/*
 * Holds typed references to the views of the item_statistics layout: a ConstraintLayout root with
 * a delete TextView, a RelativeLayout content area and two more TextViews. Callers either call
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a tree that
 * already exists. bind resolves every child once, so later code reads the fields instead of
 * searching the tree. An instance exists only when all four children were found.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemStatisticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private ItemStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
            @NonNull RelativeLayout layoutContent, @NonNull TextView tvCreateTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.layoutContent = layoutContent;
        this.tvCreateTime = tvCreateTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToRoot argument is always false, so the inflater returns the item's own root
        // rather than the parent, and bind receives that root. The parent only supplies layout
        // params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_statistics, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent, so passing null with attachToParent true throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_delete;
            // The lookups run in this fixed order, so if both tv_create_time and tv_type are
            // absent the error names tv_create_time.
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException instead
            // of the missing-view error.
            return new ItemStatisticsBinding((ConstraintLayout) rootView, btnDelete, layoutContent,
                    tvCreateTime, tvType);
        }
        // id still holds the last ID tried, so the message names the child that failed. For
        // example, it ends in id/btn_delete when the first lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
