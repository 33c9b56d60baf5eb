/*
 * Persists the login identity, the pay flag and the current match's counters in the default MMKV
 * store, behind one shared LoginModel reached through get(). Every accessor reads or writes MMKV
 * directly with no cached copy, so values survive process restarts and any instance sees the same
 * data. MMKV must already be initialized, which MyApplication.onCreate does before anything else
 * runs. LoginInterceptor decides access from isPay(), and logout() resets the identity fields
 * together.
 */
package com.dravonex.scoreboard

import com.tencent.mmkv.MMKV

/**
 * 登录临时保存并判断登录功能
 */
class LoginModel {
    companion object {
        private var instance: LoginModel? = null
        /**
         * Created on the first call; it carries no fields of its own, since all state lives in
         * MMKV.
         */
        private fun getInstance(): LoginModel? {
            if (instance == null) {
                instance = LoginModel()
            }
            return instance
        }

        fun get(): LoginModel {
            return getInstance()!!
        }
    }

    fun getHasUnFinished(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_unfinish", false)
    }


    fun setHasUnFinished(has: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_unfinish", has)
    }

    // Property forms of the accessor pairs, for the Kotlin callers that use them; Java and the
    // call forms keep the functions' names.
    var hasUnFinished: Boolean
        @JvmName("hasUnFinishedProperty") get() = getHasUnFinished()
        @JvmName("setHasUnFinishedProperty") set(value) = setHasUnFinished(value)

    fun getUsername(): String? {
        return MMKV.defaultMMKV().getString("mmkv_name", "")
    }

    fun setUsername(name: String?) {
        MMKV.defaultMMKV().putString("mmkv_name", name)
    }

    var username: String?
        @JvmName("usernameProperty") get() = getUsername()
        @JvmName("setUsernameProperty") set(value) = setUsername(value)

    fun getId(): String? {
        return MMKV.defaultMMKV().getString("mmkv_id", "")
    }

    fun setId(id: String?) {
        MMKV.defaultMMKV().putString("mmkv_id", id)
    }

    var id: String?
        @JvmName("idProperty") get() = getId()
        @JvmName("setIdProperty") set(value) = setId(value)

    /**
     * Defaults to false, so a user who never logged in is refused by LoginInterceptor.
     */
    fun isPay(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_setting_ispay", false)
    }

    fun setPay(pay: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_setting_ispay", pay)
    }

    var isPay: Boolean
        @JvmName("isPayProperty") get() = isPay()
        @JvmName("setPayProperty") set(value) = setPay(value)

    fun getNickname(): String? {
        return MMKV.defaultMMKV().getString("mmkv_setting_nickname", "")
    }

    fun setNickname(nickname: String?) {
        MMKV.defaultMMKV().putString("mmkv_setting_nickname", nickname)
    }

    var nickname: String?
        @JvmName("nicknameProperty") get() = getNickname()
        @JvmName("setNicknameProperty") set(value) = setNickname(value)

    /**
     * The default is the same avatar name that logout() writes, so a never-set avatar and a
     * logged-out one read alike; toString() turns the nullable MMKV result into a String.
     */
    fun getAvater(): String {
        return MMKV.defaultMMKV().getString("mmkv_setting_avatar_new", "ic_denglu").toString()
    }

    fun setAvater(avater: String) {
        MMKV.defaultMMKV().putString("mmkv_setting_avatar_new", avater)
    }

    var avater: String
        @JvmName("avaterProperty") get() = getAvater()
        @JvmName("setAvaterProperty") set(value) = setAvater(value)

    /**
     * Exists only as a property, with no function pair, defaults to 0, and is not touched by
     * logout().
     */
    var paytype: Int
        get() = MMKV.defaultMMKV().getInt("mmkv_pay_type", 0)
        set(paytype) {
            MMKV.defaultMMKV().putInt("mmkv_pay_type", paytype)
        }

    fun getLastGameType(): Int {
        return MMKV.defaultMMKV().getInt("mmkv_game_history", 0)
    }

