package com.dravonex.scoreboard.service.bean

/**
 * An item of /light/getAd.
 */
class Ad
