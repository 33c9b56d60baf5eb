package com.dravonex.scoreboard.service.bean

/**
 * A counter group: name is the full MMKV key, shotname the key without its prefix.
 */
data class AGroup(val name: String, val shotname: String)
