/*
 * Lazily builds one Room AppDatabase named "scoreboard" for the process and hands the same
 * instance to every caller.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.util.Log

import androidx.room.Room

import com.dravonex.scoreboard.dao.AppDatabase

class LDatabase {

    companion object {

        /**
         * Volatile makes the instance built inside the lock visible to threads checking it outside
         * the lock.
         */
        @Volatile
        var appdatabase: AppDatabase? = null

        fun getInstance(context: Context) : AppDatabase {
            if(appdatabase==null){
                synchronized(this.javaClass){
                    // The second check stops two callers that both passed the first check from
                    // each building a database.
                    if(appdatabase==null){
                        Log.d("TAG23", "创建LDatabase")
                        // applicationContext keeps the long-lived database from holding on to an
                        // activity.
                        appdatabase = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "scoreboard"
                        // AppDatabase has no migrations: an older schema is rebuilt instead of
                        // failing to open.
                        ).fallbackToDestructiveMigration(true).build()
                    } else {
                        Log.d("TAG23", "复用LDatabase")
                    }
                }
            }
            return appdatabase!!
        }

    }

}
