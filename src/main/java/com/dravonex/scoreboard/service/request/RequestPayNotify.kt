package com.dravonex.scoreboard.service.request

/**
 * Body of /light/payNotify: user id paid for option paytype.
 */
data class RequestPayNotify(val id: String) {
    var paytype = 0
}
