/*
 * Sends each string of a list to a handler as one what-0 message, in list order.
 */
package com.dravonex.scoreboard.audio

import android.os.Handler
import android.os.Message

/**
 *
 * 播报器
 *
 */
object MyVoiceSpeaker {
    /**
     * 播放列表文字
     *
     * @param list 文字列表
     */
    fun speak(list: List<String>, handler: Handler) {
        // Clears pending what-0 messages first, so a new list replaces any unsent one.
        handler.removeMessages(0)
        for (i in list.indices) {
            val message = Message()
            message.what = 0
            message.obj = list[i]
            handler.sendMessage(message)
        }
    }

}
