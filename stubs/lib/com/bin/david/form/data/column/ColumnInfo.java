/*
 * Stand-in for SmartTable's column title info (com.bin.david.form.data.column.ColumnInfo), passed
 * on a column title click.
 */
package com.bin.david.form.data.column;

public class ColumnInfo {
    /** The column's title. */
    public String value;
    public Column<?> column;

    public ColumnInfo(Column<?> column) {
        this.column = column;
        this.value = column.getColumnName();
    }
}
