/*
 * Lets the user pick a playbook background from a server-supplied list and enter a name, then
 * opens PlayBookActivity with the chosen entry. onCreate builds the view, wires the save button,
 * creates the grid adapter over the shared dates list, and then starts the request. The request's
 * success callback refills dates in place and refreshes the adapter. Tapping a cell stores it in
 * slectGameType, which the adapter reads when drawing to highlight the matching cell. The top-bar
 * right button checks that a type is chosen and the name is not empty before navigating.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.AppConstant
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.advert.PangleBannerActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityCreteaGameBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.PlayBackgroundBean
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.util.CreateGameUtil
import com.draletec.yutils.ToastUtil
import java.text.SimpleDateFormat
import java.util.ArrayList

class CreatePlayBookActivity : PangleBannerActivityMVC() {

    /**
     * Backing list handed directly to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    val dates: MutableList<PlayBackgroundBean> = ArrayList()

    lateinit var binding: ActivityCreteaGameBinding

    /**
     * Currently chosen background; null until the first grid tap, and the save button refuses to
     * continue while it is null.
     */
    var slectGameType: PlayBackgroundBean?= null
    //当前游戏场次
    var totalGameNumber = 1

    lateinit var adapter: BaseQuickAdapter<PlayBackgroundBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cretea_game)
        binding = ActivityCreteaGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvGameTotal.text = CreateGameUtil.getTotalNumberText(this, totalGameNumber)
        /**
         * ready data Complete start init view
         */
        initView()
        // initViewAdapter must run before reuestDate, because the success callback calls
        // notifyDataSetChanged on the lateinit adapter.
        initViewClickListner()
        initViewAdapter()
        /**
         * Http
         */
        reuestDate()
        //ad
        val smallbanner = AppConstant.APP_SMALL_AD
        // The banner is shown only when the small-ad flag is on and the user has not paid.
        if (!LoginModel.get().isPay() && smallbanner) {
            showBannerAd()
        }
    }

    /**
     * Hides the team, game-number, history and introduction sections, so only the name field and
     * the grid stay visible.
     */
    private fun initView() {
        binding.llInputTeamName.visibility = View.GONE
        binding.llGameNumber.visibility = View.GONE
        binding.tvGameNumber.visibility = View.GONE
        binding.tvHistoryGamea.visibility = View.GONE
        binding.tvIntroduce.visibility = View.GONE
        val currentTimeMillis = System.currentTimeMillis()
        // Prefills the name with today's date, for example 2024-03-05, so the empty-name check
        // passes unless the user clears it.
        val format: String = SimpleDateFormat("yyyy-MM-dd").format(currentTimeMillis)
        binding.etName.setText(format)
        binding.textTitle.text = getString(R.string.title_save_palybook)
        binding.llIsNetwork.visibility = View.GONE;
    }

    private fun reuestDate() {
        addDisposable(NetManager.getInstance().service.getPlayBookBg(), object: BaseYObserver<BaseBean<List<PlayBackgroundBean>>>(this, true){
            override fun onSuccess(o: BaseBean<List<PlayBackgroundBean>>?) {
                // A null data list leaves the current grid unchanged; a non-null one, even an
                // empty one, replaces its contents.
                val data = o!!.data
                data?.let {
                    dates.clear()
                    for (bean in data) {
                        dates.add(bean)
                    }
                    adapter.notifyDataSetChanged()
                }

            }

            override fun onError(msg: String?) {
                Toast.makeText(this@CreatePlayBookActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })

    }
    override fun getCodeId(): String {
        return "YOUR_PANGLE_BANNER_CODE_ID";
    }

    override fun getContainerView(): ViewGroup {
        return findViewById<ViewGroup>(R.id.ll_container)!!
    }

    /**
     * Returns the drawable mapped to type; the !! throws a NullPointerException when the map has
     * no entry.
     */
    fun type(type: Int): Int {
        val o = GameTypeManager.newInstance().drawableMap[type]
        return o!!
    }

    private fun initViewAdapter() {
        adapter = object: BaseQuickAdapter<PlayBackgroundBean, BaseViewHolder>(R.layout.item_game_type, dates) {

            override fun convert(helper: BaseViewHolder, item: PlayBackgroundBean) {
                val view = helper.getView<TextView>(R.id.tv_type)
                val iv_type = helper.getView<ImageView>(R.id.iv_type)
                if (slectGameType != null) {
                    // Selection is matched by description text, not identity, so every item
                    // sharing the chosen description is highlighted.
                    iv_type.isSelected = slectGameType?.getDesc()!!.equals(item.getDesc())
                } else {
                    iv_type.isSelected = false
                }
                view.text = item.getDesc()
                val iType = GameTypeManager.newInstance().drawableMap[item.getType()]
                // Items whose type has no drawable keep whatever image the recycled holder last
                // showed.
                iType?.let { iv_type.setImageResource(it) }
            }
        }
        binding.rvGame.adapter = adapter
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            slectGameType = dates[i];
            binding.tvIntroduce.text = dates[i].getDesc()
            // A full refresh is needed because the previously highlighted cell also has to redraw
            // as unselected.
            adapter.notifyDataSetChanged()
        })
        // Five columns per row.
        val layoutManager = GridLayoutManager(this, 5)
        binding.rvGame.layoutManager = layoutManager
    }
    fun initViewClickListner() {
        binding.commontopbar.setOnRightClickListener{
            // The type check comes first, so a missing type is reported even when the name is also
            // empty.
            if(slectGameType == null) {
                ToastUtil.showToast(getString(R.string.please_select_game_type))
                return@setOnRightClickListener
            }
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                Toast.makeText(this, R.string.input_not_empty, Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            gotoPlayBookActivity()
        }
    }

    private fun gotoPlayBookActivity() {
        val playBackgroundBean = slectGameType
        playBackgroundBean?.let {
            PlayBookActivity.start(
                this,
                playBackgroundBean.getUrl(),
                binding.etName.getText().toString(),
                playBackgroundBean.getFlag()
            )
        }
    }
}
