/*
 * Immutable value holding one score entry's gameid, team, pid, socre and input.
 */
package com.dravonex.scoreboard.websocket

data class ScoreData(
    val gameid: String,
    val team: Int,
    val pid: String,
    val socre: Int,
    val input: Int
)
