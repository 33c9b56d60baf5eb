/*
 * Empty class with no state or behavior, marking basketball as an IType.
 */
package com.dravonex.scoreboard.service.bean;

public class BasketBall implements IType{
}
