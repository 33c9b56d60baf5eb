/*
 * Stand-in for SmartTable's table model (com.bin.david.form.data.table.TableData): a title, the
 * columns, and a listener for cell clicks.
 */
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<Column<T>> columns;
    private OnItemClickListener<T> onItemClickListener;

    public TableData(String tableName, List<Column<T>> columns) {
        this.tableName = tableName;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<Column<T>> getColumns() {
        return columns;
    }

    /** The number of rows: the longest column's. */
    public int getRowCount() {
        int rows = 0;
        for (Column<T> column : columns) {
            rows = Math.max(rows, column.getDatas().size());
        }
        return rows;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        /** A tap on the cell of column col, row row, whose value is t (value is its text). */
        void onClick(Column<T> column, String value, T t, int col, int row);
    }
}
