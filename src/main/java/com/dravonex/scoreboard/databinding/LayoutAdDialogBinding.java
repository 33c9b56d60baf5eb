/*
 * Binds layout_ad_dialog, a LinearLayout root holding an inner LinearLayout, a title, a message
 * and two button TextViews. inflate creates the tree, and bind resolves all five children in one
 * pass. Callers therefore get either a complete set of non-null views or an exception that names
 * the first absent one.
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

public final class LayoutAdDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by searching the root's children, so it is a view inside the root rather than the root
     * itself.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView title;

    /**
     * Private; only bind calls it, once every lookup has succeeded.
     */
    private LayoutAdDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull TextView message, @NonNull TextView negativeButton,
            @NonNull TextView positiveButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. Attaching follows only on request, and a null parent
        // then throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The lookup order is llParent, message, negativeButton, positiveButton, title. The
            // error names the first of these that is absent: for example, message when both
            // message and title are missing.
            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new LayoutAdDialogBinding((LinearLayout) rootView, llParent, message,
                    negativeButton, positiveButton, title);
        }
        // id holds the ID of the failed lookup, so a missing positiveButton yields a message
        // ending in id/positiveButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
