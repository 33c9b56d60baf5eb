package com.dravonex.scoreboard.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Declares no members, so it behaves exactly like a plain AppCompatActivity.
 */
class GameXYActivity :AppCompatActivity(){

}
