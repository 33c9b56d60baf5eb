/*
 * Gives the app one entry point for score sync: it reads settings from the shared WebSocketConfig,
 * opens or drops the socket through the WebSocketManager singleton, and sends scores either over
 * that socket or over HTTP through ScoreApiService. Each setter writes the config first. Where a
 * live connection would then be stale, the setter disconnects and reconnects, so the manager picks
 * up the new values from the config. cleanup drops the connection and the listener and clears the
 * flag, so initialize can run again.
 */
package com.dravonex.scoreboard.websocket

import android.content.Context
import android.util.Log

/**
 * WebSocket and REST API integration helper
 * Provides a high-level interface for score synchronization functionality
 */
class WebSocketIntegrationHelper private constructor() {

    companion object {
        private const val TAG = "WebSocketIntegration"

        @Volatile
        private var instance: WebSocketIntegrationHelper? = null

        /**
         * Double-checked locking. The unlocked read keeps the common path cheap, and the second
         * null check inside the lock stops two threads that both saw null from building two
         * helpers.
         */
        fun getInstance(): WebSocketIntegrationHelper {
            return instance ?: synchronized(this) {
                instance ?: WebSocketIntegrationHelper().also { instance = it }
            }
        }
    }

    /**
     * These collaborators are singletons fetched once, so connection and setting state lives in
     * them, not in this helper, and other users of the same singletons share it.
     */
    private val webSocketManager = WebSocketManager.getInstance()
    private val scoreApiService = ScoreApiService.getInstance()
    private val webSocketConfig = WebSocketConfig.getInstance()

    private var isInitialized = false
    private var messageListener: WebSocketMessageListener? = null

    /**
     * Initialize WebSocket integration
     */
    fun initialize(context: Context, autoConnect: Boolean = true) {
        // Only initialize checks this flag; the other methods work whether or not it is set.
        if (isInitialized) {
            Log.w(TAG, "WebSocket already initialized")
            return
        }

        Log.d(TAG, "Initializing WebSocket integration...")

        // Validate configuration
        if (!webSocketConfig.isConfigValid()) {
            Log.w(TAG, "WebSocket config is invalid, using defaults")
            // The reset runs before the auto-connect check below, so a connection uses the
            // defaults rather than the rejected values.
            webSocketConfig.resetToDefaults()
        }

        // Auto-connect if enabled and WebSocket is enabled
        if (autoConnect && webSocketConfig.isAutoConnectEnabled() && webSocketConfig.isWebSocketEnabled()) {
            // Connecting needs both the caller's autoConnect argument and the stored flags; with
            // autoConnect false the caller must call connectToServer itself.
            connectToServer()
        }

        isInitialized = true
        Log.d(TAG, "WebSocket integration initialized")
    }

    /**
     * Connect to WebSocket server
     */
    fun connectToServer() {
        if (!webSocketConfig.isWebSocketEnabled()) {
            Log.w(TAG, "WebSocket is disabled")
            return
        }

        // Game id, role and URL are read from the config on every call, so a reconnect after any
        // setter uses the updated values.
        val gameId = webSocketConfig.getGameId()
        val role = webSocketConfig.getRole()
        val serverUrl = webSocketConfig.getWebSocketServerUrl()

        Log.d(TAG, "Connecting to WebSocket: gameId=$gameId, role=$role, serverUrl=$serverUrl")
        webSocketManager.connect(gameId, role, serverUrl)
    }

    /**
     * Disconnect from WebSocket server
     */
    fun disconnectFromServer() {
        Log.d(TAG, "Disconnecting from WebSocket")
        webSocketManager.disconnect()
    }

    /**
     * Set message listener for WebSocket events
     */
    fun setMessageListener(listener: WebSocketMessageListener?) {
        messageListener = listener
        webSocketManager.setMessageListener(listener)
    }

    /**
     * Send score update via WebSocket
     */
    fun sendScoreUpdate(team: Int, score: Int, input: Int): Boolean {
        if (!webSocketConfig.isWebSocketEnabled() || !webSocketManager.isConnected) {
            Log.w(TAG, "Cannot send score update: WebSocket not available or not connected")
            return false
        }

        Log.d(TAG, "Sending score update via WebSocket: team=$team, score=$score, input=$input")
        webSocketManager.sendScoreUpdate(team, score, input)
        // True only means the message was handed to the manager while it reported a connection,
        // not that the server received it.
        return true
    }

