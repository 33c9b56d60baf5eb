/*
 * Maps numeric game-type codes to icon drawables and builds the lists of game types offered for
 * selection. Each list entry pairs a localized name and a code with an icon and a fourth value. A
 * single instance is created on the first newInstance call, and its constructor fills the
 * code-to-icon map. Every list builder then resolves icons through type or reads that map
 * directly, so a code without a map key makes the lookup throw. The builders differ only in which
 * codes they include and in what order.
 */
package com.dravonex.scoreboard.service.manager

import android.content.Context
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.service.bean.GameType

class GameTypeManager {

    /**
     * This is a secondary constructor with no primary one, so its body runs after the DrawableMap
     * initializer below, and the map already exists when these puts execute. The 24 keys are
     * sparse, so type(5), for example, would throw. Several codes share one icon, such as 3, 53
     * and 103.
     */
    constructor(){
        //初始化，写入一些不变的数据
        DrawableMap.put(1, R.mipmap.ic_basket)//篮球
        DrawableMap.put(2, R.mipmap.ball_football)//足球
        DrawableMap.put(3, R.mipmap.ic_yumao)//羽毛球
        DrawableMap.put(4, R.mipmap.ball_pingpang)//乒乓球
        DrawableMap.put(8, R.mipmap.ic_volleyball)//排球
        DrawableMap.put(7, R.mipmap.ic_hockey)//曲棍球
        DrawableMap.put(6, R.mipmap.ball_tennis)//网球
        DrawableMap.put(9, R.mipmap.ball_base)//棒球
        DrawableMap.put(16, R.mipmap.ball_chess)//国际象棋
        DrawableMap.put(21, R.mipmap.ball_exercise)
        DrawableMap.put(22, R.mipmap.ball_exercise)//拳击
        DrawableMap.put(23, R.mipmap.ic_snooker)//斯诺克
        DrawableMap.put(99, R.mipmap.ic_qita)//其他
        DrawableMap.put(53, R.mipmap.ic_yumao)//双打羽毛球
        DrawableMap.put(54, R.mipmap.ball_pingpang)//双打乒乓球
        // Each code from 101 upward repeats the icon of the code 100 lower, so 108 gets the same
        // icon as 8, and 199 the same as 99.
        DrawableMap.put(101, R.mipmap.ic_basket)//小易篮球
        DrawableMap.put(102, R.mipmap.ball_football)//小易足球
        DrawableMap.put(103, R.mipmap.ic_yumao)//小易羽毛球
        DrawableMap.put(104, R.mipmap.ball_pingpang)//小易乒乓球
        DrawableMap.put(108, R.mipmap.ic_volleyball)//小易排球
        DrawableMap.put(107, R.mipmap.ic_hockey)//小易曲棍球
        DrawableMap.put(199, R.mipmap.ic_qita)//其他
        DrawableMap.put(100, R.mipmap.ic_multi)//Multi-teams
        DrawableMap.put(0, R.mipmap.ic_multi)
    }

    companion object {
        /**
         * Stays null until the first getInstance call, which assigns it. Afterwards it is never
         * reassigned, so later calls return the same object.
         */
        private var instance : GameTypeManager? = null
        private fun getInstance():GameTypeManager?{
            if(instance == null){
                instance = GameTypeManager()
            }
            return instance
        }
        /**
         * The !! cannot fail here, because getInstance assigns instance whenever it is null before
         * returning it.
         */
        fun newInstance():GameTypeManager{
            return getInstance()!!
        }
    }

    //图标
    @JvmField
    val DrawableMap: MutableMap<Int,Int> = LinkedHashMap()

    // The name Kotlin callers use; Java sees it as getDrawableMap().
    val drawableMap: MutableMap<Int, Int>
        get() = DrawableMap

