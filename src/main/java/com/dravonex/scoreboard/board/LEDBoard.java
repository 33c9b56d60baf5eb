/*
 * Package-private board type with no members, visible only inside the board package.
 */
package com.dravonex.scoreboard.board;

class LEDBoard implements IBoard{
}
