package com.dravonex.scoreboard.service.response

/**
 * Answer of /light/pay: the signed Alipay order string.
 */
data class PayResponse(val orderInfo: String)
