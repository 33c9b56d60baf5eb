/*
 * Stand-in for BoomMenu's OnBMClickListener (com.nightonke.boommenu.BoomButtons): told which
 * button of the opened menu was picked.
 */
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    /** index: the button's place in the order the builders were added. */
    void onBoomButtonClick(int index);
}
