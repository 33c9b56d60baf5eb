/*
 * Binds item_team_name, a LinearLayout root with a single TextView exposed as tvType. inflate
 * builds the tree and passes it to bind. bind looks up that one child and throws if it is absent.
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

public final class ItemTeamNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Several layouts in this package use the tv_type ID. Each binding searches only within its
     * own root, so they do not interfere.
     */
    @NonNull
    public final TextView tvType;

    private ItemTeamNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that the returned view is this item's root. Any
        // attaching happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_team_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamNameBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // This is the only required child, so any missing-view error names tv_type.
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another class throws ClassCastException.
            return new ItemTeamNameBinding((LinearLayout) rootView, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
