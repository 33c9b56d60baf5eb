/*
 * Shows the logged-in user's player list, loaded from the league service, and lets the user add,
 * edit or delete players through LDialog pop-ups. Tapping a row opens an operation dialog. Its
 * edit button reopens the add layout with the name filled in, and both add and edit submit through
 * addCPlayer, where the id argument picks create or update. The chosen icon lives in selectIcon,
 * which both dialogs share through the single IconAdapter. Every successful add, update or delete
 * calls requestDate again, which refills dates and refreshes the list adapter.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityCplayerUserListBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.CPlayer
import com.dravonex.scoreboard.service.request.RequestCreatePlayer
import com.dravonex.scoreboard.util.ViewUtil
import com.draletec.yutils.ToastUtil

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

class CPlayerUserActivity : BaseActivityMVC() {
    companion object {
        /**
         * Starts the screen with a plain Intent and no extras; the user id comes from LoginModel,
         * not from the Intent.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, CPlayerUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityCplayerUserListBinding
    /**
     * The player adapter holds this same list by reference, so requestDate clears and refills it
     * in place instead of replacing it. Its size is also sent as the flag on every create or
     * update.
     */
    var dates: MutableList<CPlayer> = ArrayList()
    var adapter: BaseQuickAdapter<CPlayer, BaseViewHolder>? = null
    /**
     * Each position in the icon grid maps to the same index in this list, and each name is turned
     * into a drawable through ViewUtil.getResource.
     */
    val icons: ArrayList<String> = DataManager.getInstance().icons
    /**
     * The selected icon name is shared by the add and edit dialogs and is not reset when a dialog
     * closes. The next add dialog therefore highlights the last icon picked. The edit dialog
     * replaces it with the player's avatar when that avatar is non-empty.
     */
    var selectIcon = "default3"
    /**
     * One adapter instance is reused by every dialog that opens. convert gives the cell whose name
     * equals selectIcon a black background and every other cell a white one, and hides the text
     * label.
     */
    val IconAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_type, icons) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // highlight the currently selected icon
            if (selectIcon == item) {
                helper.setBackgroundColor(R.id.iv_type, Color.BLACK)
            } else {
                helper.setBackgroundColor(R.id.iv_type, Color.WHITE)
            }
            helper.setImageResource(R.id.iv_type, ViewUtil.getResource(item, context.resources))
            helper.setVisible(R.id.tv_type, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before initView runs, because initView reaches the top bar and
        // list through it.
        binding = ActivityCplayerUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The fetch starts at once and results arrive asynchronously; until then the adapter shows
        // the empty layout.
        requestDate()
        super.onCreate(savedInstanceState)
    }

    private fun initView() {
        binding.commontopbar.setTitleTextResource("队员管理")
        binding.commontopbar.setRightText("添加")
        binding.commontopbar.setOnRightClickListener { showAddPlayerDialog() }
        adapter = object : BaseQuickAdapter<CPlayer, BaseViewHolder>(R.layout.item_cplayer, dates) {
            override fun convert(helper: BaseViewHolder, item: CPlayer) {
                helper.setText(R.id.tv_item, item.name)
                helper.setImageResource(R.id.iv_item, ViewUtil.getResource(item.avatar, resources))
            }
        }
        // The row is read from dates by position at tap time, so it reflects the most recent
        // refresh.
        adapter!!.setOnItemClickListener { baseAdapter, view, position ->
            val id = dates[position].id
            val name = dates[position].name
            val avatar = dates[position].avatar
            showOperationDialog(id,name,avatar)
        }
        adapter?.setEmptyView(R.layout.layout_list_empty2)
        binding.listview.adapter = adapter
        binding.listview.layoutManager = LinearLayoutManager(this)
    }

    private fun showAddPlayerDialog() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_add)     //  dialog layout id
            .setWidthScale(0.95f)                              //  宽度 占屏幕的 95%
            .setVerticalMargin(0.015f)                         //  当宽度满屏时 上下预留的margin
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.listview)
                    recyclerView.layoutManager = GridLayoutManager(this@CPlayerUserActivity, 4)
                    if (IconAdapter != null) {
                        // The listener is set again each time a dialog opens, replacing the
                        // previous one. A tap stores the icon name and redraws the whole grid, so
                        // the old highlight turns white and the new one black.
                        IconAdapter!!.setOnItemClickListener { adapter, view, position ->
                            selectIcon = icons[position]
                            adapter.notifyDataSetChanged()
                        }
                    }
                    recyclerView.adapter = IconAdapter

                    // Save rejects empty text with a toast. Otherwise it passes -1 as the id, so
                    // addCPlayer takes the create branch, and then closes the dialog.
                    holder.setOnClickListener(R.id.tv_add_player_save, View.OnClickListener {
                        val editText = holder.getView<EditText>(R.id.et_add_player)
                        if (TextUtils.isEmpty(editText.text)) {
                            ToastUtil.show("不能为空")
                        } else {
                            addCPlayer(editText.text.toString(), -1,selectIcon)
                            dialog.dismiss()
                        }

                    })
                }
            }).show()
    }
   /**
    * Uses the same layout as the add dialog, with the name filled in. An empty avatar keeps
    * whatever selectIcon already held.
    */
   fun updatePlayerDialog(id: Int, name: String,avater : String) {
       if (!TextUtils.isEmpty(avater)){
           selectIcon = avater
       }
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_add)     //  dialog layout id
            .setWidthScale(0.95f)                              //  宽度 占屏幕的 95%
            .setVerticalMargin(0.015f)                         //  当宽度满屏时 上下预留的margin
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.listview)
                    val editText = holder.getView<EditText>(R.id.et_add_player)
                    editText.setText(name)
                    recyclerView.layoutManager = GridLayoutManager(this@CPlayerUserActivity, 4)
                    if (IconAdapter != null) {
                        IconAdapter!!.setOnItemClickListener { adapter, view, position ->
                            selectIcon = icons[position]
                            adapter.notifyDataSetChanged()
                        }
                    }
                    recyclerView.adapter = IconAdapter
                    holder.setOnClickListener(R.id.tv_add_player_save, View.OnClickListener {
                        val editText = holder.getView<EditText>(R.id.et_add_player)
                        if (TextUtils.isEmpty(editText.text)) {
                            ToastUtil.show("不能为空")
                        } else {
                            // Passes the player's own id. Any id above 0 makes addCPlayer send an
                            // update; an id of 0 or below would be sent as a create.
                            addCPlayer(editText.text.toString(), id,selectIcon)
                            dialog.dismiss()
                        }

                    })
                }
            }).show()
    }


    private fun showOperationDialog(id : Int,name:String,avatar : String) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_operation)     //  dialog layout id
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)                              //  宽度 占屏幕的 95%
            .setVerticalMargin(0.015f)                         //  当宽度满屏时 上下预留的margin
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // Both actions close this dialog after they start. Delete refreshes the list
                    // only when the server returns true.
                    holder.setOnClickListener(R.id.tv_delete, View.OnClickListener {
                        deleteCPLayer(id)
                        dialog.dismiss()
                    })
                    holder.setOnClickListener(R.id.tv_edit, View.OnClickListener {
                        updatePlayerDialog(id,name,avatar)
                        dialog.dismiss()
                    })
                }
            }).show()
    }
    fun requestDate() {
        val api = NetManager.getInstance().leagueService
        // The login id must be non-null and numeric; the !! and toInt throw otherwise.
        addDisposable(api.listCPlayerUser(LoginModel.get().id!!.toInt()), object : BaseYObserver<BaseBean<List<CPlayer>>>(this, true) {
            override fun onSuccess(o: BaseBean<List<CPlayer>>) {
                // When data is null, the server message is shown and the current list stays as it
                // was.
                if (o.data != null) {
                    dates.clear()
                    dates.addAll(o.data)
                    adapter?.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@CPlayerUserActivity, o.message, Toast.LENGTH_SHORT).show()
                }
            }
            override fun onError(msg: String?) {
                Toast.makeText(this@CPlayerUserActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds one request for both create and update. For example, the add dialog passes -1, so
     * userid becomes the login id and the update flag stays unset. Editing the player with id 12
     * sets update to true and userid to 12.
     */
    fun addCPlayer(name: String, mUserid: Int,avatar : String) {
        // Returns silently when there is no login id, so nothing is sent and no toast appears.
        if (TextUtils.isEmpty(LoginModel.get().id)) {
            return
        }
        val game = RequestCreatePlayer()
        game.setName(name)
        // The flag is set to the number of players currently loaded; with 3 rows shown, flag is 3.
        game.setFlag(dates.size)
        game.setAvatar(avatar)
        game.setIspay(LoginModel.get().isPay)
        if (mUserid > 0) {
            game.setUpdate(true)
            game.setUserid(mUserid)
        } else {
            game.setUserid(LoginModel.get().id!!.toInt())
        }
        addDisposable(NetManager.getInstance().leagueService.createCPlayer(game), object : BaseYObserver<BaseBean<String>>(this, true) {
            override fun onSuccess(o: BaseBean<String>?) {
                // Any non-empty string in data counts as success and triggers a reload. The !!
                // throws if the response itself is null.
                if (!TextUtils.isEmpty(o!!.data)) {
                    requestDate()
                } else {
                    // On empty data a toast appears only when the server sent a message.
                    if (o.message != null) Toast.makeText(this@CPlayerUserActivity, o.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(msg: String?) {
                Toast.makeText(this@CPlayerUserActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }
    fun deleteCPLayer(id: Int) {
        addDisposable(NetManager.getInstance().leagueService.deleteCPlayer(id), object : BaseYObserver<BaseBean<Boolean>>(this, true) {
            override fun onSuccess(o: BaseBean<Boolean>) {
                // true in data reloads the list; false shows the server's message and leaves the
                // list unchanged.
                if (o.data){
                    requestDate()
                }else{
                    Toast.makeText(this@CPlayerUserActivity, o.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(msg: String?) {
                Toast.makeText(this@CPlayerUserActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
