/*
 * Drives a test screen for sending scores over a WebSocket connection or through a REST call.
 * onCreate binds the views and takes the manager, API service and config objects from getInstance.
 * It then wires the button, switch and focus listeners and copies the stored config into the
 * inputs. Server URL, game ID and role are saved to the config when their field loses focus, but
 * connect and send read the fields directly. Results come back through the listener and callback
 * methods, which log, switch to the UI thread and refresh status and buttons, and onDestroy
 * disconnects and detaches the listener.
 */
package com.dravonex.scoreboard.websocket

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.dravonex.scoreboard.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * WebSocket测试Activity
 * 提供WebSocket功能的测试界面
 */
class WebSocketTestActivity : AppCompatActivity(), WebSocketMessageListener, ScoreApiCallback {
    
    companion object {
        private const val TAG = "WebSocketTest"
    }
    
    // UI组件
    private lateinit var tvConnectionStatus: TextView
    private lateinit var tvGameInfo: TextView
    private lateinit var etServerUrl: EditText
    private lateinit var etGameId: EditText
    private lateinit var etRole: EditText
    private lateinit var etTeam: EditText
    private lateinit var etScore: EditText
    private lateinit var etInput: EditText
    private lateinit var etPid: EditText
    private lateinit var btnConnect: Button
    private lateinit var btnDisconnect: Button
    private lateinit var btnSendScoreWs: Button
    private lateinit var btnSendScoreApi: Button
    private lateinit var tvLog: TextView
    private lateinit var switchAutoConnect: SwitchCompat
    private lateinit var switchWebSocket: SwitchCompat
    private lateinit var switchRestApi: SwitchCompat
    
    // 服务实例
    private lateinit var webSocketManager: WebSocketManager
    private lateinit var scoreApiService: ScoreApiService
    private lateinit var webSocketConfig: WebSocketConfig
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, since each findViewById looks up an id inside
        // it.
        setContentView(R.layout.activity_websocket_test)
        
        // Order matters: views must be bound and services fetched before setupListeners and
        // loadCurrentConfig use either.
        initViews()
        initWebSocketServices()
        setupListeners()
        
