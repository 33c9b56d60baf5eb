package com.dravonex.scoreboard.service.bean

/**
 * A preset feedback text; flag 200 and up marks the pay-intention survey options.
 */
data class FadeOption(val name: String, val flag: Int)
