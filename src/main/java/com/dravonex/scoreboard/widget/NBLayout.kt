/*
 * Provides a compound view that inflates layout_new_balance into itself. It exposes the sound,
 * lock, other and play buttons and the invite-code text as fields that callers can wire. Through
 * ILayout's setLock it swaps the lock icon and shows or hides the other controls.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dravonex.scoreboard.R

class NBLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), ILayout {

    /**
     * All five fields are assigned in init from the inflated layout, so they need no lateinit.
     */
    var btnSound: ImageView
    var btnLock: ImageView
    var btnOther: ImageView
    var btnPlay: ImageView
    var tvInvite: TextView


    init {
        // Passing this as the root attaches the layout to this LinearLayout, so viewRoot is this
        // view itself.
        var viewRoot =
            LayoutInflater.from(context).inflate(R.layout.layout_new_balance, this)
        // An empty listener makes the view clickable, so taps on its empty space are consumed here
        // instead of reaching views behind it.
        viewRoot.setOnClickListener {


        }
        btnPlay = viewRoot.findViewById(R.id.btn_play)
        btnSound = viewRoot.findViewById(R.id.btn_sound)
        btnLock = viewRoot.findViewById(R.id.btn_lock)
        btnOther = viewRoot.findViewById(R.id.btn_other)
        tvInvite = viewRoot.findViewById(R.id.tv_invite_code)

    }

    /**
     * Locked hides every control except the lock button. Unlocked shows sound, other and play. The
     * invite code stays hidden in both states. A null argument throws NullPointerException at !!.
     */
    override fun setLock(islock: Boolean?) {
        if (islock!!) {
            btnLock.setImageResource(R.drawable.vector_drawable_unlock_)
            btnSound.visibility = View.GONE
            btnOther.visibility = View.GONE
            btnPlay.visibility = View.GONE
            tvInvite.visibility = View.GONE


        } else {
            btnLock.setImageResource(R.drawable.vector_drawable_lock_)
            btnSound.visibility = View.VISIBLE
            btnOther.visibility = View.VISIBLE
            btnPlay.visibility = View.VISIBLE
            tvInvite.visibility = View.GONE

        }


    }
}
