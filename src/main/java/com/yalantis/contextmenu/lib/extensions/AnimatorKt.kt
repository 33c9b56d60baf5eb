/*
 * Kotlin extension that runs an action when an Animator ends.
 */
@file:JvmName("AnimatorKt")

package com.yalantis.contextmenu.lib.extensions

import android.animation.Animator

fun Animator.onAnimationEnd(action: (animator: Animator) -> Unit) {
  addListener(object : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      action(animation)
    }

    // Android still calls onAnimationEnd after a cancel, so the action also runs then.
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
  })
}
