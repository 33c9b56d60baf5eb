/*
 * Mutable pair of IColor values, a first and a second, set together by the constructor and
 * changeable one at a time through setters.
 */
package com.dravonex.scoreboard.service.bean;

public class IDoubleColor {
    IColor color, colorTwo;

    public IDoubleColor(IColor color, IColor colorTwo) {
        this.color = color;
        this.colorTwo = colorTwo;
    }

    public IColor getColor() {
        return color;
    }

    public void setColor(IColor color) {
        this.color = color;
    }

    public IColor getColorTwo() {
        return colorTwo;
    }

    public void setColorTwo(IColor colorTwo) {
        this.colorTwo = colorTwo;
    }
}
