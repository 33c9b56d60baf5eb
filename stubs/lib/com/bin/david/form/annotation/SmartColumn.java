/*
 * Stand-in for SmartTable's column annotation (com.bin.david.form.annotation.SmartColumn): marks a
 * field shown as a column.
 */
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    /** Column order. */
    int id() default 0;

    /** Column title. */
    String name() default "";

    ColumnType type() default ColumnType.Own;
}
