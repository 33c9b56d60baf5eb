/*
 * Counter control with a caption, a number and two buttons that step the number by one within a
 * range set from XML attributes. The init block reads front_text, type, minValue and maxValue from
 * the ValueChangeLayout styleable and then wires the buttons. Each step updates value, refreshes
 * the label and reports the type and new value through onRightTextClick. Setting value from code
 * also refreshes the label but does not fire the callback.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.dravonex.scoreboard.R

/**
 *    desc   :  加减数量的自定义控件
 */
class ValueChangeLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var mLeft: ImageButton
    private lateinit var mRight: ImageButton
    private lateinit var mMiddle: TextView
    private lateinit var mFront: TextView

    //值改变的回调
    var onRightTextClick: onValueClick? = null
        /**
         * Renames the generated setter for JVM callers so it does not clash with the
         * setOnRightTextClick function below.
         */
        @JvmName("setOnRightTextClickProperty") set


    /**
     * Echoed back to the callback so one listener can tell several counters apart.
     */
    private var type: Int = 0

    /**
     * This default is replaced in init; when the maxValue attribute is absent the limit becomes
     * 1000.
     */
    private var maxValue: Int = 10000

    private var minValue: Int = 0

    //值
    var value = 0
        set(value) {
            // Every assignment, including the steps in the click listeners, redraws the label.
            field = value
            refreshValue()
        }

    fun interface onValueClick {
        fun onRightClick(type: Int, newValue: Int)
    }

    // Setter form for the Kotlin callers, with a lambda or an onValueClick
    fun setOnRightTextClick(l: onValueClick) {
        onRightTextClick = l
    }

    /**
     * 刷新标签
     */
    fun refreshValue() {
        if (mMiddle == null) return
        mMiddle?.text = value.toString()
    }


    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_value_change, this)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ValueChangeLayout)
        val front_text = obtainStyledAttributes.getString(R.styleable.ValueChangeLayout_front_text)
        type = obtainStyledAttributes.getInt(R.styleable.ValueChangeLayout_type, 0)
        minValue = obtainStyledAttributes.getInt(R.styleable.ValueChangeLayout_minValue, 0)
        maxValue = obtainStyledAttributes.getInt(R.styleable.ValueChangeLayout_maxValue, 1000)
        obtainStyledAttributes.recycle()
        // Inflating with this as root returns this layout, so the type tag lands on the counter
        // itself.
        contentView.tag = type
        mLeft = contentView.findViewById(R.id.tv_left)
        mRight = contentView.findViewById(R.id.tv_right)
        mMiddle = contentView.findViewById(R.id.tv_middle)
        mFront = contentView.findViewById(R.id.tg_front_title)

        // Decrements, and never goes below minValue. The callback fires after the change, so at 5
        // it receives 4.
        mRight.setOnClickListener {
            if (value <= minValue) return@setOnClickListener
            --value
            refreshValue()
            if (onRightTextClick != null && onRightTextClick != null) {
                onRightTextClick!!.onRightClick(type, value)
            }
        }
        // Increments, and never goes above maxValue; at 1000 with the default limit a tap does
        // nothing.
        mLeft.setOnClickListener {
            if (value >= maxValue) return@setOnClickListener
            ++value
            refreshValue()
            if (onRightTextClick != null && onRightTextClick != null) {
                onRightTextClick!!.onRightClick(type, value)
            }
        }
        // A missing front_text attribute yields null, which leaves the caption empty.
        mFront.text = front_text

    }
}
