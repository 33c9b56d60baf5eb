/*
 * Single-method contract that passes a lock flag to implementing layouts.
 */
package com.dravonex.scoreboard.widget;

interface ILayout {
    void setLock(Boolean isLock);
}
