/*
 * Shows the result of a finished game: a winner row, a list of members with team and score, and a
 * pie chart of their scores. Callers open it with a game id, and onCreate sends two independent
 * network requests for that id, so either may answer first. The member response refills three
 * shared lists, and the adapter and chart are then built from those lists in step. The game
 * response only decides the winner row. loadAdNew separately loads a full-screen video ad and
 * shows it as soon as it arrives.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.LayoutResultXyBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.util.ViewUtil
import com.draletec.yutils.ToastUtil

class GameResultActivity :BaseActivityMVC() {
    /**
     * Inflated in onCreate before either request starts, because both response callbacks write
     * into it.
     */
    lateinit var binding: LayoutResultXyBinding

    /**
     * Ad loader tied to this activity, used only by loadAdNew to request the full-screen video.
     */
    val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
    /**
     * Holds the most recently loaded ad, set in the load callback before listeners are attached
     * and it is shown.
     */
    var mttFullVideoAd: TTFullScreenVideoAd? = null

    private lateinit var pieChart: PieChart


    /**
     * Backs the list adapter directly, so requestTeamMember must fill it before initAdapter builds
     * the adapter.
     */
    var datesA:MutableList<ICompetition> = ArrayList()
    /**
     * Parallel to colors: slice i is drawn in colors[i], so both lists are filled in one loop and
     * must stay the same length and order.
     */
    var pieDate:MutableList<PieEntry> = ArrayList()
    var colors:MutableList<Int> = ArrayList()
    companion object{
        // Stores the id under the same extra key that onCreate reads back.
        fun startActivity(context: Context, id:String){
            val intent = Intent(context,GameResultActivity::class.java)
            intent.putExtra("intent_game_id",id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutResultXyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pieChart = findViewById(R.id.picChart)

        binding.commontopbar.setTitleTextResource(getString(R.string.game_over))

        // Without the extra, no request is made and the screen keeps only its title.
        val gameid = intent.getStringExtra("intent_game_id")
        if(gameid!=null){
            requestTeamMember(gameid)
            requestGameInfo(gameid)
        }
    }

    private fun requestGameInfo(id:String) {
        addDisposable(NetManager.getInstance().service.getGameByGameId(id), object:BaseYObserver<BaseBean<IGameResponse>>(this,true){
            override fun onSuccess(o: BaseBean<IGameResponse>?) {
                if(o?.data!=null){
                    val game = o.data

                    // A type of 100 hides the winner row entirely; any other type computes a
                    // winner.
                    if(game?.type==100){
                        binding.llWiner.visibility = View.GONE
                    }else{
                        binding.llWiner.visibility = View.VISIBLE
                        var winner:String?=null
                        // A missing score counts as 0. For example, team1 3 and team2 1 gives
                        // team1name, 2 and 2 gives the result_hover string, and 1 and 4 gives
                        // team2name.
                        if(game?.team1?:0 > game?.team2?:0){
                            winner = game?.team1name
                        }else if(game?.team1?:0 == game?.team2?:0){
                            winner = getString(R.string.result_hover)
                        }else{
                            winner = game?.team2name
                        }
                        binding.tvWinner.text = winner
                    }
                }
            }

            override fun onError(msg: String?) {
                ToastUtil.show(msg)
            }

        })
    }

    /**
     * Runs after each successful member response and builds a fresh adapter over datesA. When the
     * list is empty, the inflated empty layout is shown instead of rows.
     */
    fun initAdapter(){
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = object :BaseQuickAdapter<ICompetition,BaseViewHolder>(R.layout.item_result,datesA){
            override fun convert(holder: BaseViewHolder, item: ICompetition) {
                // For a member with team 2 and score 15, the row reads 队伍2 and 得分：15.
                holder.setText(R.id.tv_team_name,"队伍"+(item?.team).toString())
                holder.getView<TextView>(R.id.tv_score).text = "得分："+(item?.score).toString()
                holder.setText(R.id.tv_name, item.name)

                // The avatar field is turned into a drawable resource id through ViewUtil before
                // it is set on the image.
                val res = ViewUtil.getResource(item.avatar, resources)
                holder.getView<ImageView>(R.id.avatar).setImageResource(res)
            }

        }
        binding.recyclerview.adapter = adapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_list_empty, null)

        adapter.setEmptyView(emptyView)
    }

    fun requestTeamMember(gameid:String){
        // The success callback chains straight into initAdapter and showCharDate, so the list and
        // chart only appear once members arrive.
        addDisposable(NetManager.getInstance().service.selectTeamById(gameid,""),object : BaseYObserver<BaseBean<List<ICompetition>>>(this,true){
            override fun onSuccess(o: BaseBean<List<ICompetition>>?) {
                // Clearing all three lists first keeps a repeated response from duplicating rows,
                // slices or colours.
                datesA.clear()
                pieDate.clear()
                colors.clear()
                o!!.data.forEach {
                    datesA.add(it)
                    // Each member becomes one slice sized by score and labelled by name. Scores of
                    // 10 and 30 give slices of 90 and 270 degrees.
                    pieDate.add(PieEntry(it.score.toFloat(),it.name))
                    // Team 1 takes colorOne and every other team value takes colorTwo.
                    // Color.parseColor throws if the stored string cannot be parsed.
                    if(it.team==1){
                        colors.add(Color.parseColor(DataManager.getInstance().colorOne))
                    }else{
                        colors.add(Color.parseColor(DataManager.getInstance().colorTwo))
                    }
                }
                initAdapter()
                showCharDate()
            }

            override fun onError(msg: String?) {
                ToastUtil.show(msg)
            }

        })
    }

    /**
     * Reads pieDate and colors as left by requestTeamMember, so calling it before that response
     * would draw an empty chart.
     */
    fun showCharDate(){
        val pieDataSet = PieDataSet(pieDate, "")
        pieDataSet.setColors(colors)
        val pieData = PieData(pieDataSet)
        pieChart.data = pieData

        val description = Description()
        // An empty description text keeps the chart's default description label from being drawn.
        description.text = ""

        binding.picChart.description = description
        //去掉中间的空洞，显示为实心饼图
        binding.picChart.holeRadius = 0f
        binding.picChart.transparentCircleRadius = 0f
        //关闭手势旋转
        binding.picChart.isRotationEnabled = false
        // pieChart and binding.picChart are the same view, so this redraws it with the data and
        // styling set above.
        pieChart.invalidate()
    }

    /**
     * Builds a preload request with deep link support for the given code id, then shows the ad
     * inside the load callback without waiting for a separate show call.
     */
    private fun loadAdNew() {
        // 创建广告加载请求对象
        val adSlot: AdSlot = AdSlot.Builder() //必填参数：广告代码位id
            .setCodeId("YOUR_AD_CODE_ID") //是否支持DeepLink
            .setSupportDeepLink(true) //预加载
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()

        //加载广告
       mTTAdNative.loadFullScreenVideoAd(adSlot,object :TTAdNative.FullScreenVideoAdListener{
           override fun onError(code: Int, message: String?) {
               // The SDK's error message is shown as a short toast and no retry is made.
               Toast.makeText(this@GameResultActivity, message, Toast.LENGTH_SHORT).show()
           }

           override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
               mttFullVideoAd = ad
               // Every interaction callback is empty, so show, click, close, complete and skip
               // events change nothing here.
               mttFullVideoAd?.setFullScreenVideoAdInteractionListener(object :TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
                   override fun onAdShow() {

                   }

                   override fun onAdVideoBarClick() {

                   }

                   override fun onAdClose() {

                   }

                   override fun onVideoComplete() {

                   }

                   override fun onSkippedVideo() {

                   }

               })
               // Download progress callbacks for ads that install apps are likewise all empty.
               mttFullVideoAd?.setDownloadListener(object:TTAppDownloadListener{
                   override fun onIdle() {

                   }

                   override fun onDownloadActive(
                       totalBytes: Long,
                       currBytes: Long,
                       fileName: String?,
                       appName: String?
                   ) {}
                   override fun onDownloadPaused(
                       totalBytes: Long,
                       currBytes: Long,
                       fileName: String?,
                       appName: String?
                   ){}
                   override fun onDownloadFailed(
                       totalBytes: Long,
                       currBytes: Long,
                       fileName: String?,
                       appName: String?
                   ) {}
                   override fun onDownloadFinished(
                       totalBytes: Long,
                       fileName: String?,
                       appName: String?
                   ){}

                   override fun onInstalled(fileName: String?, appName: String?){}
               })

               //在获取到广告后展示
               mttFullVideoAd?.showFullScreenVideoAd(this@GameResultActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
           }

           // The no-argument cache callback does nothing.
           override fun onFullScreenVideoCached() {

           }

           // The parameter shadows the field of the same name, so this shows the ad passed in, not
           // the stored one.
           override fun onFullScreenVideoCached(mttFullVideoAd: TTFullScreenVideoAd?) {
               mttFullVideoAd?.showFullScreenVideoAd(this@GameResultActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
           }

       })

    }

}
