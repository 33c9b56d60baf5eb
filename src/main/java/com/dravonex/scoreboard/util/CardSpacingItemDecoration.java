/*
 * Sets RecyclerView item offsets from a spacing given in dp.
 */
package com.dravonex.scoreboard.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片列表的间距：每张卡片四周留出 spacing dp，第一张卡片上方也留出。
 */
public class CardSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public CardSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converted on each call: spacing 8 at density 2 gives 16 px.
        int px = (int) (spacing * view.getResources().getDisplayMetrics().density);
        // Only position 0 gets a top gap, so neighbouring cards stand one gap apart rather than
        // two.
        outRect.set(px, parent.getChildAdapterPosition(view) == 0 ? px : 0, px, px);
    }
}
