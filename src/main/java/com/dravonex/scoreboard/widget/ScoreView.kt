package com.dravonex.scoreboard.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dravonex.scoreboard.config.ConfigFactory

/**
 * 比分显示：居中的分数文字，字体跟随字体样式设置
 */
class ScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    /**
     * type is a font style type (DataManager.fontStyle); ConfigFactory maps it to the typeface.
     */
    fun setType(type: Int) {
        typeface = ConfigFactory.getTypeFadeFromType(context, type)
    }

    /**
     * Size in pixels.
     */
    fun setmItemTextSize(size: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /**
     * With animate the new score fades in.
     */
    fun setText(score: String, animate: Boolean) {
        text = score
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(200).start()
        }
    }
}
