/*
 * Keeps the counters of one named group in memory and persists each group as a JSON array in the
 * default MMKV store, under the key SP_ACCOUNTS followed by the group name. The current group name
 * is stored in MMKV too: changeCurrentGroup and loadCountLocal reload acouts from that group's
 * key, and saveCountLocal writes acouts back to it. saveCount, delete and resetAll save at once,
 * but both addCount overloads only change memory and need a later saveCountLocal to persist.
 * Listing and deleting groups work directly on the MMKV keys.
 */
package com.dravonex.scoreboard

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.service.bean.ACounter
import com.dravonex.scoreboard.service.bean.AGroup
import java.util.Collections

class CountManager {


    /**
     * In-memory counters of the current group; loadCountLocal refills this same list object and
     * saveCountLocal writes it out whole.
     */
    var acouts: MutableList<ACounter> = ArrayList()

    /**
     * Read from MMKV on every access and "default" when nothing is stored, so it also decides
     * which key saveCountLocal, loadCountLocal and addGroup use.
     */
    var currentGroup: String?
        set(s) {
            MMKV.defaultMMKV().putString("mmkv_current_group", s);
        }
        get() {
            return MMKV.defaultMMKV().getString("mmkv_current_group", "default");
        }


    fun changeCurrentGroup(s: String) {
        currentGroup = s
        loadCountLocal()
    }

    /**
     * Each counter whose id equals a.id is updated field by field, so existing objects are kept; a
     * is appended only when none matches, and the whole group is saved either way.
     */
    fun saveCount(a: ACounter) {
        var isFound: Boolean = false;
        for (a1 in acouts) {
            if (a1.id.equals(a.id)) {
                isFound = true
                a1.name = a.name
                a1.reset = a.reset
                a1.incease = a.incease
                a1.color = a.color
                a1.count = a.count
                a1.display = a.display
            }
        }

        if (!isFound) {
            acouts.add(a)
        }
        saveCountLocal()
    }

    /**
     * Adds num to each counter with this id, so a negative num lowers the count; nothing is saved
     * here.
     */
    fun addCount(id: Long, num: Int) {
        for (aCounter in acouts) {
            if (acouts.contains(aCounter) && aCounter.id == id) {
                aCounter.count+=num;
            }
        }
    }

    /**
     * Steps each matching counter by its own incease value, e.g. count 10 with incease 2 becomes
     * 12 or 8; not saved.
     */
    fun addCount(id: Long, isInCrease: Boolean) {
        for (aCounter in acouts) {
            if (acouts.contains(aCounter) && aCounter.id == id) {
                if (isInCrease) {
                    aCounter.count+=aCounter.incease
                } else {
                    aCounter.count-=aCounter.incease
                }
            }
        }
    }

    /**
     * JSON array of acouts, also written to the debug log.
     */
    val accountGson: String
        get() {
            val s = Gson().toJson(acouts)
            Log.d("TAG", "getHabbitGson$s")
            return s!!
        }

    fun saveCountLocal() {
        MMKV.defaultMMKV().encode("${SP_ACCOUNTS}${currentGroup}", accountGson)
    }

    /**
     * Any stored key containing SP_ACCOUNTS counts as a group, and its short name is the key with
     * that text removed, e.g. "SP_ACCOUNTSkids" gives AGroup("SP_ACCOUNTSkids", "kids").
     */
    fun listGroup(): List<AGroup> {
        val list = MMKV.defaultMMKV().allKeys()!!.toMutableList()
        val ret = mutableListOf<AGroup>()
        for (s in list) {
            if (s.toString().contains(SP_ACCOUNTS)) {
                val replace = s.toString().replace(SP_ACCOUNTS, "")
                ret.add(AGroup(s.toString(),replace))
            }
        }
        return ret
    }

    /**
     * Returns false if a group already has this short name; otherwise it empties the counters,
     * makes the new group current and stores an entry under its key so listGroup finds it.
     */
    fun addGroup(name: String): Boolean {
        val agroup = listGroup()
        for (aGroup in agroup) {
            if (aGroup.shotname == name) {
                return false;
            }
        }
        acouts.clear()
        currentGroup = name
        MMKV.defaultMMKV().encode("${SP_ACCOUNTS}${currentGroup}", "");
        return true
    }



    /**
     * If nothing parses or the list is empty, acouts is just emptied; otherwise it is refilled and
     * sorted by ACounter's natural order.
     */
    fun loadCountLocal() {
        val s = MMKV.defaultMMKV().decodeString("${SP_ACCOUNTS}${currentGroup}")
        val accounts: MutableList<ACounter>? =
            Gson().fromJson(s, object : TypeToken<ArrayList<ACounter?>?>() {}.getType())
        if (accounts == null || accounts.size <= 0) {
            acouts.clear()
        } else {
            acouts.clear()
            for (accont in accounts) {
                acouts.add(accont)
            }
            Collections.sort(acouts)
        }
    }

    /**
     * Only the counters are removed; the key stays, so the group still appears in listGroup.
     */
    fun deleteCurrentGroup() {
        acouts.clear()
        saveCountLocal()
    }

    /**
     * Takes the full stored key, not the short name. Deleting the current group switches to the
     * first remaining one.
     */
    fun deleteGroup(str: String) {
        MMKV.defaultMMKV().edit().remove(str).commit()
        if (str == "${SP_ACCOUNTS}${currentGroup}") {
            // With no group left, currentGroup and acouts stay as they were.
            listGroup().firstOrNull()?.let { changeCurrentGroup(it.shotname) }
        }
    }

    /**
     * Keeps each counter whose id differs from account.id, so every entry sharing that id is
     * dropped before saving.
     */
    fun delete(account: ACounter) {
        val accounts = mutableListOf<ACounter>()
        for (acount in acouts) {
            if (account.id != acount.id) {
                accounts.add(acount)
            }
        }
        acouts.clear()
        acouts.addAll(accounts)
        saveCountLocal()
    }

    /**
     * Sets each count back to its reset value and saves.
     */
    fun resetAll() {
        for (acount in acouts) {
            acount.count=acount.reset
        }
        saveCountLocal()
    }

    companion object {
        @Volatile
        private var instance: CountManager? = null;

        /**
         * Double-checked lock on the companion, so concurrent first calls still create only one
         * instance.
         */
        fun getInstance(): CountManager {
            instance ?: synchronized(this) {
                instance ?: CountManager().also {
                    instance = it
                }
            }
            return instance!!
        }
    }

    val SP_ACCOUNTS = "SP_ACCOUNTS"

}
