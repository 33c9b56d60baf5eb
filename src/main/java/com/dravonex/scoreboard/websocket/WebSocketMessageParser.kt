/*
 * Turns one incoming JSON text into a ScoreUpdateMessage wrapped in a ParseResult, so callers
 * branch on Success or Error instead of catching exceptions.
 */
package com.dravonex.scoreboard.websocket

import android.util.Log
import com.alibaba.fastjson.JSON

/**
 * WebSocket message parser utility
 * Handles parsing and validation of incoming WebSocket messages
 */
object WebSocketMessageParser {
    private const val TAG = "WebSocketMessageParser"


    /**
     * Parse score update message from JSON string
     */
    fun parseScoreUpdateMessage(jsonMessage: String): ParseResult<ScoreUpdateMessage> {
        return try {
            // Text that is not a JSON object fails here or in the reads below, and the catch turns
            // it into an Error.
            val json = JSON.parseObject(jsonMessage)

            val type = json.getString("type") ?: ""
            val gameId = json.getString("gameId") ?: ""

            val payloadJson = json.getJSONObject("payload")
            val payload = if (payloadJson != null) {
                // Missing numbers default to 0. For example, a payload of {"team":2,"team1":5}
                // gives team 2, team1 5 and team2 0.
                val team = payloadJson.getInteger("team") ?: 0
                val team1 = payloadJson.getInteger("team1") ?: 0
                val team2 = payloadJson.getInteger("team2") ?: 0

                ScorePayload(
                    team = team,
                    team1 = team1,
                    team2 = team2
                )
            } else {
                // This return leaves the whole function, so a message without a payload object is
                // rejected even though its type and gameId were read.
                return ParseResult.Error("Payload is null or invalid")
            }

            val message = ScoreUpdateMessage(
                type = type,
                gameId = gameId,
                payload = payload
            )

            ParseResult.Success(message)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse score update message: $jsonMessage", e)
            ParseResult.Error("Parse error: ${e.message}")
        }
    }
}
