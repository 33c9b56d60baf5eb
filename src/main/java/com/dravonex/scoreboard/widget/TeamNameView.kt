/*
 * Compound view that shows a team name between optional left and right icons plus an up/down
 * indicator, inflated from layout_team_name into itself. Callers set the text and icon resources
 * and attach click handlers to either side icon. clear blanks all three images but leaves the name
 * and listeners in place.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dravonex.scoreboard.R

class TeamNameView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var mUpDown: ImageView
    private lateinit var mLeft: ImageView
    private lateinit var mRight: ImageView
    /**
     * Public so callers can style the name view directly, besides using setText.
     */
    lateinit var mText: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_team_name, this)
        mLeft = view.findViewById(R.id.iv_left)
        mRight = view.findViewById(R.id.iv_right)
        mUpDown = view.findViewById(R.id.iv_up_down)
        mText = view.findViewById(R.id.tv_team_name)

    }

    fun clear() {
        // Uses the transparent color resource as the image, hiding the icon while its view stays
        // in the layout.
        mLeft.setImageResource(R.color.transparent)
        mRight.setImageResource(R.color.transparent)
        mUpDown.setImageResource(R.color.transparent)
    }

    fun setLeftRes(resId: Int) {
        mLeft.setImageResource(resId)
    }

    fun setRightRes(resId: Int) {
        mRight.setImageResource(resId)
    }

    fun setText(str: String) {
        mText.text = str
    }

    fun setLeftListener(l: OnClickListener) {
        mLeft.isClickable = true
        mLeft.setOnClickListener(l)
    }

    fun setRightListener(l: OnClickListener) {
        mRight.isClickable = true
        mRight.setOnClickListener(l)
    }

}