        // 加载配置
        loadCurrentConfig()
    }
    
    /**
     * 初始化视图组件
     */
    private fun initViews() {
        tvConnectionStatus = findViewById(R.id.tv_connection_status)
        tvGameInfo = findViewById(R.id.tv_game_info)
        
        etServerUrl = findViewById(R.id.et_server_url)
        etGameId = findViewById(R.id.et_game_id)
        etRole = findViewById(R.id.et_role)
        etTeam = findViewById(R.id.et_team)
        etScore = findViewById(R.id.et_score)
        etInput = findViewById(R.id.et_input)
        etPid = findViewById(R.id.et_pid)
        
        btnConnect = findViewById(R.id.btn_connect)
        btnDisconnect = findViewById(R.id.btn_disconnect)
        btnSendScoreWs = findViewById(R.id.btn_send_score_ws)
        btnSendScoreApi = findViewById(R.id.btn_send_score_api)
        
        tvLog = findViewById(R.id.tv_log)
        
        switchAutoConnect = findViewById(R.id.switch_auto_connect)
        switchWebSocket = findViewById(R.id.switch_websocket)
        switchRestApi = findViewById(R.id.switch_rest_api)
    }
    
    /**
     * 初始化WebSocket服务
     */
    private fun initWebSocketServices() {
        webSocketManager = WebSocketManager.getInstance()
        scoreApiService = ScoreApiService.getInstance()
        webSocketConfig = WebSocketConfig.getInstance()
        
        // Registering this Activity sends connection, score and error events from the manager to
        // the callbacks below; onDestroy clears it with null.
        webSocketManager.setMessageListener(this)
    }
    
    /**
     * 设置监听器
     */
    private fun setupListeners() {
        btnConnect.setOnClickListener { connectWebSocket() }
        btnDisconnect.setOnClickListener { disconnectWebSocket() }
        btnSendScoreWs.setOnClickListener { sendScoreViaWebSocket() }
        btnSendScoreApi.setOnClickListener { sendScoreViaRestApi() }
        
        // Each switch writes its state straight to config; the WebSocket and REST switches also
        // recompute which buttons are enabled.
        switchAutoConnect.setOnCheckedChangeListener { _, isChecked ->
            webSocketConfig.setAutoConnectEnabled(isChecked)
        }
        
        switchWebSocket.setOnCheckedChangeListener { _, isChecked ->
            webSocketConfig.setWebSocketEnabled(isChecked)
            updateButtonStates()
        }
        
        switchRestApi.setOnCheckedChangeListener { _, isChecked ->
            webSocketConfig.setRestApiEnabled(isChecked)
            updateButtonStates()
        }
        
        // 输入框失去焦点时保存配置
        etServerUrl.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val url = etServerUrl.text.toString()
                // An empty field is ignored, so clearing the box leaves the stored URLs as they
                // were.
                if (url.isNotEmpty()) {
                    webSocketConfig.setWebSocketServerUrl(url)
                    webSocketConfig.setHttpServerUrl(
                        url.replace("ws://", "http://").replace("wss://", "https://")
                    )
                }
            }
        }
        
        // Game ID and role follow the same rule: saved only when focus leaves and the text is not
        // empty.
        etGameId.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val gameId = etGameId.text.toString()
                if (gameId.isNotEmpty()) {
                    webSocketConfig.setGameId(gameId)
                }
            }
        }
        
        etRole.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val role = etRole.text.toString()
                if (role.isNotEmpty()) {
                    webSocketConfig.setRole(role)
                }
            }
        }
    }
    
    /**
     * 加载当前配置
     */
    private fun loadCurrentConfig() {
        etServerUrl.setText(webSocketConfig.getWebSocketServerUrl())
        etGameId.setText(webSocketConfig.getGameId())
        etRole.setText(webSocketConfig.getRole())
        
        // Because setupListeners ran first, setting isChecked to a value different from the
        // current state fires that switch's listener, which writes the same value back and
        // refreshes the buttons.
        switchAutoConnect.isChecked = webSocketConfig.isAutoConnectEnabled()
        switchWebSocket.isChecked = webSocketConfig.isWebSocketEnabled()
        switchRestApi.isChecked = webSocketConfig.isRestApiEnabled()
        
        // This fills the status text and already calls updateButtonStates, so the next call
        // repeats the same work.
        updateConnectionStatus()
        updateButtonStates()
    }
    
    /**
     * 连接WebSocket
     */
    private fun connectWebSocket() {
        // Values come from the text fields rather than config, so an edit still in focus is used
        // even though it is not yet saved.
        val gameId = etGameId.text.toString()
        val role = etRole.text.toString()
        val serverUrl = etServerUrl.text.toString()
        
        // All three must be non-empty; the URL format itself is not checked.
        if (gameId.isEmpty() || role.isEmpty() || serverUrl.isEmpty()) {
            Toast.makeText(this, "请填写完整的连接信息", Toast.LENGTH_SHORT).show()
            return
        }
        
        logMessage("正在连接WebSocket...")
        // No result is returned here; the outcome arrives later through onConnected,
        // onDisconnected or onError.
        webSocketManager.connect(gameId, role, serverUrl)
    }
    
    /**
     * 断开WebSocket连接
     */
    private fun disconnectWebSocket() {
        logMessage("正在断开WebSocket连接...")
        webSocketManager.disconnect()
    }
    
    /**
     * 通过WebSocket发送计分数据
     */
    private fun sendScoreViaWebSocket() {
        // The connection state is read fresh here, since the button state is only as current as
        // the last updateButtonStates call.
        if (!webSocketManager.isConnected()) {
            Toast.makeText(this, "WebSocket未连接", Toast.LENGTH_SHORT).show()
            return
        }
        
        // toIntOrNull turns blank, non-numeric or out-of-range text into null, e.g. "12a" or
        // "99999999999", which the check below rejects.
        val team = etTeam.text.toString().toIntOrNull()
        val score = etScore.text.toString().toIntOrNull()
        val input = etInput.text.toString().toIntOrNull()
        
        if (team == null || score == null || input == null) {
            Toast.makeText(this, "请填写有效的分数信息", Toast.LENGTH_SHORT).show()
            return
        }
        
        logMessage("通过WebSocket发送分数: team=$team, score=$score, input=$input")
        webSocketManager.sendScoreUpdate(team, score, input)
    }
    
    /**
     * 通过REST API发送计分数据
     */
    private fun sendScoreViaRestApi() {
        val gameId = etGameId.text.toString()
        val team = etTeam.text.toString().toIntOrNull()
        val pid = etPid.text.toString()
        val score = etScore.text.toString().toIntOrNull()
        val input = etInput.text.toString().toIntOrNull()
        
        // Unlike the WebSocket path, this needs a game ID and pid but no open connection; pid
        // stays a string and is not parsed.
        if (gameId.isEmpty() || team == null || pid.isEmpty() || score == null || input == null) {
            Toast.makeText(this, "请填写完整的分数信息", Toast.LENGTH_SHORT).show()
            return
        }
        logMessage("通过REST API发送分数: team=$team, score=$score, input=$input")
        // The HTTP URL comes from config, not the URL field, so it is the value saved at the last
        // focus loss; the outcome arrives through onSuccess or onFailure.
        scoreApiService.sendScore(gameId, team, pid, score, input, webSocketConfig.getHttpServerUrl(), this)
    }
    
    /**
     * 更新连接状态显示
     */
    private fun updateConnectionStatus() {
        val isConnected = webSocketManager.isConnected()
        val gameId = webSocketConfig.getGameId()
        val role = webSocketConfig.getRole()

        tvConnectionStatus.text = if (isConnected) "已连接" else "未连接"
        // Two fixed ARGB colours mark connected versus not connected; toInt() is needed because
        // these hex literals are Long values beyond Int range.
        tvConnectionStatus.setTextColor(if (isConnected) 0xFF4CAF50.toInt() else 0xFFF44336.toInt()) 

        // Shows the stored config, which can differ from unsaved text still in the fields.
        tvGameInfo.text = "游戏ID: $gameId | 角色: $role"
        
        updateButtonStates()
    }
    
    /**
     * 更新按钮状态
     */
    private fun updateButtonStates() {
        // Example: connected with the WebSocket switch off gives Connect disabled, Disconnect
        // enabled and WebSocket send disabled; REST send follows only its own switch.
        val isConnected = webSocketManager.isConnected()
        val wsEnabled = webSocketConfig.isWebSocketEnabled()
        val apiEnabled = webSocketConfig.isRestApiEnabled()
        
        btnConnect.isEnabled = !isConnected
        btnDisconnect.isEnabled = isConnected
        btnSendScoreWs.isEnabled = isConnected && wsEnabled
        btnSendScoreApi.isEnabled = apiEnabled
    }
    
    /**
     * 记录日志消息
     */
    private fun logMessage(message: String) {
        // A new formatter is built on each call; the time uses the device locale and a 24-hour
        // hour field.
        val timestamp = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        val logEntry = "[$timestamp] $message\n"
        
        // Callbacks may call this off the main thread, so view changes are posted to the UI
        // thread, while Log.d below runs on the caller's thread.
        runOnUiThread {
            tvLog.append(logEntry)
            // 自动滚动到底部
            val scrollAmount = tvLog.layout.getLineTop(tvLog.lineCount) - tvLog.height
            if (scrollAmount > 0) {
                tvLog.scrollTo(0, scrollAmount)
            }
        }
        
        Log.d(TAG, message)
    }
    
    // ========== WebSocketMessageListener 回调实现 ==========
    
    override fun onConnected() {
        logMessage("WebSocket连接成功")
        // logMessage posts its own UI work; this block posts the status refresh and toast
        // separately, so both run on the main thread.
        runOnUiThread {
            updateConnectionStatus()
            Toast.makeText(this, "WebSocket连接成功", Toast.LENGTH_SHORT).show()
        }
    }
    
    override fun onDisconnected() {
        logMessage("WebSocket连接断开")
        runOnUiThread {
            updateConnectionStatus()
            Toast.makeText(this, "WebSocket连接断开", Toast.LENGTH_SHORT).show()
        }
    }
    
    override fun onScoreUpdate(gameid: String, team: Int, score: Int, input: Int) {
        logMessage("收到分数更新: team=$team, score=$score, input=$input")
        runOnUiThread {
            // gameid is not used here and team appears only in the log line; the toast shows only
            // score and input.
            Toast.makeText(this, "收到分数更新: 队伍1——》$score "+
                    "队伍2——》$input", Toast.LENGTH_SHORT).show()
        }
    }
    
    override fun onError(error: String) {
        logMessage("WebSocket错误: $error")
        runOnUiThread {
            // Errors use LENGTH_LONG so the message stays visible longer than the success toasts.
            Toast.makeText(this, "WebSocket错误: $error", Toast.LENGTH_LONG).show()
        }
    }
    
    // ========== ScoreApiCallback 回调实现 ==========
    
    override fun onSuccess(response: String) {
        logMessage("REST API发送成功: $response")
        runOnUiThread {
            Toast.makeText(this, "计分数据发送成功", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * REST failures are logged and shown but change neither button nor connection state.
     */
    override fun onFailure(error: String) {
        logMessage("REST API发送失败: $error")
        runOnUiThread {
            Toast.makeText(this, "计分数据发送失败: $error", Toast.LENGTH_LONG).show()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Disconnect only when connected, then detach the listener so the manager no longer calls
        // back into this destroyed Activity.
        if (webSocketManager.isConnected()) {
            webSocketManager.disconnect()
        }
        webSocketManager.setMessageListener(null)
    }
}
