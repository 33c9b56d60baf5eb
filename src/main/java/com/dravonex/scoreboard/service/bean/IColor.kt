package com.dravonex.scoreboard.service.bean

/**
 * A named colour; color is a "#RRGGBB" string.
 */
data class IColor(val name: String, val color: String)
