package com.dravonex.scoreboard.ui

/**
 * The board of a multi-team (XY) game as a joiner opens it: the same two-team board its owner
 * gets, read from the same intent_game_id and intent_game_type extras.
 */
class GameXYActivity : GameHorizonActivity(){

}
