package com.dravonex.scoreboard.service.request

/**
 * Body of /light/deleteGame.
 */
data class RequestDeleteGame(val gameid: Int)