    fun setLastGameType(gamehistory: Int) {
        MMKV.defaultMMKV().putInt("mmkv_game_history", gamehistory)
    }

    /**
     * 保存比赛最多局数和当前局数
     */
    fun setGameGroupCount(grouptotal: Int, current: Int) {
        // Its own key: CountManager keeps its current group (a string) under "mmkv_current_group".
        MMKV.defaultMMKV().putInt("mmkv_current_grouptotal", grouptotal)
        // The current game is stored separately from the total, so addGameCurrent() can advance it
        // without knowing the limit.
        MMKV.defaultMMKV().putInt("mmkv_current_game", current)
    }

    /**
     * 当前局数加一
     */
    fun addGameCurrent() {
        // With no stored value the default 1 is taken, so the first call on a fresh store writes
        // 2.
        var group: Int =  MMKV.defaultMMKV().getInt("mmkv_current_game", 1)
        MMKV.defaultMMKV().putInt("mmkv_current_game", ++group)
    }

    /**
     * 保存犯规，重置的话只需要直接重置了即可，返回true。正常增加犯规判断是否大于总数，则返回false，并不修改犯规次数
     */
    fun addGameFoul(isreset: Boolean, isTeamOne: Boolean, limit: Int): Boolean {
        // Each team's foul count has its own key, selected by isTeamOne here and in the getters
        // and setters below.
        var g: Int
        g = if (isTeamOne) {
            MMKV.defaultMMKV().getInt("mmkv_foul_one", 0)
        } else {
            MMKV.defaultMMKV().getInt("mmkv_foul_two", 0)
        }
        // The count is raised before the branches, so the limit test checks the value the next
        // foul would produce.
        g ++
        if (isreset) {
            if (isTeamOne) {
                MMKV.defaultMMKV().putInt("mmkv_foul_one", 0)
            } else {
                MMKV.defaultMMKV().putInt("mmkv_foul_two", 0)
            }
            // A reset returns true whatever the limit is: with limit 5 and a stored 5, it writes 0
            // and reports success.
            return true
        } else if(g > limit){
            // Refused fouls leave the store unchanged: with limit 5 and a stored 5, g becomes 6,
            // which exceeds 5, so false is returned and 5 stays.
            return false
        } else {
            if (isTeamOne) {
                MMKV.defaultMMKV().putInt("mmkv_foul_one", g)
            } else {
                MMKV.defaultMMKV().putInt("mmkv_foul_two", g)
            }
            // With limit 5 and a stored 4, g becomes 5, which is not above 5, so 5 is written and
            // true is returned.
            return true
        }
    }

    fun getGameFoul(isTeamOne: Boolean): Int {
        return if (isTeamOne) {
            MMKV.defaultMMKV().getInt("mmkv_foul_one", 0)
        } else {
            MMKV.defaultMMKV().getInt("mmkv_foul_two", 0)
        }
    }

    fun clearGameFoul() {
        MMKV.defaultMMKV().putInt("mmkv_foul_one", 0)
        MMKV.defaultMMKV().putInt("mmkv_foul_two", 0)
    }

    /**
     * Both counters default to 1, so before setGameGroupCount runs the match reads as game 1 of 1.
     */
    val gameGroupTotal: Int
        get() = MMKV.defaultMMKV().getInt("mmkv_current_grouptotal", 1)

    val gameCurrent: Int
        get() = MMKV.defaultMMKV().getInt("mmkv_current_game", 1)

    fun getSoundTouch(): Int {
        // Defaults to a volume of 3 when nothing has been stored.
        return MMKV.defaultMMKV().getInt("mmkv_sound_touch", 3)
    }

    fun setSoundTouch(vol: Int) {
        MMKV.defaultMMKV().putInt("mmkv_sound_touch", vol).commit()
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Clears only the identity, the pay flag, the nickname and the avatar; fouls, game
        // counters, pay type, sound volume and the unfinished flag stay as they were.
        setId("")
        setUsername("")
        setPay(false)
        setNickname("")
        setAvater("ic_denglu")
    }

}
