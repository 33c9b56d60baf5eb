/*
 * Shows one row with an image beside two lines of text. The row is filled either with caller
 * values through setContent or with one of two built-in presets through setType. Only setType
 * writes packageName, which callers can read after a preset is chosen.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dravonex.scoreboard.R

class DiversionLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val mLeft: ImageView
    private val mRightTop: TextView
    private val mRightBottom: TextView

    /**
     * Stays empty until setType receives 1 or 2.
     */
    var packageName: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_diversion, this)
        mLeft = findViewById(R.id.iv_left)
        mRightTop = findViewById(R.id.tv_right_top)
        mRightBottom = findViewById(R.id.tv_right_bottom)
    }

    fun setContent(resource: Int, topText: String, bottomText: String) {
        mLeft.setImageResource(resource)
        mRightTop.text = topText
        mRightBottom.text = bottomText
    }

    /**
     * Any type other than 1 or 2 matches no branch and leaves the views and packageName unchanged.
     */
    fun setType(type: Int) {
        when (type) {
            1 -> {
                mLeft.setImageResource(R.drawable.ic_main_tietie)
                mRightTop.text = "萌趣贴贴"
                mRightBottom.text = "在桌面分享好友乐事"
                packageName = "com.fantasybyte.sticker"
            }
            2 -> {
                mLeft.setImageResource(R.drawable.healthy)
                mRightTop.text = "测测体检"
                mRightBottom.text = "提供测血压测心率测视力"
                packageName = "com.dravonex.healthy"
            }
        }
    }
}
