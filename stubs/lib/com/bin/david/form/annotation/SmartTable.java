/*
 * Stand-in for SmartTable's entity annotation (com.bin.david.form.annotation.SmartTable): marks a
 * class whose objects make a table's rows.
 */
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SmartTable {
    /** The table's title. */
    String name() default "";
}
