/*
 * Stand-in for MPAndroidChart's chart description (com.github.mikephil.charting.components
 * .Description): a text drawn in the chart's lower right corner; empty draws nothing.
 */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
