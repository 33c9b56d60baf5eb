/*
 * Stand-in for BoomMenu's ButtonEnum (com.nightonke.boommenu): the kind of buttons a
 * BoomMenuButton shows.
 */
package com.nightonke.boommenu;

public enum ButtonEnum {
    TextOutsideCircle
}
