/*
 * Binds the item_team layout, a LinearLayout with two TextViews exposed as checkbox and tvType.
 * The views come from inflate, which creates the tree, or from bind on a tree that already exists.
 * Either way, both children are resolved once up front, and the instance's fields never change
 * afterwards.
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

public final class ItemTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView despite its name. The lookup result is cast on assignment, so a view
     * of another class at R.id.checkbox throws ClassCastException.
     */
    @NonNull
    public final TextView checkbox;

    @NonNull
    public final TextView tvType;

    private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView checkbox,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. Attaching is done below only on request,
        // and a null parent then throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // checkbox is checked before tv_type, so if both are absent the error reports
            // checkbox.
            id = R.id.checkbox;
            TextView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ItemTeamBinding((LinearLayout) rootView, checkbox, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
