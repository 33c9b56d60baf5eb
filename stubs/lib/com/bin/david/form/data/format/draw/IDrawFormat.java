/*
 * Stand-in for SmartTable's cell drawing (com.bin.david.form.data.format.draw.IDrawFormat): sizes
 * and draws the cells of a column.
 */
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public interface IDrawFormat<T> {
    /** Width in px of the cell at row position. */
    int measureWidth(Column<T> column, int position, TableConfig config);

    /** Height in px of the cell at row position. */
    int measureHeight(Column<T> column, int position, TableConfig config);

    void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config);
}
