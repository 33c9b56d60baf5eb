/*
 * Inflates a counter layout into itself and forwards taps on its parts to a single listener. The
 * left and right panels report a type code on tap and on long press, and the centre text reports a
 * top click. setText, setTitle and setBackGroundColor write straight to the inflated child views.
 * onTouchEvent only logs which half of the view a press landed in, then leaves handling to
 * LinearLayout.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravonex.scoreboard.R

class CountThingLayoutV3(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val mLeft: ImageButton
    private val mRight: ImageButton
    private val mText: TextView
    private val mTitle: TextView
    private val mRoot: RelativeLayout
    private val fLeft: LinearLayout
    private val fRight: LinearLayout
    /**
     * While this is null, each tap and long press is dropped, since every callback goes through a
     * safe call.
     */
    var onValueClickListner: onValueClick? = null


    init {
        // Inflation must come first, because the fields below are looked up among the children it
        // attaches to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_count_v3, this)
        mLeft = findViewById(R.id.tv_left)
        mRight = findViewById(R.id.tv_right)
        mText = findViewById(R.id.tv_main)
        fLeft = findViewById(R.id.fl_left)
        fRight=findViewById(R.id.fl_right)
        mTitle = findViewById(R.id.tv_title)
        mRoot = findViewById(R.id.llroot)

        // A tap steps the counter; a long press opens the custom amount dialog.
        fLeft.setOnClickListener {
            onValueClickListner?.onValueClick(2,0)
        }
        fRight.setOnClickListener{
            onValueClickListner?.onValueClick(1,0)
        }
        fLeft.setOnLongClickListener {
            onValueClickListner?.onLongClick(2)
            // Returning true consumes the long press, so the panel's tap listener does not also
            // fire.
            true
        }
        fRight.setOnLongClickListener {
            onValueClickListner?.onLongClick(1)
            true
        }
        mText.setOnClickListener {
           onValueClickListner?.onTopClick()
        }
    }




    fun setBackGroundColor(color: Int) {
        mRoot.setBackgroundColor(color)
    }


    /**
     * Callers get type 2 for the left panel and 1 for the right panel; taps always pass 0 as
     * newValue.
     */
    interface onValueClick {
        fun onValueClick(type: Int, newValue: Int)
        fun onLongClick(type: Int)
        fun onTopClick()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: a measured width of 400 gives 200, so a press at x = 200 or more is logged
            // as right and one below 200 as left.
            val centerXOfViewGroup =
                   this.getMeasuredWidth() / 2
            if (event.getX() >= centerXOfViewGroup) {
                //点击右边
                Log.d("TAG23","right click")
            } else {
                //点击左边
                Log.d("TAG23","left click")
            }
            Log.d("TAG23",centerXOfViewGroup.toString()+" "+event.getX())
        }
        // The default result is returned unchanged, so the logging has no effect on touch
        // behaviour.
        return super.onTouchEvent(event)
    }

    fun setText(str: String) {
        mText.text = str
    }


    fun setTitle(str: String) {
        mTitle.text = str
    }


}
