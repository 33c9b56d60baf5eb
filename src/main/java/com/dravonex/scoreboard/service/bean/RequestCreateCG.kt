package com.dravonex.scoreboard.service.bean

/**
 * Body of /light/createCGame: a league game between two players. starttime is epoch milliseconds.
 */
class RequestCreateCG {
    var team1name: String? = null
    var team2name: String? = null
    var team1 = 0
    var team2 = 0
    var leagueid = 0
    var starttime = 0L
    var level = 0
}
