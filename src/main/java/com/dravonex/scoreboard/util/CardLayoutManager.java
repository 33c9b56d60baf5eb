/*
 * Lays out every adapter item in one horizontal row of cards, and lets the user drag that row
 * sideways while keeping it inside the left and right padding. onLayoutChildren creates and places
 * all children at once. scrollHorizontallyBy only shifts the children already attached. Because
 * nothing is recycled during scrolling, the first and last attached children stay the two ends of
 * the row.
 */
package com.dravonex.scoreboard.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final int SPACE_BETWEEN_CARDS = 10; // 卡片之间的间隔

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children are measured with wrap-content params, but layout then forces each card's width
        // to widthEvery and keeps only the measured height.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        detachAndScrapAttachedViews(recycler); // 先回收已有的子视图，再重新摆放

        int offsetX = getPaddingLeft(); // 获取左边距
        int offsetY = getPaddingTop(); // 获取上边距
        // Every item is fetched and attached, not only the visible ones, so scrolling never has to
        // add or recycle views.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);

            // 测量子视图
            measureChildWithMargins(view, 0, 0);

            // 获取子视图的宽和高
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);

            // 设置子视图的位置
            int widthEvery = (int) (getWidth() * 0.48);// 计算每个子视图的宽度
            // The spacing term is subtracted and added back, so the right edge is offsetX +
            // widthEvery. With a width of 1000 and no padding, cards span 0–480, 480–960 and
            // 960–1440.
            layoutDecoratedWithMargins(view, offsetX, offsetY, offsetX + widthEvery - SPACE_BETWEEN_CARDS + SPACE_BETWEEN_CARDS, offsetY + height);

            // 更新偏移量
            offsetX += widthEvery; // 更新偏移量
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 由于我们只关心水平滚动，所以我们不需要处理垂直滚动
        int  offsetX = getPaddingLeft(); // 获取左边距
        // 如果没有子视图，则不需要处理滚动
        if (getChildCount() <= 0) {
            return 0;
        }

        // 获取第一个和最后一个子视图
        View firstVisibleView = getChildAt(0);
        View lastView = getChildAt(getChildCount() - 1);

        // 计算第一个子视图滚动后的左边缘
        int newOffset = firstVisibleView.getLeft() - dx;

        // 实际滚动量，满足下面的条件时被限制
        int scroll = dx;

        // 如果第一个子视图会离开左边距，则将滚动量调整为使第一个可见子视图左对齐
        if (newOffset > offsetX) {
            // This branch handles dragging right past the start. For example, with the first
            // card's left at -30, dx -50 and no padding, newOffset is 20, so scroll becomes -30
            // and the first card lands exactly on the padding.
            scroll = firstVisibleView.getLeft() - offsetX;
        }
        // 如果最后一个子视图的右边缘会离开右边距，则将滚动量调整为使它右对齐（内容不够宽时不滚动）
        else if (lastView.getRight() - dx < getWidth() - getPaddingRight()) {
            // This branch handles dragging left past the end. With width 1000, no padding, the
            // last card's right edge at 1100 and dx 200, the test gives 900 < 1000 and scroll
            // becomes 100. A row narrower than the view is clamped to 0.
            scroll = Math.max(0, lastView.getRight() - (getWidth() - getPaddingRight()));
        }

        // 更新子视图的位置
        offsetChildrenHorizontal(-scroll);

        // Returning less than dx tells RecyclerView that the scroll stopped at an edge.
        return scroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Vertical scrolling keeps the base class default of false.
        return true;
    }
}
