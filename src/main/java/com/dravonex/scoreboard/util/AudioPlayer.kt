/*
 * Holds at most one MediaPlayer. stop releases it and also serves as the completion listener, so a
 * finished sound frees its player.
 */
package com.dravonex.scoreboard.util

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

/**
 * 播放assets中的音效文件，例如哨子声 "shaozi.mp3"；再次start会替换正在播放的声音
 */
class AudioPlayer {
    private var player: MediaPlayer? = null

    fun start(context: Context, fileName: String?) {
        if (fileName.isNullOrEmpty()) return
        stop()
        try {
            // openFd works only for assets stored uncompressed, and the descriptor is closed when
            // this block ends, after prepare.
            context.assets.openFd(fileName).use { fd ->
                val mp = MediaPlayer()
                mp.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                mp.setOnCompletionListener { stop() }
                mp.prepare()
                mp.start()
                // player is set only after start has run, so any failure above leaves it null.
                player = mp
            }
        } catch (e: Exception) {
            Log.e("AudioPlayer", "cannot play $fileName", e)
        }
    }

    fun stop() {
        player?.release()
        player = null
    }
}
