package com.dravonex.scoreboard.service.bean

/**
 * Body of /light/createLeague. win, lose and ping are the points of a league (leaguetype 0).
 */
class RequestCreateLeague {
    var name: String? = null
    var type = 0
    var leaguetype = 0
    var win = 0
    var lose = 0
    var ping = 0
    var userid = 0
}
