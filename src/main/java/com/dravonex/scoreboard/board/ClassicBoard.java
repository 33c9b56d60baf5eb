/*
 * Board type with no members of its own, usable as an IBoard.
 */
package com.dravonex.scoreboard.board;

public class ClassicBoard implements IBoard{
}
