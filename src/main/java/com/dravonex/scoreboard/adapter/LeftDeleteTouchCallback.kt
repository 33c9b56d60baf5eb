/*
 * Swipe-only ItemTouchHelper callback: drags are refused and onSwiped does nothing, because
 * onChildDraw moves the layout_content view itself instead of the whole row. clearView and the
 * public resetViewHolder both put that view back at 0, so a caller can close an opened row by
 * hand.
 */
package com.dravonex.scoreboard.adapter

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravonex.scoreboard.R

/**
 * 左滑删除: swiping a row to the left slides its content (layout_content) by at most the width of
 * its delete button (btn_delete), which then stays uncovered until the row is reset.
 */
class LeftDeleteTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows without layout_content get no swipe flag, so the helper never starts a swipe on
        // them.
        val swipe = if (content(viewHolder) != null) ItemTouchHelper.LEFT else 0
        return makeMovementFlags(0, swipe)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val content = content(viewHolder) ?: return
        // The width is read on every draw, so a button not yet laid out has width 0 and the
        // content stays put.
        val max = viewHolder.itemView.findViewById<View>(R.id.btn_delete).width.toFloat()
        // dX is negative when moving left, and max keeps the smaller shift: dX -300 with a 200 px
        // button gives -200.
        content.translationX = Math.max(dX, -max)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        resetViewHolder(viewHolder)
    }

    fun resetViewHolder(viewHolder: RecyclerView.ViewHolder) {
        content(viewHolder)?.translationX = 0f
    }

    private fun content(viewHolder: RecyclerView.ViewHolder): View? =
        viewHolder.itemView.findViewById(R.id.layout_content)
}
