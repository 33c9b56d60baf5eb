package com.dravonex.scoreboard.service.bean

/**
 * A sport the user can pick: label, type id, icon and the rules text shown when it is picked.
 */
data class GameType(val name: String, val type: Int, val resource: Int, val introduce: String)
