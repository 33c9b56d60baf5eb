/*
 * Room database over the game, table1 and competition tables, reached through one DAO.
 */
package com.dravonex.scoreboard.dao

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [IGame::class, ITable::class,ICompetition::class],
    version = 8,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): GameDao
}
