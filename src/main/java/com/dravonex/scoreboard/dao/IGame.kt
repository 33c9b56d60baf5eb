package com.dravonex.scoreboard.dao

import android.util.Log
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravonex.scoreboard.service.response.IGameResponse

/**
 * id is non-null, so new rows pass 0, which autoGenerate treats as unset.
 */
@Entity(tableName = "game")
data class IGame(
    @PrimaryKey(autoGenerate = true) val id: Int,  // 主键，自动生成
    @ColumnInfo(name = "name") val name: String?,  // 赛事名称
    @ColumnInfo(name = "isfinish") val isfinish: Int?,  // 是否完成
    @ColumnInfo(name = "start") val start: String?,  // 开始时间
    @ColumnInfo(name = "end") val end: Int?,  // 结束时间
    @ColumnInfo(name = "type") val type: Int?,  // 赛事类型
    @ColumnInfo(name = "pid") val pid: Int?,  // pid
    @ColumnInfo(name = "team1") val team1: Int?,  // 队伍1
    @ColumnInfo(name = "team2") val team2: Int?,  // 队伍2
    @ColumnInfo(name = "team1name") var team1name: String?,  // 队伍1
    @ColumnInfo(name = "team2name") var team2name: String?,  // 队伍2
    @ColumnInfo(name = "turn") val turn: Int?,  // 回合
    @ColumnInfo(name = "groupid") val groupid: Int?,  // 小组
    @ColumnInfo(name = "point") val point: Int?,  // 积分
    @ColumnInfo(name = "round1") val round1: Int?,
    @ColumnInfo(name = "round2") val round2: Int?
) {
    // 将 IGame 实例转换为 IGameResponse
    fun transcodeIGameResponse(): IGameResponse {
        // Every !! throws NullPointerException if that column is null, so those fields must be set
        // before converting. A null end becomes the string "null". opentime is always 0.
        val iGameResponse = IGameResponse(
            isfinish = isfinish!!,  // 注意，如果 isfinish 是可空的，将其转换为非空
            name = name,
            start = start,
            end = end.toString(),  // 转换为 String
            type = type!!,  // 如果 type 是可空的，需要确保它非空
            id = id,  // id 不变
            team1 = team1!!,  // 转换为非空
            team2 = team2!!,  // 转换为非空
            pid = pid!!,  // 如果 pid 是可空的，确保非空
            turn = turn!!,  // 如果 turn 是可空的，确保非空
            team1name = team1name,
            team2name = team2name,
            round1 = round1!!,
            round2 = round2!!,
            groupid = groupid!!,  // 如果 groupid 是可空的，确保非空
            point = point!!,  // 如果 point 是可空的，确保非空
            opentime = 0
        )
        // Logs point at debug level under tag TAG23.
        Log.d("TAG23","@@@"+point)
        return iGameResponse
    }
}
