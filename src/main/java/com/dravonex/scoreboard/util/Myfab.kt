/*
 * A vertical LinearLayout of round ImageViews, with a 56 dp main button last and 44 dp menu
 * buttons above it. The main button toggles isExpanded, which shows or hides every menu button and
 * turns the main one by 45 degrees. Setting icon rebuilds the menu buttons at any time and keeps
 * the current expanded state.
 */
package com.dravonex.scoreboard.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dravonex.scoreboard.R

/**
 * 悬浮菜单：主按钮展开或收起 icon 中的菜单项，点击第 i 项（从 1 起）回调 menuListener.click(i)
 */
class Myfab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface MenuListener {
        fun click(i: Int)
    }

    var menuListener: MenuListener? = null
    private val items = ArrayList<ImageView>()
    private val main: ImageView
    private var isExpanded = false

    var icon: MutableList<Int> = ArrayList()
        set(value) {
            field = value
            items.forEach { removeView(it) }
            items.clear()
            // Old buttons are removed first so that repeated sets don't pile up. Each new button
            // goes in at its own index, ahead of the main button, in icon order.
            value.forEachIndexed { index, res ->
                val item = button(res, 44)
                item.visibility = if (isExpanded) View.VISIBLE else View.GONE
                // Positions start at 1, so the first icon reports click(1).
                item.setOnClickListener { menuListener?.click(index + 1) }
                items.add(item)
                addView(item, index)
            }
        }

    init {
        orientation = VERTICAL
        main = button(R.drawable.ic_plus, 56)
        main.setOnClickListener { if (isExpanded) collapse() else expand() }
        addView(main)
    }

    private fun button(res: Int, sizeDp: Int): ImageView {
        // At density 3, 44 dp gives 132 px, with padding 132/5 = 26 px and margins of 18 px.
        val px = (sizeDp * resources.displayMetrics.density).toInt()
        val margin = (6 * resources.displayMetrics.density).toInt()
        return ImageView(context).apply {
            setImageResource(res)
            setBackgroundResource(R.drawable.circle)
            val pad = px / 5
            setPadding(pad, pad, pad, pad)
            layoutParams = LayoutParams(px, px).apply {
                gravity = android.view.Gravity.CENTER_HORIZONTAL
                setMargins(margin, margin, margin, margin)
            }
        }
    }

    private fun expand() {
        isExpanded = true
        items.forEach { it.visibility = View.VISIBLE }
        main.rotation = 45f
    }

    fun collapse() {
        isExpanded = false
        items.forEach { it.visibility = View.GONE }
        main.rotation = 0f
    }
}
