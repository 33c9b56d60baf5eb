package com.dravonex.scoreboard.service.bean

/**
 * A league as listed by /light/listLeague. createtime is epoch milliseconds as text.
 */
data class CLeague(
    val id: Int,
    val name: String,
    val type: Int,
    val leaguetype: Int,
    val isfinish: Int,
    val createtime: String?,
    val win: Int,
    val lose: Int,
    val ping: Int
)
