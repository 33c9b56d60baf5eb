/*
 * Holds the scoreboard's settings and the fixed option lists its screens offer. Each setting is
 * read from or written to the default MMKV store on every access, and the getter's default applies
 * when the key is absent; the per-sport rule objects are stored as Parcelables under their own
 * keys. The option lists (colours, colour pairs, player colours, times, font styles, icon names,
 * font sizes and game counts) are filled once in init. Because init reads string resources through
 * MyApplication.context, the single instance from getInstance can only be built once that context
 * is set. The class also maps tennis scores to list positions and writes scores into two ScoreView
 * widgets.
 */
package com.dravonex.scoreboard

import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.board.FontStyle
import com.dravonex.scoreboard.config.BadmitonConfig
import com.dravonex.scoreboard.config.BasketballConfig
import com.dravonex.scoreboard.config.FootballConfig
import com.dravonex.scoreboard.config.PingPongConfig
import com.dravonex.scoreboard.config.TennisConfig
import com.dravonex.scoreboard.config.VolleyBallConfig
import com.dravonex.scoreboard.service.bean.FadeOption
import com.dravonex.scoreboard.service.bean.IColor
import com.dravonex.scoreboard.service.bean.IDoubleColor
import com.dravonex.scoreboard.widget.ScoreView

class DataManager {
    companion object {
        @Volatile
        private var INSTANCE: DataManager? = null;

        // Property form of getInstance() for the Kotlin callers that use it.
        val instance: DataManager
            @JvmName("instance") get() = getInstance()

        /**
         * Double-checked locking: the volatile field lets other threads see a published instance,
         * and the second null check inside the lock stops two threads from each building one.
         */
        fun getInstance(): DataManager {
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: DataManager().also {
                    INSTANCE = it
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Filled only in init; the order of entries matters because doublecolors picks colours by
     * their position here.
     */
    public val colors = ArrayList<IColor>()
    public val colorsMultiPlayer = ArrayList<String>()
    public val doublecolors = ArrayList<IDoubleColor>()
    public val times = ArrayList<Int>()
    public val fontStyle = ArrayList<FontStyle>()
    public val icons = ArrayList<String>()
    /**
     * Maps the stored font-size step, 1 to 8, to the size that fontSize returns.
     */
    var fontSizeMap: HashMap<Int, Int> = HashMap<Int, Int>()
    public val totalGameNumber = ArrayList<Int>()
    public val fadeOptin = ArrayList<FadeOption>()
    /**
     * Round time is kept per sport type under its own key and is 40 when unset; the list times
     * holds the offered values 30, 40, 50 and 60.
     */
    fun getTime(type: Int): Int {
        return MMKV.defaultMMKV().getInt(
            "mmkv_setting_time_$type",
            40
        )
    }

    fun setTime(type: Int, time: Int) {
        MMKV.defaultMMKV().putInt("mmkv_setting_time_$type", time)
    }

    /**
     * Linear search over tennisScore, e.g. 30 gives 2, 40 gives 4 and -1 gives 3; a score missing
     * from the array also gives -1.
     */
    fun getTennisIndex(score: Int): Int {
        for (x in 0 until tennisScore.size) {
            if (tennisScore[x] == score) {
                return x
            }
        }
        return -1;
    }


    // -1 stands for the advantage state ("RD")
    public val tennisScore: Array<Int> by lazy {
        arrayOf(0, 15, 30, -1, 40)
    }

    /**
     * A negative score on one side shows "-" on that side and "RD" on the other, e.g. (40, -1)
     * shows "RD" for team 1 and "-" for team 2. Team 1 is checked first, so if both are negative
     * the result is "-" and "RD". Otherwise both numbers are shown as they are.
     */
    public fun onTennisReponse(
        team1score: Int,
        team2score: Int,
        team1ScoreView: ScoreView,
        team2ScoreView: ScoreView
    ) {

        if (team1score < 0) {
            team1ScoreView.setText("-")
            team2ScoreView.setText("RD")
        } else if (team2score < 0) {
            team1ScoreView.setText("RD")
            team2ScoreView.setText("-")
        } else {
            team1ScoreView.setText(team1score.toString())
            team2ScoreView.setText(team2score.toString())
        }
    }


//篮球
    var basketBall: BasketballConfig
    get() {
    // Falls back to BasketballConfig.getDefualt() when the key is absent, and the !! relies on
    // that default being non-null. Changes to the returned object are stored only when it is
    // assigned back through the setter.
    return MMKV.defaultMMKV()
    .decodeParcelable(
        "mmkv_setting_basketball",
        BasketballConfig::class.java,
        BasketballConfig.getDefualt()
    )!!
    }
    set(value) {
    MMKV.defaultMMKV().encode("mmkv_setting_basketball", value)
    }
//足球
    var footBall: FootballConfig
    get() {
    // Same pattern as basketball: the football default applies when nothing is stored, and edits
    // persist only through the setter.
    return MMKV.defaultMMKV()
    .decodeParcelable(
        "mmkv_setting_football",
        FootballConfig::class.java,
        FootballConfig.getDetault()
    )!!
    }
    set(value) {
    MMKV.defaultMMKV().encode("mmkv_setting_football", value)
    }

//乒乓球
    var pingPongBall: PingPongConfig
    get() {
    // Table tennis rules follow the same decode-with-default and encode-on-set pattern.
    return MMKV.defaultMMKV()
    .decodeParcelable(
        "mmkv_setting_pingpong",
        PingPongConfig::class.java,
        PingPongConfig.getDefault()
    )!!
    }
    set(value) {
    MMKV.defaultMMKV().encode("mmkv_setting_pingpong", value)
    }

//排球
    var volleyBall: VolleyBallConfig
    get() {
    // Volleyball rules follow the same decode-with-default and encode-on-set pattern.
    return MMKV.defaultMMKV()
    .decodeParcelable(
        "mmkv_setting_volleyball",
        VolleyBallConfig::class.java,
        VolleyBallConfig.getDefault()
    )!!
    }
    set(value) {
    MMKV.defaultMMKV().encode("mmkv_setting_volleyball", value)
    }

//网球
    val tennisBall: TennisConfig
        get() {
            // There is no setter, so this class only reads "mmkv_tennis" and never writes it.
            return MMKV.defaultMMKV()
                .decodeParcelable("mmkv_tennis", TennisConfig::class.java, TennisConfig.getDefault())!!
        }

//羽毛 球
    var badminton: BadmitonConfig
        get() {
            // Badminton rules live under "mmkv_setting_admintor", the key reset writes.
            return MMKV.defaultMMKV().decodeParcelable(
                "mmkv_setting_admintor",
                BadmitonConfig::class.java,
                BadmitonConfig.getDetault()
            )!!
        }
        set(value) {
            MMKV.defaultMMKV().encode("mmkv_setting_admintor", value)
        }

    /**
     * Restores the rules, font size, colours and switches to the defaults their getters declare;
     * font style, tennis and the floating ball keep their values.
     */
    fun reset() {
        // Defaults are written straight to the keys the getters read, so the next getter call
        // returns them.
        MMKV.defaultMMKV().encode("mmkv_setting_admintor", BadmitonConfig.getDetault())
        MMKV.defaultMMKV().encode("mmkv_setting_pingpong", PingPongConfig.getDefault())
        MMKV.defaultMMKV().encode("mmkv_setting_volleyball", VolleyBallConfig.getDefault())
        MMKV.defaultMMKV().encode("mmkv_setting_basketball", BasketballConfig.getDefualt())
        MMKV.defaultMMKV().encode("mmkv_setting_football", FootballConfig.getDetault())
        // Stores step 3, not a size; fontSize turns it into 150 through fontSizeMap.
        MMKV.defaultMMKV().putInt("mmkv_font_size", 3)
        MMKV.defaultMMKV().putBoolean("mmkv_is_scoreboard_vetical", false)
        MMKV.defaultMMKV().putBoolean("mmkv_is_show_team", true)
        MMKV.defaultMMKV().remove("mmkv_setting_color_one")
        MMKV.defaultMMKV().remove("mmkv_setting_color_two")
        MMKV.defaultMMKV().putBoolean("mmkv_setting_point", false)
        MMKV.defaultMMKV().putBoolean("mmkv_is_score_voice", false)

    }

    /**
     * Defaults to "#fc766a", and colorTwo to "#4682b4", the same pair as doublecolors[0].
     */
    val colorOne: String
        get() = "${MMKV.defaultMMKV().getString("mmkv_setting_color_one", "#fc766a")}"

    val colorTwo: String
        get() = "${MMKV.defaultMMKV().getString("mmkv_setting_color_two", "#4682b4")}"

    // The selected style type; fontStyle is the list of styles offered.
    val fontStyle_2: Int
        get() = MMKV.defaultMMKV().getInt("mmkv_font_style", 1)

    var fontSize: Int
        get() {
            // The stored step is looked up in fontSizeMap, e.g. 3 gives 150 and 8 gives 300. A
            // step outside 1 to 8 has no entry and makes the !! throw, so the setter must receive
            // a step, not a pixel size.
            var sindex = MMKV.defaultMMKV().getInt("mmkv_font_size",3);
            return fontSizeMap.get(sindex)!!;
        }
        set(sindex) {
            MMKV.defaultMMKV().putInt("mmkv_font_size",sindex);
        }

    fun setFontStyle(type: Int) {
        MMKV.defaultMMKV().putInt("mmkv_font_style", type)
    }

    fun getIsBall(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_setting_isball", false)
    }

    fun setIsBall(isball: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_setting_isball", isball)
    }

    /**
     * Off unless set; reset leaves this key alone.
     */
    fun getIsInputScore(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_is_input_score", false)
    }

    fun setIsInputScore(flag: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_is_input_score", flag)
    }

    fun getIsPoint(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_setting_point", false)
    }

    fun setIsPoint(flag: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_setting_point", flag)
    }
    fun getIsScoreVoice(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_is_score_voice", false)
    }

    // Property form of getIsScoreVoice() for the Kotlin callers that use it.
    val isScoreVoice: Boolean
        get() = getIsScoreVoice()

    fun setIsScoreVoice(flag: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_is_score_voice", flag)
    }
    fun setShowTeamName(flag: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_is_show_team", flag)
    }

    /**
     * Shown when unset, and reset writes true here.
     */
    val showTeamNmae: Boolean
        get() = MMKV.defaultMMKV().getBoolean("mmkv_is_show_team", true)
//广告
    var isShowFinishAd: Boolean
        get() = MMKV.defaultMMKV().getBoolean("mmkv_is_show_finishad", false)
        set(flag) {
            MMKV.defaultMMKV().putBoolean("mmkv_is_show_finishad", flag).commit()
        }
//是否竖屏
    fun getIsScoreBoardVetical(): Boolean {
        return MMKV.defaultMMKV().getBoolean("mmkv_is_scoreboard_vetical", false)
    }

    // Property form of getIsScoreBoardVetical() for the Kotlin callers that use it.
    val isScoreBoardVetical: Boolean
        get() = getIsScoreBoardVetical()

    fun setScoreBoardVetical(flag: Boolean) {
        MMKV.defaultMMKV().putBoolean("mmkv_is_scoreboard_vetical", flag).commit()
    }
    init {

        // Ten named colours: each label comes from a string resource and each value is a hex code.
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.red_fff000),
                "#FF0000"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.blue_add8e6),
                "#add8e6"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.grey_6c),
                "#6c6c6c"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.pink6c1),
                "#ffb6c1"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.blue2b4),
                "#4682b4"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.green2b4),
                "#97bc62"
            )
        )

        colors.add(
            IColor(
                MyApplication.context.getString(R.string.purple_2b4),
                "#dda0dd"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.orang),
                "#fc766a"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.hese),
                "#A52A2A"
            )
        )
        colors.add(
            IColor(
                MyApplication.context.getString(R.string.tree887),
                "#DEB887"
            )
        )

        // Pairs refer to colors by index, so they must come after all ten colours are added. Pair
        // 0 is #fc766a with #4682b4, matching the colorOne and colorTwo defaults, and the last
        // pair builds its own two colours with fixed labels.
        doublecolors.add(
            IDoubleColor(
                colors[7],
                colors[4]
            )
        )
        doublecolors.add(
            IDoubleColor(
                colors[0],
                colors[1]
            )
        )
        doublecolors.add(
            IDoubleColor(
                colors[6],
                colors[9]
            )
        )
        doublecolors.add(
            IDoubleColor(
                colors[4],
                colors[1]
            )
        )
        doublecolors.add(
            IDoubleColor(
                colors[2],
                colors[5]
            )
        )
        doublecolors.add(
            IDoubleColor(
                IColor(
                    "黑色",
                    "#000000"
                ),
                IColor(
                    "青木色",
                    "#adefd1"
                )
            )
        )

        // Ten hex strings for multi-player colours, offered in this order.
        colorsMultiPlayer.add("#f16424")
        colorsMultiPlayer.add("#8bc542")
        colorsMultiPlayer.add("#02adec")
        colorsMultiPlayer.add("#ffa726")
        colorsMultiPlayer.add("#f06292")
        colorsMultiPlayer.add("#f16424")
        colorsMultiPlayer.add("#ba68c8")
        colorsMultiPlayer.add("#5c6bc0")
        colorsMultiPlayer.add("#ffffff")
        colorsMultiPlayer.add("#4db6ac")



        times.add(30)
        times.add(40)
        times.add(50)
        times.add(60)

        // Font styles with type ids 1, 0, 3, 4, 5 and 6; fontStyle_2 stores one of these ids and
        // defaults to 1. Entries with an empty label show no text, and all share one drawable.
        fontStyle.add(
            FontStyle(
                1,
                MyApplication.context.getString(R.string.font_style_normal),
                R.drawable.ic_launcher_background
            )
        )
        fontStyle.add(FontStyle(0, "", R.drawable.ic_launcher_background))
        fontStyle.add(
            FontStyle(
                3,
                MyApplication.context.getString(R.string.recomand),
                R.drawable.ic_launcher_background
            )
        )
        val st1 = MyApplication.context.getString(R.string.font_style_led)
        fontStyle.add(FontStyle(4, "", R.drawable.ic_launcher_background))
        fontStyle.add(
            FontStyle(
                5,
                MyApplication.context.getString(R.string.recomand),
                R.drawable.ic_launcher_background
            )
        )
        fontStyle.add(FontStyle(6, "", R.drawable.ic_launcher_background))


        // 36 icon names in all: default101 to default113 come first, then default1 to default23,
        // so a list position does not match the number in the name.
        icons.add("default101")
        icons.add("default102")
        icons.add("default103")
        icons.add("default104")
        icons.add("default105")
        icons.add("default106")
        icons.add("default107")
        icons.add("default108")
        icons.add("default109")
        icons.add("default110")
        icons.add("default111")
        icons.add("default112")
        icons.add("default113")




        icons.add("default1")
        icons.add("default2")
        icons.add("default3")
        icons.add("default4")
        icons.add("default5")
        icons.add("default6")
        icons.add("default7")
        icons.add("default8")
        icons.add("default9")
        icons.add("default10")
        icons.add("default11")
        icons.add("default12")
        icons.add("default13")
        icons.add("default14")
        icons.add("default15")
        icons.add("default16")
        icons.add("default17")
        icons.add("default18")
        icons.add("default19")
        icons.add("default20")
        icons.add("default21")
        icons.add("default22")
        icons.add("default23")



        // Steps 1 to 8 map to sizes 100 to 300; reset stores step 3, which gives 150.
        fontSizeMap.put(1, 100);
        fontSizeMap.put(2, 130);
        fontSizeMap.put(3, 150);
        fontSizeMap.put(4, 180);
        fontSizeMap.put(5, 200);
        fontSizeMap.put(6, 220);
        fontSizeMap.put(7, 250);
        fontSizeMap.put(8, 300);


        // Game-count choices of 1, 3, 5 or 7.
        totalGameNumber.add(1);
        totalGameNumber.add(3);
        totalGameNumber.add(5);
        totalGameNumber.add(7);
    }
}
