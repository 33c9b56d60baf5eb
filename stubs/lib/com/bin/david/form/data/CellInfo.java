/*
 * Stand-in for SmartTable's cell (com.bin.david.form.data.CellInfo): what a draw format gets to
 * draw one cell.
 */
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public T value;
    public Column<T> column;
    public int row;

    public CellInfo(T value, Column<T> column, int row) {
        this.value = value;
        this.column = column;
        this.row = row;
    }
}
