/*
 * Stand-in for KTools' VoiceSpeaker (com.jiangkang.ktools.audio): reads a list of texts aloud in
 * order with the system's text-to-speech, in Chinese; a new list replaces what is still unspoken.
 */
package com.jiangkang.ktools.audio

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

object VoiceSpeaker {
    private var tts: TextToSpeech? = null
    private var ready = false
    private val pending = ArrayList<String>()

    fun speak(list: List<String?>) {
        pending.clear()
        list.filterNotNullTo(pending)
        if (tts == null) {
            tts = TextToSpeech(appContext()) { status ->
                ready = status == TextToSpeech.SUCCESS
                if (ready && tts != null) flush()
            }
        }
        if (ready) flush()
    }

    private fun flush() {
        val engine = tts ?: return
        engine.language = Locale.CHINESE
        pending.forEachIndexed { i, text ->
            engine.speak(text, if (i == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, "voice$i")
        }
        pending.clear()
    }

    // The library is called without a Context: use the running application's.
    private fun appContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
