package com.dravonex.scoreboard.ui

/**
 * A game of a league between players team1id and team2id. level is the knockout round, isfinish
 * 0 until it is scored.
 */
data class CGame(
    val id: Int,
    val name: String,
    val type: Int,
    val team1name: String,
    val team2name: String,
    val team1: Int,
    val team2: Int,
    val team1id: Int,
    val team2id: Int,
    val level: Int,
    val isfinish: Int
)
