/*
 * Binds layout_add_count, a LinearLayout root with a title, an EditText for a number, decrease,
 * increase and finish ImageButtons, and three TextViews exposed as tvAddOne, tvAddTwo and
 * tvAddThree. inflate builds the tree, and bind resolves all eight children in one pass, so every
 * public field is non-null once an instance exists. If a layout edit removes or renames any of
 * these IDs, bind throws at runtime rather than leaving a field null.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class LayoutAddCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton decrease;

    /**
     * This is the only editable child. This class just holds the reference; reading and validating
     * its text is up to callers.
     */
    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageButton finish;

    @NonNull
    public final ImageButton increase;

    /**
     * The three tvAdd fields are declared in the order one, three, two, which matches the order in
     * which bind looks them up.
     */
    @NonNull
    public final TextView tvAddOne;

    @NonNull
    public final TextView tvAddThree;

    @NonNull
    public final TextView tvAddTwo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Several parameters share a type: three ImageButtons and four TextViews. The positional call
     * in bind must therefore keep this exact order, or a field would silently receive a different
     * view of the same type.
     */
    private LayoutAddCountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton decrease,
            @NonNull EditText etNumber, @NonNull ImageButton finish,
            @NonNull ImageButton increase, @NonNull TextView tvAddOne,
            @NonNull TextView tvAddThree, @NonNull TextView tvAddTwo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.decrease = decrease;
        this.etNumber = etNumber;
        this.finish = finish;
        this.increase = increase;
        this.tvAddOne = tvAddOne;
        this.tvAddThree = tvAddThree;
        this.tvAddTwo = tvAddTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root unattached. Attaching is done next only when asked, and a null
        // parent then throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_add_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddCountBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The lookups run alphabetically by ID, so tv_add_three is checked before tv_add_two;
            // if both are absent, the error names tv_add_three.
            id = R.id.decrease;
            ImageButton decrease = ViewBindings.findChildViewById(rootView, id);
            if (decrease == null) {
                break missingId;
            }

            id = R.id.et_number;
            // The result is cast to EditText on assignment, so another view class at et_number
            // throws ClassCastException before the null check runs.
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.finish;
            ImageButton finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.increase;
            ImageButton increase = ViewBindings.findChildViewById(rootView, id);
            if (increase == null) {
                break missingId;
            }

            id = R.id.tv_add_one;
            TextView tvAddOne = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOne == null) {
                break missingId;
            }

            id = R.id.tv_add_three;
            TextView tvAddThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAddThree == null) {
                break missingId;
            }

            id = R.id.tv_add_two;
            TextView tvAddTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTwo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutAddCountBinding((LinearLayout) rootView, decrease, etNumber, finish,
                    increase, tvAddOne, tvAddThree, tvAddTwo, tvTitle);
        }
        // For example, a tree lacking only tv_title passes seven checks and then produces a
        // message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
