/*
 * Binds item_team_name_tag, whose root view is itself the only view, a TextView. bind does no
 * child lookup: it checks for null, casts, and stores the same object as both the root and tvName.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravonex.scoreboard.R;

public final class ItemTeamNameTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, so changes made through tvName show on getRoot().
     */
    @NonNull
    public final TextView tvName;

    private ItemTeamNameTagBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamNameTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamNameTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. When attaching is requested it happens next, and a null
        // parent then throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_team_name_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamNameTagBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException with a name, even though the parameter
        // is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException; this binding has no missing-ID
        // error path.
        TextView view = (TextView) rootView;
        return new ItemTeamNameTagBinding((TextView) rootView, view);
    }
}
