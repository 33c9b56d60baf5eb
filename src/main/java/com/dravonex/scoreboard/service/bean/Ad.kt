package com.dravonex.scoreboard.service.bean

/**
 * An item of /light/getAd. No caller reads its fields yet.
 */
class Ad
