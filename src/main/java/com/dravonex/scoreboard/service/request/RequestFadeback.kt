package com.dravonex.scoreboard.service.request

/**
 * Body of /light/fadeback: type 0 is free text, 1 a preset option's text.
 */
class RequestFadeback {
    var userid: String? = null
    var content: String? = null
    var type = 0
}
