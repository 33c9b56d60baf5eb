/*
 * Keeps one WebSocket connection to the score server, together with the game id and role it was
 * opened with. connect builds the URL, replaces any earlier client and starts connecting; the
 * client callbacks update isConnected and forward events to the single listener. Incoming text
 * goes through WebSocketMessageParser, and a "score_update" with a payload reaches onScoreUpdate.
 * sendScoreUpdate serialises a ScoreUpdateMessage with FastJSON for the current client. disconnect
 * clears the client, the flag and the game data.
 */
package com.dravonex.scoreboard.websocket

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.net.URISyntaxException

/**
 * WebSocket client manager
 * Handles WebSocket connections, message processing, and score synchronization
 */
class WebSocketManager private constructor() {

    companion object {
        private const val TAG = "WebSocketManager"
        private const val DEFAULT_SERVER_URL = "ws://scoreboard.example:8877/light"

        // Initialize FastJSON configuration
        init {
            // Turns off FastJSON auto-type globally, so type names in incoming JSON do not pick
            // classes. It sits in the companion init, so it runs once, when the class loads. A
            // failure is only logged.
            try {
                // Configure FastJSON parser settings
                ParserConfig.getGlobalInstance().setAutoTypeSupport(false)
                Log.d(TAG, "FastJSON configured successfully")
            } catch (e: Exception) {
                Log.w(TAG, "Failed to configure FastJSON: ${e.message}")
            }
        }

        @Volatile
        private var instance: WebSocketManager? = null

        fun getInstance(): WebSocketManager {
            return instance ?: synchronized(this) {
                instance ?: WebSocketManager().also { instance = it }
            }
        }
    }

    private var webSocketClient: WebSocketClient? = null
    private var messageListener: WebSocketMessageListener? = null

    var currentGameId: String? = null
        private set
    var currentRole: String? = null
        private set
    /**
     * Volatile because the socket library's callback thread writes it while callers on other
     * threads read it.
     */
    @Volatile
    var isConnected: Boolean = false
        /**
         * The property getter compiles to isConnected(), so the function form needs another JVM
         * name to avoid a clashing signature.
         */
        private set

    // Call form of isConnected for the callers that use it.
    @JvmName("isConnectedCall")
    fun isConnected() = isConnected

    /**
     * Connect to WebSocket server with specified parameters
     */
    fun connect(gameId: String, role: String, serverUrl: String = WebSocketConfig.getInstance().getWebSocketServerUrl()) {
        // A live connection is never replaced here; callers must disconnect first. A pending
        // connection that has not opened yet does not count, so a second connect replaces it.
        if (isConnected) {
            Log.w(TAG, "WebSocket already connected")
            return
        }

        currentGameId = gameId
        currentRole = role

        val url = "$serverUrl/ws/score?gameId=$gameId&role=$role"
        Log.d(TAG, "Connecting to WebSocket: $url")

        try {
            val uri = URI(url)
            val previous = webSocketClient
            webSocketClient = object : WebSocketClient(uri) {
                override fun onOpen(handshake: ServerHandshake?) {
                    Log.d(TAG, "WebSocket connected successfully")
                    // Ignores a client that a later connect or disconnect has replaced, so a stale
                    // socket cannot mark the manager connected.
                    if (webSocketClient !== this) return
                    isConnected = true
                    messageListener?.onConnected()
                }

                override fun onMessage(message: String?) {
                    Log.d(TAG, "Received message: $message")
                    message?.let { handleMessage(it) }
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    Log.d(TAG, "WebSocket closed: code=$code, reason=$reason, remote=$remote")
                    // A socket already replaced by a newer connect() says nothing of the current one.
                    if (webSocketClient != null && webSocketClient !== this) return
                    // After disconnect sets the client to null, the closing socket passes the
                    // check above and still reports onDisconnected.
                    isConnected = false
                    messageListener?.onDisconnected()
                }

                override fun onError(ex: Exception?) {
                    Log.e(TAG, "WebSocket error", ex)
                    // Errors from any client, current or replaced, are forwarded without the
                    // staleness check.
                    messageListener?.onError(ex?.message ?: "Unknown error")
                }
            }

            // The new client is assigned before the old one is closed, so the old one's onClose
            // sees it is no longer current and leaves the flag alone.
            previous?.close()

            // This returns before the handshake completes; isConnected becomes true only later, in
            // onOpen.
            webSocketClient?.connect()

        } catch (e: URISyntaxException) {
            Log.e(TAG, "Invalid WebSocket URL: $url", e)
            messageListener?.onError("Invalid WebSocket URL: $url")
        }
    }

