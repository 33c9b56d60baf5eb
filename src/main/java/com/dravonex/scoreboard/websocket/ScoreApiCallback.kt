/*
 * Receives a request's outcome as raw response text or an error message.
 */
package com.dravonex.scoreboard.websocket

interface ScoreApiCallback {
    fun onSuccess(response: String)
    fun onFailure(error: String)
}
