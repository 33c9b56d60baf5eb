/*
 * fastjson-mapped envelope with type and game id; payload stays null when the JSON omits it.
 */
package com.dravonex.scoreboard.websocket

import com.alibaba.fastjson.annotation.JSONField

data class ScoreUpdateMessage(
    @JSONField(name = "type")
    var type: String = "",
    @JSONField(name = "gameId")
    var gameId: String = "",
    @JSONField(name = "payload")
    var payload: ScorePayload? = null
)
