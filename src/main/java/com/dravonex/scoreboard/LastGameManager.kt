/*
 * Holds global in-memory state about the last game, lost when the process ends.
 */
package com.dravonex.scoreboard

object LastGameManager {

    var lastteam1: String =""
    var lastteam2: String =""
    var lastGameName: String = ""

    var isOnline = false
    var gametype = 0
}
