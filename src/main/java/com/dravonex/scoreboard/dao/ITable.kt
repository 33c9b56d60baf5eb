/*
 * Room entity for table1: a name, creation time, uid and text fields column and data, read by uid;
 * Serializable so a whole row can be serialized.
 */
package com.dravonex.scoreboard.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "table1")
data class ITable (
    @PrimaryKey(autoGenerate = true) val id: Int,  // 主键，自动生成
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "createtime") var createtime: Long?,
    @ColumnInfo(name = "uid") var uid: String?,
    @ColumnInfo(name = "column") var column: String?,
    @ColumnInfo(name = "data") var data: String?,
):Serializable
