/*
 * Package-private marker interface with no members; BasketBall implements it.
 */
package com.dravonex.scoreboard.service.bean;

interface IType{
}
