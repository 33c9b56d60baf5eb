/*
 * Stand-in for KTools' VoiceTemplate (com.jiangkang.ktools.audio): builds the pieces VoiceSpeaker
 * reads out for a score, e.g. "3", "比", "5".
 */
package com.jiangkang.ktools.audio

class VoiceTemplate {
    private var numOne = ""
    private var numTwo = ""

    fun numStringOne(num: String): VoiceTemplate = apply { numOne = num }

    fun numStringTwo(num: String): VoiceTemplate = apply { numTwo = num }

    fun gen(): List<String> = listOf(numOne, "比", numTwo)
}
