/*
 * Works like CountThingLayout but inflates layout_count_v2 and takes clicks from the frame layouts
 * around the buttons and from a top bar. The left frame reports type 2 and the right frame type 1,
 * both with 0. The top bar calls onTopClick, and every event goes through the optional
 * onValueClickListner. Touches on the view itself are only logged by half, then handled by
 * LinearLayout as usual.
 */
package com.dravonex.scoreboard.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravonex.scoreboard.R

class CountThingLayoutV2(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var mLeft: ImageButton
    private var mRight: ImageButton
    private lateinit var mText: TextView
    private var fLeft: FrameLayout
    private var fRight: FrameLayout
    private var mTitle: TextView
    private var mRoot: RelativeLayout
    private var mTop: RelativeLayout
    /**
     * Null by default, and then frame and top-bar clicks do nothing.
     */
    var onValueClickListner: onValueClick? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_count_v2, this)
        mLeft = view.findViewById<ImageButton>(R.id.tv_left)
        mRight = view.findViewById<ImageButton>(R.id.tv_right)
        mText = view.findViewById<TextView>(R.id.tv_main)
        fLeft = view.findViewById<FrameLayout>(R.id.fl_left)
        fRight = view.findViewById<FrameLayout>(R.id.fl_right)
        mTitle = view.findViewById<TextView>(R.id.tv_title)
        mRoot = view.findViewById<RelativeLayout>(R.id.llroot)
        mTop = view.findViewById<RelativeLayout>(R.id.rl_top)
        fLeft.setOnClickListener {
            // The left frame maps to type 2 and the right to type 1, the reverse of
            // CountThingLayout's buttons, and newValue is always 0.
            onValueClickListner?.onRightClick(2, 0)
        }
        fRight.setOnClickListener {
            onValueClickListner?.onRightClick(1, 0)
        }

        // Clicks on the rl_top bar go to onTopClick, a separate path from the two value frames.
        mTop.setOnClickListener {
            onValueClickListner?.onTopClick()

        }
    }

    fun setBackGroundColor(color: Int) {
        // Colors the llroot child, not this view.
        mRoot.setBackgroundColor(color)
    }


    // Only logs which half of the view was touched
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val width = this.measuredWidth
            // width / 2 is integer division, so for a width of 301 the midpoint is 150, and a
            // touch at x = 150.0 counts as right.
            if (event.x >= (width / 2)) {
                Log.d("TAG23", "right click")
            } else {
                Log.d("TAG23", "left click")
            }
            Log.d("TAG23", "${width / 2} ${event.x}")
        }
        // Returns LinearLayout's own result, so the logging does not change whether the gesture is
        // consumed.
        return super.onTouchEvent(event)
    }

    fun setText(str: String) {
        mText.text = str
    }

    fun setTitle(str: String) {
        mTitle.text = str
    }

    /**
     * Implementers must provide both methods, even if they ignore the top bar.
     */
    interface onValueClick {
        fun onRightClick(type: Int, newValue: Int)

        fun onTopClick()
    }
}
