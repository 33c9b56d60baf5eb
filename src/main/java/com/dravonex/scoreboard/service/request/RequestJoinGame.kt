package com.dravonex.scoreboard.service.request

/**
 * Body of /light/joinGame: user id (and name) joins team 1 or 2 of gameid.
 */
data class RequestJoinGame(val gameid: String?, val username: String?, val id: String?, val team: Int)
