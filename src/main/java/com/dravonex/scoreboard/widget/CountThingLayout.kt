/*
 * Builds a compound view from layout_count, inflated into itself, with a title, a main text and
 * two image buttons. The buttons change nothing themselves. They forward fixed argument pairs to
 * onValueClickListner, and the shown text changes only through setText and setTitle.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.dravonex.scoreboard.R

class CountThingLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var mLeft: ImageButton
    private var mRight: ImageButton
    private lateinit var mText: TextView
    private var mTitle: TextView
    private var mRoot: LinearLayout
    /**
     * Null by default, and then both button clicks are ignored.
     */
    var onValueClickListner: onValueClick? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_count, this)
        mLeft = view.findViewById<ImageButton>(R.id.tv_left)
        mRight = view.findViewById<ImageButton>(R.id.tv_right)
        mText = view.findViewById<TextView>(R.id.tv_main)
        mTitle = view.findViewById<TextView>(R.id.tv_title)
        mRoot = view.findViewById<LinearLayout>(R.id.llroot)
        mLeft.setOnClickListener {
            // The left button reports type 1 with 2, and the right button reports type 2 with -1.
            // Both go through onRightClick.
            onValueClickListner?.onRightClick(1, 2)
        }
        mRight.setOnClickListener {
            onValueClickListner?.onRightClick(2, -1)
        }
    }

    /**
     * Colors the llroot child, not this LinearLayout itself.
     */
    fun setBackGroundColor(color: Int) {
        mRoot.setBackgroundColor(color)
    }

    fun setText(str: String) {
        mText.text = str
    }

    fun setTitle(str: String) {
        mTitle.text = str
    }

    interface onValueClick {
        fun onRightClick(type: Int, newValue: Int)
    }
}