    /**
     * Send score update via REST API
     */
    fun sendScoreViaApi(gameId: String, team: Int, pid: String, score: Int, input: Int, callback: ScoreApiCallback? = null): Boolean {
        if (!webSocketConfig.isRestApiEnabled()) {
            Log.w(TAG, "Cannot send score via API: REST API is disabled")
            return false
        }

        Log.d(TAG, "Sending score via REST API: gameId=$gameId, team=$team, pid=$pid, score=$score, input=$input")

        val serverUrl = webSocketConfig.getHttpServerUrl()
        // The HTTP outcome is reported through the callback, not the return value; true only means
        // the request was passed on. Without a caller's callback, one that just logs is used.
        scoreApiService.sendScore(gameId, team, pid, score, input, serverUrl, callback ?: createDefaultCallback())
        return true
    }

    /**
     * Check if WebSocket is connected
     */
    fun isConnected(): Boolean = webSocketManager.isConnected

    /**
     * Get current game ID
     */
    fun getCurrentGameId(): String = webSocketConfig.getGameId()

    /**
     * Get current role
     */
    fun getCurrentRole(): String = webSocketConfig.getRole()

    /**
     * Update game ID and reconnect if needed
     */
    fun updateGameId(newGameId: String) {
        webSocketConfig.setGameId(newGameId)

        // Reconnect with new game ID
        if (webSocketManager.isConnected) {
            disconnectFromServer()
            connectToServer()
        }
    }

    /**
     * Update server URL and reconnect if needed
     */
    fun updateServerUrl(newServerUrl: String) {
        webSocketConfig.setWebSocketServerUrl(newServerUrl)
        // Also update HTTP server URL based on WebSocket URL
        webSocketConfig.setHttpServerUrl(newServerUrl
            .replace("ws://", "http://")
            .replace("wss://", "https://"))

        // Reconnect with new server URL
        if (webSocketManager.isConnected) {
            disconnectFromServer()
            connectToServer()
        }
    }

    /**
     * Enable or disable WebSocket functionality
     */
    fun setWebSocketEnabled(enabled: Boolean) {
        webSocketConfig.setWebSocketEnabled(enabled)

        // Disabling drops a live socket. Enabling connects only when auto-connect is on; otherwise
        // the caller must call connectToServer.
        if (!enabled && webSocketManager.isConnected) {
            disconnectFromServer()
        } else if (enabled && !webSocketManager.isConnected && webSocketConfig.isAutoConnectEnabled()) {
            connectToServer()
        }
    }

    /**
     * Enable or disable REST API functionality
     */
    fun setRestApiEnabled(enabled: Boolean) {
        webSocketConfig.setRestApiEnabled(enabled)
    }

    /**
     * Enable or disable auto-connect functionality
     */
    fun setAutoConnectEnabled(enabled: Boolean) {
        webSocketConfig.setAutoConnectEnabled(enabled)
    }

    /**
     * Reset configuration to defaults
     */
    fun resetConfig() {
        // Defaults are written first so that the reconnect below reads them. A live socket is
        // dropped, and a new one opens only if the defaults allow both auto-connect and WebSocket
        // use.
        webSocketConfig.resetToDefaults()

        // Reconnect with new settings
        if (webSocketManager.isConnected) {
            disconnectFromServer()
        }

        if (webSocketConfig.isAutoConnectEnabled() && webSocketConfig.isWebSocketEnabled()) {
            connectToServer()
        }
    }

    private fun createDefaultCallback(): ScoreApiCallback {
        return object : ScoreApiCallback {
            override fun onSuccess(response: String) {
                Log.d(TAG, "Score API success: $response")
            }

            override fun onFailure(error: String) {
                Log.e(TAG, "Score API failure: $error")
            }
        }
    }

    /**
     * Clean up resources
     */
    fun cleanup() {
        if (webSocketManager.isConnected) {
            webSocketManager.disconnect()
        }
        // The listener is cleared in the manager as well as here, so the manager keeps no
        // reference to it after cleanup.
        webSocketManager.setMessageListener(null)
        messageListener = null
        isInitialized = false

        Log.d(TAG, "WebSocket integration cleaned up")
    }
}
