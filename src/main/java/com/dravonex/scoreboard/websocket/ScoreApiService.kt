/*
 * Sends one score as a JSON POST through a single shared OkHttp client and reports the result
 * through ScoreApiCallback. A malformed URL is reported at once on the calling thread; every other
 * result arrives asynchronously.
 */
package com.dravonex.scoreboard.websocket

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * REST score upload: posts one score to the HTTP server's score endpoint
 */
class ScoreApiService private constructor() {

    companion object {
        private const val TAG = "ScoreApiService"
        private val JSON_TYPE = MediaType.get("application/json; charset=utf-8")

        @Volatile
        private var instance: ScoreApiService? = null

        fun getInstance(): ScoreApiService {
            // Volatile makes a finished instance visible to other threads, and the second check
            // inside the lock lets two first callers share one object.
            return instance ?: synchronized(this) {
                instance ?: ScoreApiService().also { instance = it }
            }
        }
    }

    /**
     * One client serves every call; connecting waits up to 15 s, and the other timeouts are
     * OkHttp's defaults.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * Posts {gameid, team, pid, socre, input} (the fields of RequestScore) as JSON to
     * "$serverUrl/socre", the URL WebSocketConfig.getHttpScoreUrl builds. The callback runs on
     * OkHttp's thread, with the response body or the reason of the failure.
     */
    fun sendScore(gameId: String, team: Int, pid: String, score: Int, input: Int, serverUrl: String, callback: ScoreApiCallback) {
        val body = JSONObject()
            .put("gameid", gameId)
            .put("team", team)
            .put("pid", pid)
            .put("socre", score)
            .put("input", input)
            .toString()
        // Request.Builder.url throws IllegalArgumentException for text it can't parse as an http
        // or https URL, such as one with no scheme.
        val request = try {
            Request.Builder()
                .url("$serverUrl/socre")
                .post(RequestBody.create(JSON_TYPE, body))
                .build()
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid server URL: $serverUrl", e)
            // This failure reaches the callback synchronously, on the caller's thread, before any
            // request exists.
            callback.onFailure("Invalid server URL: $serverUrl")
            return
        }

        Log.d(TAG, "POST ${request.url()} $body")
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Some IOExceptions carry no message, so the class name stands in, e.g.
                // "SocketTimeoutException".
                callback.onFailure(e.message ?: e.javaClass.simpleName)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response in both branches, which frees its connection.
                response.use {
                    val text = it.body()?.string() ?: ""
                    // Any status outside 200–299 counts as failure and reports its code and body,
                    // e.g. "HTTP 404: Not Found".
                    if (it.isSuccessful) {
                        callback.onSuccess(text)
                    } else {
                        callback.onFailure("HTTP ${it.code()}: $text")
                    }
                }
            }
        })
    }
}
