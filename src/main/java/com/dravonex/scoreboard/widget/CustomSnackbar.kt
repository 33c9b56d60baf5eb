/*
 * Wraps a CustomSnackbarView in a Material transient bottom bar, and that view serves as both the
 * content and the content-view callback. The init block clears the bar's background and padding so
 * only the custom layout shows.
 */
package com.dravonex.scoreboard.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dravonex.scoreboard.R

class CustomSnackbar(
    parent: ViewGroup,
    content: CustomSnackbarView
) : BaseTransientBottomBar<CustomSnackbar>(parent, content,
    content
) {


    init {
        getView().setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)
    }

    companion object {
        fun make(viewGroup: ViewGroup): CustomSnackbar {
            // The layout is inflated unattached and then cast, so its root must be a
            // CustomSnackbarView or the cast throws.
            val customView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.custom_snackbar, viewGroup, false) as CustomSnackbarView
            return CustomSnackbar(
                viewGroup, customView
            )
        }
    }
}
