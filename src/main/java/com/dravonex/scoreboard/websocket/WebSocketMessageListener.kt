package com.dravonex.scoreboard.websocket

/**
 * Interface for WebSocket message callbacks
 */
interface WebSocketMessageListener {
    /**
     * Called when a score update message is received from the server
     * @param gameId game identifier
     * @param team team number
     * @param score new score value
     * @param input last input value
     */
    fun onScoreUpdate(gameId: String, team: Int, score: Int, input: Int)

    /**
     * Called when WebSocket connection is established
     */
    fun onConnected()

    /**
     * Called when WebSocket connection is lost
     */
    fun onDisconnected()

    /**
     * Called when any error occurs
     * @param error error message
     */
    fun onError(error: String)
}
