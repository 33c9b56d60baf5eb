package com.dravonex.scoreboard.service.bean

/**
 * Body of /light/scoreCGame and the POST /light/deleteCGame: new scores, the player ids, the
 * scores before (team1old, team2old) and the league's points for a win, loss and draw.
 */
data class RequestScoreGame(
    val gameid: Int,
    val team1score: Int,
    val team2score: Int,
    val type: Int,
    val team1: Int,
    val team2: Int,
    val flag: Int,
    val team1old: Int,
    val team2old: Int,
    val win: Int,
    val lose: Int,
    val ping: Int
)
