/*
 * Stand-in for SmartTable's settings (com.bin.david.form.core.TableConfig): which header rows show,
 * and the paint cells are drawn with.
 */
package com.bin.david.form.core;

import android.graphics.Paint;

public class TableConfig {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showXSequence = true;
    private boolean showTableTitle = true;

    public Paint getPaint() {
        return paint;
    }

    /** The row of column letters (A, B, C...) above the column titles. */
    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    /** The row with the table's name on top. */
    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
    }
}
