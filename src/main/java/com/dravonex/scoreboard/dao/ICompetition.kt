/*
 * Room entity for the competition table, tying a named competition and team to a game id; a null
 * id makes Room generate one on insert.
 */
package com.dravonex.scoreboard.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "competition")
data class ICompetition(
    @PrimaryKey(autoGenerate = true) val id: Int?,  // 主键，自动生成
    @ColumnInfo(name = "pid") val pid: Int,  // pid
    @ColumnInfo(name = "name") val name: String,  // 赛事名称
    @ColumnInfo(name = "team") val team: Int,  // 队伍，使用整型来表示
    @ColumnInfo(name = "gameid") val gameid: Int,
    @ColumnInfo(name = "score") val score: Int?,

)
