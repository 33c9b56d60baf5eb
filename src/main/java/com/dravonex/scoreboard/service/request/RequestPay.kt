package com.dravonex.scoreboard.service.request

/**
 * Body of /light/pay: the price in yuan, as text, for user id.
 */
data class RequestPay(val price: String, val id: String?)
