package com.dravonex.scoreboard.service.bean

/**
 * A player's row in a league's rank list; level is the player's points.
 */
data class CPlayerWrapper(val name: String?, val level: Int)
