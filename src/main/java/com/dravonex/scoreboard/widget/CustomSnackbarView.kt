/*
 * A ConstraintLayout that also supplies the ContentViewCallback the bar asks for. Both animation
 * hooks are empty, so the content runs no animation of its own as the bar appears or leaves.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackbarView @JvmOverloads constructor(context: Context, attributeSet:
AttributeSet? = null, defaultStyle: Int = 0) : ConstraintLayout(context,
    attributeSet, defaultStyle), ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {

    }

    override fun animateContentOut(delay: Int, duration: Int) {

    }


}
