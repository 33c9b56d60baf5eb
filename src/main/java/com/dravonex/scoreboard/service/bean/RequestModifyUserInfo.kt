package com.dravonex.scoreboard.service.bean

/**
 * Body of /light/modifyUserInfo: new avatar name and nickname of user id.
 */
data class RequestModifyUserInfo(val avatar: String, val nickname: String, val id: String?)
