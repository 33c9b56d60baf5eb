/*
 * Room migration from schema 1 to 2. It logs IGame's column and row counts, adds a duration column
 * to IGame and creates new_song with two rows. It then logs new_song's shape, the database version
 * and the read-only flag.
 */
package com.dravonex.scoreboard.dao

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.sql.SQLException
import kotlin.random.Random

class Migration1to2 :Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i("Database", "数据库版本 1 升级到 版本 2")
        var cursor=database.query("select * from IGame")
        cursor.moveToFirst()
        Log.i("Database", "更新前列的数量：${cursor.columnCount} 行数量${cursor.count}")
        cursor.close()

        try{
            // The default 0 gives existing IGame rows a value, which a NOT NULL column added by
            // ALTER TABLE requires.
            database.execSQL("ALTER TABLE IGame ADD COLUMN duration integer not null default 0")
            database.execSQL("create TABLE new_song  ( id INTEGER PRIMARY KEY NOT NULL)")
        } catch (e: SQLException) {
            Log.e("Database", e.message.toString())
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e("Database", "other exeception:" + e.message)
            e.printStackTrace()
        }
        // These inserts sit after the try, so they run even when a statement above failed and was
        // only logged.
        database.execSQL(" insert into new_song(id) values (${Random.nextInt()})")
        database.execSQL(" insert into new_song(id) values (1000)")
        cursor=database.query("select * from new_song")
        cursor.moveToFirst()
        Log.i("Database", "更新后列的数量：${cursor.columnCount}行_>${cursor.count}"+"version ${database.version}"+"isreadonly${database.isReadOnly}")
        cursor.close()
    }
}
