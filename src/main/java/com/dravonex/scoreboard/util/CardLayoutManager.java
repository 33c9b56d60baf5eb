package com.dravonex.scoreboard.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Places every item in a single row, each card 48% of the RecyclerView's width, starting from the
 * left and top padding.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final int SPACE_BETWEEN_CARDS = 10; // 卡片之间的间隔

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        int offsetX = getPaddingLeft(); // 获取左边距
        int offsetY = getPaddingTop(); // 获取上边距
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
            // The two SPACE_BETWEEN_CARDS terms cancel, so each card spans exactly widthEvery.
            // With width 1000 and no padding, cards start at 0, 480 and 960.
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

        // 获取第一个可见的子视图
        View firstVisibleView = getChildAt(0);

        // 计算第一个可见的子视图的左边缘
         offsetX += getDecoratedMeasuredWidth(firstVisibleView) + SPACE_BETWEEN_CARDS;

        // 计算新的滚动偏移量
        int newOffset = offsetX - dx;

        // 实际滚动量，不满足下面的条件时不滚动
        int scroll = 0;

        // 如果新偏移量小于第一个可见子视图的左边缘，则将滚动量调整为使第一个可见子视图左对齐
        if (newOffset < firstVisibleView.getLeft()) {
            // With no padding and a first card spanning 0 to 480, offsetX is 490. A dx of 600
            // scrolls by 490, and a dx of 10 scrolls by 10 through the next branch.
            scroll = offsetX - firstVisibleView.getLeft();
        }
        // 如果新的偏移量加上滚动偏移量大于第一个可见子视图的右边缘，则将滚动量调整为使第一个可见子视图右对齐
        else if (newOffset + dx > firstVisibleView.getRight()) {
            scroll = offsetX - firstVisibleView.getRight();
        }

        // 更新子视图的位置
        offsetChildrenHorizontal(-scroll);

        return scroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
