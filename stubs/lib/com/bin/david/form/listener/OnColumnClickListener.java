/*
 * Stand-in for SmartTable's column title click listener
 * (com.bin.david.form.listener.OnColumnClickListener).
 */
package com.bin.david.form.listener;

import com.bin.david.form.data.column.ColumnInfo;

public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
