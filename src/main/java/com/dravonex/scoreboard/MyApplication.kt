/*
 * Sets up the process: it resets the static isOnline and isGoogle flags, keeps the application
 * context for global use, initializes MMKV and then starts the WebSocket helper. The companion
 * also holds the shared IWXAPI handle, which stays null until setApi is called. MMKV is
 * initialized here so that the LoginModel accessors can be used from the first screen.
 */
package com.dravonex.scoreboard

import android.app.Application
import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.websocket.WebSocketIntegrationHelper

/**
 * Application入口，用于初始化MMKV和WebSocket
 */
class MyApplication : Application() {

    companion object {
        private var isGoogle = false
        private var isOnline = true

        fun isGoogle() = isGoogle

        fun isOnline() = isOnline

        lateinit var context: Context

        private var api: IWXAPI? = null

        fun getApi() = api

        fun setApi(api: IWXAPI?) {
            this.api = api
        }
    }

    override fun onCreate() {
        isOnline = true
        isGoogle = false

        // Assigned first, so code reached from the initializers below can already read context.
        context = this
        initMMKV()

        // 初始化WebSocket相关组件
        WebSocketIntegrationHelper.getInstance().initialize(
            this,
            false
        )
        super.onCreate()
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

}
