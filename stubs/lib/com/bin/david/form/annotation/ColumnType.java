/*
 * Stand-in for SmartTable's column kinds (com.bin.david.form.annotation.ColumnType): a field of its
 * own, or an array / list field whose items fill the column.
 */
package com.bin.david.form.annotation;

public enum ColumnType {
    Own,
    ArrayChild
}
