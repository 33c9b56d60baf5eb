/*
 * Binds item_time, a LinearLayout root that also serves as llTime, plus the TextView tv_time found
 * inside it. bind reuses the root for llTime instead of looking it up, so only tv_time can be
 * reported missing.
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

public final class ItemTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvTime;

    private ItemTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llTime = llTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation. The lines below attach only on request and require
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // This cast runs before id is set. A root that is not a LinearLayout throws
            // ClassCastException here and never reaches the missing-view message.
            LinearLayout llTime = (LinearLayout) rootView;

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so the root field and llTime hold one
            // view.
            return new ItemTimeBinding((LinearLayout) rootView, llTime, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
