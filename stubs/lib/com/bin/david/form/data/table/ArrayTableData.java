/*
 * Stand-in for SmartTable's array table (com.bin.david.form.data.table.ArrayTableData): a table made
 * from a two-dimensional array, data[col][row], with titleNames[col] over each column.
 */
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayTableData<T> extends TableData<T> {

    private ArrayTableData(String tableName, List<Column<T>> columns) {
        super(tableName, columns);
    }

    /** A column without a title name gets an empty title. */
    public static <T> ArrayTableData<T> create(String tableName, String[] titleNames, T[][] data,
                                               IDrawFormat<T> drawFormat) {
        List<Column<T>> columns = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            Column<T> column = new Column<>(i < titleNames.length ? titleNames[i] : "");
            column.setDatas(new ArrayList<>(Arrays.asList(data[i])));
            column.setDrawFormat(drawFormat);
            columns.add(column);
        }
        return new ArrayTableData<>(tableName, columns);
    }
}
