/*
 * Mutable fastjson-mapped score body; the zero defaults give a no-arg constructor and fill in any
 * missing fields.
 */
package com.dravonex.scoreboard.websocket

import com.alibaba.fastjson.annotation.JSONField

data class ScorePayload(
    @JSONField(name = "team")
    var team: Int = 0,
    @JSONField(name = "team1")
    var team1: Int = 0,
    @JSONField(name = "team2")
    var team2: Int = 0
)
