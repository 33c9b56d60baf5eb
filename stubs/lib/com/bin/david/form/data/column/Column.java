/*
 * Stand-in for SmartTable's column (com.bin.david.form.data.column.Column): a title, the column's
 * values from top to bottom and how to draw them.
 */
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.ArrayList;
import java.util.List;

public class Column<T> {
    private String columnName;
    private List<T> datas = new ArrayList<>();
    private IDrawFormat<T> drawFormat;

    public Column(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    /** Null: the value's text is drawn. */
    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }
}
