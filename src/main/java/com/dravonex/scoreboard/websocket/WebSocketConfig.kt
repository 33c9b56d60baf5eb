/*
 * Keeps connection settings in the default MMKV store and builds the WebSocket and HTTP endpoint
 * URLs from them. One process-wide instance comes from getInstance, and the store opens lazily on
 * the first getter or setter call, so MMKV must be initialized before then. Getters fall back to
 * built-in defaults for keys never written. Setters write straight through with no checks, and
 * isConfigValid is a separate test that callers must run themselves.
 */
package com.dravonex.scoreboard.websocket

import com.tencent.mmkv.MMKV

/**
 * WebSocket配置管理类
 * 负责本地存储和管理服务器地址、游戏ID、角色等配置信息
 */
class WebSocketConfig private constructor() {
    
    /**
     * by lazy uses synchronized initialization by default, so concurrent first accesses open the
     * store once.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    
    companion object {
        private const val TAG = "WebSocketConfig"
        
        // 配置键名
        private object Keys {
            const val WS_SERVER_URL = "ws_server_url"
            const val HTTP_SERVER_URL = "http_server_url"
            const val GAME_ID = "game_id"
            const val ROLE = "role"
            const val AUTO_CONNECT = "auto_connect"
            const val ENABLE_WEBSOCKET = "enable_websocket"
            const val ENABLE_REST_API = "enable_rest_api"
        }
        
        // 默认值
        private const val DEFAULT_WS_SERVER_URL = "ws://scoreboard.example:8877/light"
        private const val DEFAULT_HTTP_SERVER_URL = "http://scoreboard.example:8877"
        private const val DEFAULT_GAME_ID = "123"
        private const val DEFAULT_ROLE = "app"
        
        @Volatile
        private var INSTANCE: WebSocketConfig? = null
        
        fun getInstance(): WebSocketConfig {
            // The unlocked read is the fast path; the second null check under the lock stops two
            // racing threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: WebSocketConfig().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * 获取WebSocket服务器地址
     */
    fun getWebSocketServerUrl(): String {
        // The elvis only covers a null return; an empty string stored on purpose is returned as
        // is, which isConfigValid then rejects.
        return mmkv.getString(Keys.WS_SERVER_URL, DEFAULT_WS_SERVER_URL) ?: DEFAULT_WS_SERVER_URL
    }
    
    /**
     * 设置WebSocket服务器地址
     */
    fun setWebSocketServerUrl(url: String) {
        mmkv.putString(Keys.WS_SERVER_URL, url)
    }
    
    /**
     * 获取HTTP服务器地址
     */
    fun getHttpServerUrl(): String {
        return mmkv.getString(Keys.HTTP_SERVER_URL, DEFAULT_HTTP_SERVER_URL) ?: DEFAULT_HTTP_SERVER_URL
    }
    
    /**
     * 设置HTTP服务器地址
     */
    fun setHttpServerUrl(url: String) {
        mmkv.putString(Keys.HTTP_SERVER_URL, url)
    }
    
    /**
     * 获取游戏ID
     */
    fun getGameId(): String {
        return mmkv.getString(Keys.GAME_ID, DEFAULT_GAME_ID) ?: DEFAULT_GAME_ID
    }
    
    /**
     * 设置游戏ID
     */
    fun setGameId(gameId: String) {
        mmkv.putString(Keys.GAME_ID, gameId)
    }
    
    /**
     * 获取角色
     */
    fun getRole(): String {
        return mmkv.getString(Keys.ROLE, DEFAULT_ROLE) ?: DEFAULT_ROLE
    }
    
    /**
     * 设置角色
     */
    fun setRole(role: String) {
        mmkv.putString(Keys.ROLE, role)
    }
    
    /**
     * 获取是否自动连接
     */
    fun isAutoConnectEnabled(): Boolean {
        // All three boolean switches default to true, so a fresh install has auto-connect,
        // WebSocket and REST all on.
        return mmkv.getBoolean(Keys.AUTO_CONNECT, true)
    }
    
    /**
     * 设置是否自动连接
     */
    fun setAutoConnectEnabled(enabled: Boolean) {
        mmkv.putBoolean(Keys.AUTO_CONNECT, enabled)
    }
    
    /**
     * 获取是否启用WebSocket
     */
    fun isWebSocketEnabled(): Boolean {
        return mmkv.getBoolean(Keys.ENABLE_WEBSOCKET, true)
    }
    
    /**
     * 设置是否启用WebSocket
     */
    fun setWebSocketEnabled(enabled: Boolean) {
        mmkv.putBoolean(Keys.ENABLE_WEBSOCKET, enabled)
    }
    
    /**
     * 获取是否启用REST API
     */
    fun isRestApiEnabled(): Boolean {
        return mmkv.getBoolean(Keys.ENABLE_REST_API, true)
    }
    
    /**
     * 设置是否启用REST API
     */
    fun setRestApiEnabled(enabled: Boolean) {
        mmkv.putBoolean(Keys.ENABLE_REST_API, enabled)
    }
    
    /**
     * 重置为默认配置
     */
    fun resetToDefaults() {
        // Reset stores each default explicitly, so afterwards every key is present with the same
        // values a fresh store would report.
        setWebSocketServerUrl(DEFAULT_WS_SERVER_URL)
        setHttpServerUrl(DEFAULT_HTTP_SERVER_URL)
        setGameId(DEFAULT_GAME_ID)
        setRole(DEFAULT_ROLE)
        setAutoConnectEnabled(true)
        setWebSocketEnabled(true)
        setRestApiEnabled(true)
    }
    
    /**
     * 获取完整的WebSocket URL
     */
    fun getWebSocketUrl(): String {
        val baseUrl = getWebSocketServerUrl()
        val gameId = getGameId()
        val role = getRole()
        // Values are inserted without URL encoding; with default game id 123 and role app the
        // result is the base followed by /ws/score?gameId=123&role=app, and a base ending in a
        // slash yields a double slash.
        return "$baseUrl/ws/score?gameId=$gameId&role=$role"
    }
    
    /**
     * 获取完整的HTTP API URL
     */
    fun getHttpScoreUrl(): String {
        val baseUrl = getHttpServerUrl()
        // Appends the fixed path /socre to whatever base is stored, with no check for a trailing
        // slash.
        return "$baseUrl/socre"
    }
    
    /**
     * 验证配置是否有效
     */
    fun isConfigValid(): Boolean {
        val wsUrl = getWebSocketServerUrl()
        val httpUrl = getHttpServerUrl()
        val gameId = getGameId()
        
        return wsUrl.isNotEmpty() && 
               httpUrl.isNotEmpty() && 
               gameId.isNotEmpty() &&
               (wsUrl.startsWith("ws://") || wsUrl.startsWith("wss://")) &&
               (httpUrl.startsWith("http://") || httpUrl.startsWith("https://"))
    }
}
