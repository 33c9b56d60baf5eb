/*
 * Shows how a screen drives a live score connection and a REST score upload through three shared
 * helpers: a connection manager, an API service and a settings store. onCreate fetches the helpers
 * and registers this activity as the message listener. It connects at once only when the settings
 * allow both auto-connect and WebSocket use. Game ID and server URL changes are written to the
 * settings first, then the connection is rebuilt if one is open. Manager and API callbacks switch
 * to the UI thread before showing toasts. onDestroy drops the connection and unregisters the
 * listener.
 */
package com.dravonex.scoreboard.websocket

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * WebSocket功能使用示例
 */
class WebSocketUsageExample : AppCompatActivity(), WebSocketMessageListener, ScoreApiCallback {
    
    /**
     * The three lateinit fields are set only in initWebSocketServices during onCreate, so reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var webSocketManager: WebSocketManager
    private lateinit var scoreApiService: ScoreApiService
    private lateinit var webSocketConfig: WebSocketConfig
    
    companion object {
        private const val TAG = "WebSocketExample"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 初始化WebSocket相关服务
        initWebSocketServices()
        
        // 示例：如果配置允许，自动连接WebSocket
        if (webSocketConfig.isAutoConnectEnabled() && webSocketConfig.isWebSocketEnabled()) {
            connectWebSocket()
        }
    }

    /**
     * 初始化WebSocket相关服务
     */
    private fun initWebSocketServices() {
        // The helpers are fetched before the listener is registered, because that registration
        // goes through webSocketManager.
        webSocketManager = WebSocketManager.getInstance()
        scoreApiService = ScoreApiService.getInstance()
        webSocketConfig = WebSocketConfig.getInstance()
        
        // 设置WebSocket消息监听器
        webSocketManager.setMessageListener(this)
    }

    /**
     * 连接WebSocket
     */
    private fun connectWebSocket() {
        // The settings are read at call time, so a reconnect after a setter picks up the new game
        // ID or URL.
        val gameId = webSocketConfig.getGameId()
        val role = webSocketConfig.getRole()
        val serverUrl = webSocketConfig.getWebSocketServerUrl()
        
        Log.d(TAG, "Connecting to WebSocket: gameId=$gameId, role=$role, serverUrl=$serverUrl")
        webSocketManager.connect(gameId, role, serverUrl)
    }

    /**
     * 断开WebSocket连接
     */
    private fun disconnectWebSocket() {
        webSocketManager.disconnect()
    }

    /**
     * 通过REST API发送计分数据
     */
    private fun sendScoreViaRestApi(gameId: String, team: Int, pid: String, score: Int, input: Int) {
        if (webSocketConfig.isRestApiEnabled()) {
            val httpServerUrl = webSocketConfig.getHttpServerUrl()
            // Passing this activity as the callback sends the result to onSuccess or onFailure.
            scoreApiService.sendScore(gameId, team, pid, score, input, httpServerUrl, this)
        } else {
            Log.w(TAG, "REST API is disabled")
        }
    }

    /**
     * 通过WebSocket发送计分数据
     */
    private fun sendScoreViaWebSocket(team: Int, score: Int, input: Int) {
        // Both checks must pass. Otherwise the update is logged and dropped, not queued for later.
        if (webSocketConfig.isWebSocketEnabled() && webSocketManager.isConnected()) {
            webSocketManager.sendScoreUpdate(team, score, input)
        } else {
            Log.w(TAG, "WebSocket is not available or not connected")
        }
    }

    /**
     * 更新游戏ID
     */
    fun updateGameId(newGameId: String) {
        // Saving before the reconnect lets connectWebSocket read the new ID. When nothing is
        // connected, the new ID is only stored and used on the next connect.
        webSocketConfig.setGameId(newGameId)
        
        // 如果已连接，需要重新连接以使用新的游戏ID
        if (webSocketManager.isConnected()) {
            disconnectWebSocket()
            connectWebSocket()
        }
    }

    /**
     * 更新服务器URL
     */
    fun updateServerUrl(newServerUrl: String) {
        webSocketConfig.setWebSocketServerUrl(newServerUrl)
        webSocketConfig.setHttpServerUrl(newServerUrl.replace("ws://", "http://").replace("wss://", "https://"))
        
        // 如果已连接，需要重新连接以使用新的服务器地址
        if (webSocketManager.isConnected()) {
            disconnectWebSocket()
            connectWebSocket()
        }
    }

    // WebSocketMessageListener 实现
    override fun onConnected() {
        Log.d(TAG, "WebSocket connected successfully")
        // runOnUiThread puts the Toast on the main thread, whatever thread invokes this callback.
        runOnUiThread {
            Toast.makeText(this, "WebSocket连接成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDisconnected() {
        Log.d(TAG, "WebSocket disconnected")
        runOnUiThread {
            Toast.makeText(this, "WebSocket连接断开", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onScoreUpdate(gameId: String, team: Int, score: Int, input: Int) {
        Log.d(TAG, "Received score update: team=$team, score=$score, input=$input")
        runOnUiThread {
            // Only team, score and input are passed on, and the handler runs on the UI thread.
            handleScoreUpdate(team, score, input)
        }
    }

    override fun onError(error: String) {
        Log.e(TAG, "WebSocket error: $error")
        runOnUiThread {
            Toast.makeText(this, "WebSocket错误: $error", Toast.LENGTH_LONG).show()
        }
    }

    // ScoreApiCallback 实现
    override fun onSuccess(response: String) {
        Log.d(TAG, "Score API success: $response")
        runOnUiThread {
            Toast.makeText(this, "计分数据发送成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(error: String) {
        Log.e(TAG, "Score API failure: $error")
        runOnUiThread {
            Toast.makeText(this, "计分数据发送失败: $error", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 处理接收到的计分数据更新
     */
    private fun handleScoreUpdate(team: Int, score: Int, input: Int) {
        Log.d(TAG, "Handling score update: team=$team, score=$score, input=$input")
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // 清理WebSocket连接
        if (webSocketManager.isConnected()) {
            disconnectWebSocket()
        }
        
        // 移除监听器
        webSocketManager.setMessageListener(null)
    }

    /**
     * 获取WebSocket连接状态
     */
    fun isWebSocketConnected(): Boolean {
        // These getters read the manager and settings live rather than cached copies.
        return webSocketManager.isConnected()
    }

    /**
     * 获取当前游戏ID
     */
    fun getCurrentGameId(): String {
        return webSocketConfig.getGameId()
    }

    /**
     * 获取当前角色
     */
    fun getCurrentRole(): String {
        return webSocketConfig.getRole()
    }
}