    /**
     * Send score update message to server
     */
    fun sendScoreUpdate(team: Int, score: Int, input: Int) {
        // Without an open connection the update is dropped with only a log line.
        if (!isConnected) {
            Log.w(TAG, "WebSocket not connected")
            return
        }

        // Score travels in team1 and input in team2, the same mapping handleMessage uses to turn
        // team1 and team2 back into score and input.
        val message = ScoreUpdateMessage(
            type = "score_update",
            gameId = currentGameId ?: "",
            payload = ScorePayload(
                team = team,
                team1 = score,
                team2 = input
            )
        )

        val jsonMessage = JSON.toJSONString(message)
        Log.d(TAG, "Sending score update: $jsonMessage")
        webSocketClient?.send(jsonMessage)
    }

    /**
     * Handle incoming WebSocket messages
     */
    private fun handleMessage(message: String) {
        try {
            Log.d(TAG, "Attempting to parse message: $message")

            // Only "score_update" messages reach the listener; other types and parse errors are
            // logged and dropped.
            when (val result = WebSocketMessageParser.parseScoreUpdateMessage(message)) {
                is ParseResult.Success -> {
                    val data = result.data
                    Log.d(TAG, "Successfully parsed message: type=${data.type}, gameId=${data.gameId}")

                    when (data.type) {
                        "score_update" -> {
                            data.payload?.let { payload ->
                                Log.d(TAG, "Received score update: team1=${payload.team1}, team2=${payload.team2}")
                                messageListener?.onScoreUpdate(
                                    gameId = data.gameId,
                                    team = payload.team,
                                    score = payload.team1,
                                    input = payload.team2
                                )
                            } ?: run {
                                Log.w(TAG, "Score update message received but payload is null")
                            }
                        }
                        else -> {
                            Log.d(TAG, "Unknown message type: ${data.type}")
                        }
                    }
                }
                is ParseResult.Error -> {
                    Log.e(TAG, "Failed to parse message: ${result.message}")
                    Log.e(TAG, "Raw message: $message")
                }
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by the listener, so they do not escape into the
            // socket callback.
            Log.e(TAG, "Unexpected error while handling message: $message", e)
            Log.e(TAG, "Error details: ${e.javaClass.simpleName} - ${e.message}")
        }
    }

    /**
     * Disconnect from WebSocket server
     */
    fun disconnect() {
        webSocketClient?.close()
        webSocketClient = null
        isConnected = false
        currentGameId = null
        currentRole = null
        Log.d(TAG, "WebSocket disconnected")
    }

    /**
     * Set message listener for WebSocket events
     */
    fun setMessageListener(listener: WebSocketMessageListener?) {
        messageListener = listener
    }

    /**
     * Test method for JSON parsing (for debugging)
     */
    fun testJsonParsing() {
        val testMessage = "{\"gameId\":\"123\",\"payload\":{\"input\":0,\"score\":1,\"team\":1},\"type\":\"score_update\"}"
        Log.d(TAG, "Testing JSON parsing with message: $testMessage")

        when (val result = WebSocketMessageParser.parseScoreUpdateMessage(testMessage)) {
            is ParseResult.Success -> {
                val data = result.data
                Log.d(TAG, "Test parsing successful: type=${data.type}, gameId=${data.gameId}")
                data.payload?.let { payload ->
                    Log.d(TAG, "Test payload: team=${payload.team}, score=${payload.team1}, input=${payload.team2}")
                }
            }
            is ParseResult.Error -> {
                Log.e(TAG, "Test parsing failed: ${result.message}")
            }
        }
    }
}
