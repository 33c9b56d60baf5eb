/*
 * Wraps the item_tablayout layout, a LinearLayout root holding one TextView, and exposes that
 * TextView as tvTabLayout. inflate creates the tree and passes it to bind. bind finds the child
 * and builds the instance, or throws if the child is absent.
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

public final class ItemTablayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabLayout;

    private ItemTablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabLayout) {
        this.rootView = rootView;
        this.tvTabLayout = tvTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the item's own root. If attaching
        // was requested, the next lines do it, and they need a non-null parent.
        View root = inflater.inflate(R.layout.item_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTablayoutBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_tab_layout;
            // There is only one lookup, so a failure message always names tv_tab_layout.
            TextView tvTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvTabLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ItemTablayoutBinding((LinearLayout) rootView, tvTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