    /**
     * Builds four entries with codes 101, 102, 108 and 107, but looks up their icons with the base
     * codes 1, 2, 8 and 7. The icons are the same either way, since each of these 10x keys maps to
     * the icon of its base code. The fourth argument is a field of the DataManager singleton
     * converted with toString.
     */
    fun getXYGameType(context:Context):List<GameType>{
        val gameList = ArrayList<GameType>()
        gameList.add(
            GameType(context.getString(R.string.type_basketball),101,type(1),
                    DataManager.getInstance().basketBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.type_football),102,type(2),
                    DataManager.getInstance().footBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.volleyball),108,type(8),
                    DataManager.getInstance().volleyBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.hockeyball),107,type(7),
                    DataManager.getInstance().volleyBall.toString()))
        return gameList
    }

    /**
     * Builds 13 entries in display order: the codes 1, 2, 3, 4, 8, 6, 7 and 9, then the doubles
     * codes 53 and 54, then 22, 23 and finally 99. From code 9 onward, the fourth argument is a
     * fixed string rather than a DataManager value.
     */
    fun getNormalGameType(context:Context): List<GameType>{
        val gameList = ArrayList<GameType>()
        gameList.add(
            GameType(context.getString(R.string.type_basketball),1,type(1),
                    DataManager.getInstance().basketBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.type_football),2,type(2),
                    DataManager.getInstance().footBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.badminton),3,type(3),
                    DataManager.getInstance().badminton.toString()))
        gameList.add(
            GameType(context.getString(R.string.pingpong),4,type(4),
                    DataManager.getInstance().pingPongBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.volleyball),8,type(8),
                    DataManager.getInstance().volleyBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.title_tennis),6,type(6),
                    DataManager.getInstance().tennisBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.hockeyball),7,type(7),
                    DataManager.getInstance().volleyBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.ball_base),9,type(9),
                context.getString(R.string.ball_base)))
        // The doubles entries take their icons from keys 3 and 4 of the singleton's map rather
        // than through type, so they show the singles icons. Keys 53 and 54 hold those same icons.
        gameList.add(
            GameType(context.getString(R.string.title_admintor_double),53,
                GameTypeManager.newInstance().DrawableMap.get(3)!!,
                context.getString(R.string.title_admintor_double)))
        gameList.add(
            GameType(context.getString(R.string.title_pingpong_double),54,
                GameTypeManager.newInstance().DrawableMap.get(4)!!,
                context.getString(R.string.title_pingpong_double)))
        gameList.add(
            GameType("拳击",22,type(22),"拳击"))
        gameList.add(
            GameType("斯诺克",23,type(23),"斯诺克"))
        gameList.add(
            GameType(context.getString(R.string.other),99,
                GameTypeManager.newInstance().DrawableMap.get(99)!!,
                "无规则"))
        return gameList
    }

    /**
     * Matches getNormalGameType except that it leaves out the doubles codes 53 and 54, giving 11
     * entries. A change to a shared entry has to be made in both methods.
     */
    fun getNormalLocalGameType(context:Context): List<GameType>{
        val gameList = ArrayList<GameType>()
        gameList.add(
            GameType(context.getString(R.string.type_basketball),1,type(1),
                    DataManager.getInstance().basketBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.type_football),2,type(2),
                    DataManager.getInstance().footBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.badminton),3,type(3),
                    DataManager.getInstance().badminton.toString()))
        gameList.add(
            GameType(context.getString(R.string.pingpong),4,type(4),
                    DataManager.getInstance().pingPongBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.volleyball),8,type(8),
                    DataManager.getInstance().volleyBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.title_tennis),6,type(6),
                    DataManager.getInstance().tennisBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.hockeyball),7,type(7),
                    DataManager.getInstance().volleyBall.toString()))
        gameList.add(
            GameType(context.getString(R.string.ball_base),9,type(9),
                context.getString(R.string.ball_base)))
        gameList.add(
            GameType("拳击",22,type(22),"拳击"))
        gameList.add(
            GameType("斯诺克",23,type(23),"斯诺克"))
        gameList.add(
            GameType(context.getString(R.string.other),99,
                GameTypeManager.newInstance().DrawableMap.get(99)!!,
                "无规则"))
        return gameList
    }


    /**
     * Returns a one-element list holding code 100, whose icon resolves to R.mipmap.ic_multi.
     */
    fun getMultiTeamGameType(context: Context):List<GameType>{
        val gameList = ArrayList<GameType>()
        gameList.add(
            GameType(context.getString(R.string.tip_one_man_one_team),100,
                type(100),context.getString(R.string.introduce_multi)))
        return gameList
    }

    /**
     * Throws NullPointerException through !! when the code has no key in the map, e.g. type(5). By
     * contrast, type(100) returns R.mipmap.ic_multi.
     */
    fun type(type:Int):Int{
        return DrawableMap[type]!!
    }
}
