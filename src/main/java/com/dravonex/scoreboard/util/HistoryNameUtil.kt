/*
 * Keeps two short recent-name histories, one for team names and one for game names, stored as JSON
 * string arrays in the default MMKV store. Each save reads the current list through its getter,
 * which decodes the stored JSON or starts a list with one empty entry, then trims it, appends and
 * writes the whole list back. The getters build a fresh list on every call, so changes to a
 * returned list are kept only when a save writes it. Access goes through the shared instance in
 * the companion object.
 */
package com.dravonex.scoreboard.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

class HistoryNameUtil {
    var mNameAGame: MutableSet<String> = LinkedHashSet()

    fun saveTeam(new: String) {
        val nameList = teamList
        // A list that already holds MAX_COUNT entries drops its oldest, at index 0, before the
        // duplicate check, so this happens even when new is already present; with five names
        // stored, adding a sixth still leaves five.
        if (nameList.size >= MAX_COUNT) {
            nameList.removeAt(0)
        }
        // A name already in the list is not appended again, so it keeps its position.
        if (!nameList.contains(new)) {
            nameList.add(new)
        }
        val sb = Gson().toJson(nameList)
        MMKV.defaultMMKV().encode(KEY_HISTORY_TEAM, sb)
    }

    fun saveGame(new: String) {
        val gameNameList = gameNameList
        if (gameNameList.size >= MAX_COUNT) {
            gameNameList.removeAt(0)
        }
        if (!gameNameList.contains(new)) {
            gameNameList.add(new)
        }
        val sb = Gson().toJson(gameNameList)
        MMKV.defaultMMKV().encode(KEY_HISTORY_GAMENAME, sb)
    }

    val teamList: MutableList<String>
        get() {
            val nameList = MMKV.defaultMMKV().decodeString(KEY_HISTORY_TEAM, "")!!
            val stringList: MutableList<String>
            if (TextUtils.isEmpty(nameList)) {
                // Nothing stored yet: the list starts with one empty entry
                stringList = ArrayList<String>()
                stringList.add(nameList)
            } else {
                val type = object : TypeToken<ArrayList<String>>() {
                }.getType()
                stringList = Gson().fromJson(nameList, type)
            }
            return stringList
        }

    val gameNameList: MutableList<String>
        get() {
            val nameList = MMKV.defaultMMKV().decodeString(KEY_HISTORY_GAMENAME, "")!!
            val stringList: MutableList<String>

            if (TextUtils.isEmpty(nameList)) {
                // Nothing stored yet: the list starts with one empty entry
                stringList = ArrayList<String>()
                stringList.add(nameList)
            } else {
                val type = object : TypeToken<ArrayList<String>>() {
                }.getType()
                stringList = Gson().fromJson(nameList, type)
            }
            return stringList
        }

    companion object {
        const val KEY_HISTORY_TEAM: String = "key_history_name_new"
        const val KEY_HISTORY_GAMENAME: String = "key_history_game_name_new"
        const val MAX_COUNT: Int = 5

        private var INSTANCE: HistoryNameUtil? = null


        /**
         * Created on first access and reused afterwards.
         */
        val instance: HistoryNameUtil
            get() {
                if (INSTANCE == null) {
                    INSTANCE = HistoryNameUtil()
                }
                return INSTANCE!!
            }
    }
}
