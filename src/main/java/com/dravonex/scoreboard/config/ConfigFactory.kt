/*
 * Maps an integer type code to a scoreboard config, and a font code to a typeface. Neither
 * function keeps state, so both can be called at any time.
 */
package com.dravonex.scoreboard.config

import android.content.Context
import android.graphics.Typeface
import com.dravonex.scoreboard.DataManager

class ConfigFactory {
    companion object {

        /**
         * Codes 1 and 101 give DataManager's basketball config, 2 and 102 football, 3, 53 and 103
         * badminton, and 4 and 104 ping-pong. Codes 23 and 22 build a new SnookerConfig or
         * BoxingConfig on each call.
         */
        fun getConfig(type: Int): IConfig {
            return when (type) {
                1 -> {
                    DataManager.instance.basketBall
                }
                101 -> {
                    DataManager.instance.basketBall
                }
                23 -> {
                    SnookerConfig()
                }
                102 -> {
                    DataManager.instance.footBall
                }
                2 -> {
                    DataManager.instance.footBall
                }
                103 -> {
                    DataManager.instance.badminton
                }
                3 ->{
                    DataManager.instance.badminton
                }
                53 -> {
                    DataManager.instance.badminton
                }
                104 -> {
                    DataManager.instance.pingPongBall
                }
                4 ->{
                    DataManager.instance.pingPongBall
                }
                22 -> {
                    BoxingConfig()
                }
                else -> {
                    OtherConfig()
                }
            }
        }

        /**
         * Codes 0 and 3 to 6 load a font from assets on each call, and createFromAsset throws if
         * that file is missing. Codes 1, 2 and all others fall back to the system default
         * typeface.
         */
        fun getTypeFadeFromType(context: Context, type: Int): Typeface {
            return when (type){
                3 -> Typeface.createFromAsset(context.assets, "SJ-Narrow.ttf")
                4 -> Typeface.createFromAsset(context.assets, "LEDCalculator.ttf")
                5 -> Typeface.createFromAsset(context.assets, "CardboardCat-Regular-4.otf")
                6 -> Typeface.createFromAsset(context.assets, "Sketch-3D-1.otf")
                0 -> Typeface.createFromAsset(context.assets, "digital-7.ttf")
                else -> Typeface.DEFAULT
            }
        }

    }
}
