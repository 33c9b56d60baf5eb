/*
 * Stand-in for BoomMenu's ButtonPlaceEnum (com.nightonke.boommenu.BoomButtons): how the opened
 * menu arranges its buttons (SC_4_1: four buttons in one row).
 */
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    SC_4_1(4);

    public final int columns;

    ButtonPlaceEnum(int columns) {
        this.columns = columns;
    }
}
