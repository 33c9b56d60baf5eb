package com.dravonex.scoreboard.service.bean

/**
 * League (0) or knockout (1), with its icon.
 */
data class LeagueType(val name: String, val type: Int, val resource: Int)
