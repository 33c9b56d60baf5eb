package com.dravonex.scoreboard.service.response

/**
 * A user as the server returns it at login. Java reads ispay through isIspay().
 */
data class PlayerResponse(
    val id: String,
    val name: String,
    @get:JvmName("isIspay") val ispay: Boolean,
    val nickname: String?,
    val avatar: String,
    val paytype: Int
)
