/*
 * Post-migration hook for a Room auto-migration. After Room applies its own changes, it logs
 * new_song's counts, adds a nullable dt text column to IGame, creates new_song and logs its column
 * count, then calls the default onPostMigrate.
 */
package com.dravonex.scoreboard.dao

import android.util.Log
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class MyAutoMigration: AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
            Log.i("Database", "数据库版本 1 升级到 版本 2")
            var cursor=db.query("select * from new_song")
            cursor.moveToFirst()
            Log.i("Database", "更新后列的数量：${cursor.columnCount}行_>${cursor.count}"+"version ${db.version}"+"isreadonly${db.isReadOnly}")
            cursor.close()
        db.execSQL("ALTER TABLE IGame ADD COLUMN dt text")
        db.execSQL("create TABLE new_song  ( id INTEGER PRIMARY KEY NOT NULL)")
        cursor=db.query("select * from new_song")
        cursor.moveToFirst()
        Log.i("Database", "更新后列的数量：${cursor.columnCount}")
        cursor.close()

        super.onPostMigrate(db)

    }
}
