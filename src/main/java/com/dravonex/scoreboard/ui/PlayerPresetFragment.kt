/*
 * Shows the logged-in user's saved players as a list and lets them add, edit and delete players
 * through dialogs. Each change goes to the league service and then reloads the whole list.
 * requestDate fills the shared dates list that the list adapter reads. The add and edit dialogs
 * share one icon grid adapter and the selectIcon field. An edit starts from the operation dialog
 * that a list row opens. A save calls addCPlayer, a delete calls deleteCPLayer, and both call
 * requestDate again when the server reports success.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseFragmentMVC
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

class PlayerPresetFragment : BaseFragmentMVC() {

    companion object {
        fun getInstance(): PlayerPresetFragment {
            return PlayerPresetFragment()
        }

        /**
         * Opens CPlayerUserActivity, not this fragment, from any Context.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, CPlayerUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityCplayerUserListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here, before onViewCreated runs initView, so binding is ready when
        // initView reads it. The root is returned without attaching it to the container.
        binding = ActivityCplayerUserListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // initView must run before requestDate, because onSuccess calls notifyDataSetChanged on
        // the adapter that initView creates. With a null adapter the safe call would skip the
        // refresh.
        requestDate()
    }

    var adapter: BaseQuickAdapter<CPlayer, BaseViewHolder>? = null
    /**
     * The adapter holds this same list instance. Loading must clear and refill it rather than
     * assign a new list, or the adapter would keep showing the old rows.
     */
    var dates: MutableList<CPlayer> = ArrayList()

    private fun initView() {
        binding.commontopbar.setTitleTextResource("队员管理")
        binding.floatingAdd.setOnClickListener {
            showAddPlayerDialog()
        }
        binding.commontopbar.setLeftVisibility(View.INVISIBLE)
        adapter = object : BaseQuickAdapter<CPlayer, BaseViewHolder>(
            R.layout.item_cplayer,
            dates
        ) {
            override fun convert(holder: BaseViewHolder, item: CPlayer) {

                holder.setText(R.id.tv_item, item.name)
                holder.setImageResource(
                    R.id.iv_item,
                    ViewUtil.getResource(item.avatar, this@PlayerPresetFragment.resources)
                )
            }
        }.apply {
            // The position indexes dates, the adapter's own data. The tapped player's id, name and
            // avatar pass straight to the operation dialog.
            setOnItemClickListener { _, view, position ->
                val id = dates[position].id
                val name = dates[position].name
                val avatar = dates[position].avatar
                showOperationDialog(id, name, avatar)
            }
        }
        adapter!!.setEmptyView(R.layout.layout_list_empty2)
        binding.listview.setAdapter(adapter)
        binding.listview.setLayoutManager(LinearLayoutManager(requireActivity()))
    }

    val icons = DataManager.getInstance().icons
    /**
     * Shared by the add and edit dialogs and never reset. After an edit, for example, the next add
     * dialog starts with that player's avatar marked.
     */
    var selectIcon = "default3"
    /**
     * Built when the fragment is created and reused by every dialog. Each dialog sets its own
     * click listener before attaching the adapter.
     */
    val iconAdapter: BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_type, icons) {
            override fun convert(holder: BaseViewHolder, item: String) {

                // The chosen icon gets a black background and all others white. Every icon click
                // redraws the grid through notifyDataSetChanged.
                if (selectIcon == item){
                    holder.setBackgroundColor(R.id.iv_type,Color.BLACK)
                }else{
                    holder.setBackgroundColor(R.id.iv_type,Color.WHITE)
                }
                holder.setImageResource(
                    R.id.iv_type,
                    ViewUtil.getResource(item, context!!.resources)
                )
                holder.setVisible(R.id.tv_type, false)
            }
        }

    /**
     * Passes -1 as the id, so addCPlayer treats the save as a new player for the logged-in user.
     */
    private fun showAddPlayerDialog() {
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_add)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.listview)
                    recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
                    // Replaces any listener an earlier dialog set on the shared adapter, so a
                    // click changes only selectIcon.
                    iconAdapter.setOnItemClickListener { adapter, view, position ->
                        selectIcon = icons[position]
                        adapter.notifyDataSetChanged()
                    }
                    recyclerView.adapter = iconAdapter
                    holder.setOnClickListener(R.id.tv_add_player_save) {
                        val editText = holder.getView<EditText>(R.id.et_add_player)
                        // An empty name shows a toast and keeps the dialog open. Only a non-empty
                        // name is sent and closes the dialog.
                        if (TextUtils.isEmpty(editText.text)) {
                            ToastUtil.show("不能为空")
                        } else {
                            addCPlayer(editText.text.toString(), -1, selectIcon)
                            dialog.dismiss()
                        }
                    }
                }
            })
            .show()
    }

    /**
     * Same layout and flow as the add dialog, but the name field starts with the current name and
     * the save passes the player's id.
     */
    fun updatePlayerDialog(id: Int, name: String, avatar: String) {
        // An empty avatar leaves selectIcon at whatever the last dialog chose, so the grid marks
        // that icon instead.
        if (!TextUtils.isEmpty(avatar)) {
            selectIcon = avatar
        }
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_add)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.listview)
                    holder.getView<EditText>(R.id.et_add_player).setText(name)
                    recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
                    iconAdapter.setOnItemClickListener { adapter, view, position ->
                        selectIcon = icons[position]
                        adapter.notifyDataSetChanged()
                    }
                    recyclerView.adapter = iconAdapter
                    holder.setOnClickListener(R.id.tv_add_player_save) {
                        val editText = holder.getView<EditText>(R.id.et_add_player)
                        if (TextUtils.isEmpty(editText.text)) {
                            ToastUtil.show("不能为空")
                        } else {
                            addCPlayer(editText.text.toString(), id, selectIcon)
                            dialog.dismiss()
                        }
                    }
                }
            })
            .show()
    }

    // Edit Delete
    private fun showOperationDialog(id: Int, name: String, avatar: String) {
        // The delete button removes the player by id. The edit button opens the edit dialog with
        // the same id, name and avatar. Either button closes this dialog.
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_operation)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.tv_delete) {
                        deleteCPLayer(id)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_edit) {
                        updatePlayerDialog(id, name, avatar)
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }

    // 获取队员列表
    fun requestDate() {
        // Loads the player list for the logged-in user's id, parsed as an Int. A null data field
        // in a success reply shows the server message and keeps the current rows.
        addDisposable(
            NetManager.getInstance().leagueService.listCPlayerUser(LoginModel.get().id!!.toInt()),
            object : BaseYObserver<BaseBean<List<CPlayer>>>(this@PlayerPresetFragment, true) {
                override fun onSuccess(o: BaseBean<List<CPlayer>>) {
                    if (o.data != null) {
                        dates.clear()
                        dates.addAll(o.data!!)
                        adapter?.notifyDataSetChanged()
                    } else {
                        Toast.makeText(requireActivity(), o.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }

            })
    }

    // 创建CPlayer Create
    fun addCPlayer(name: String, userId: Int, avatar: String) {
        // Without a logged-in id, nothing is sent and no dialog feedback follows.
        if (TextUtils.isEmpty(LoginModel.get().id)) {
            return
        }
        val request = RequestCreatePlayer().apply {
            this.name = name
            // flag is the count of players loaded at the time of the call, for example 3 when
            // three rows are shown.
            this.flag = dates.size
            this.avatar = avatar
            isIspay = LoginModel.get().isPay
            // The add dialog passes -1, so userid becomes the logged-in user's id. The edit dialog
            // passes the player's id. A positive id sets isUpdate and sends that id as userid.
            if (userId > 0) {
                isUpdate = true
                this.userid = userId
            } else {
                this.userid = LoginModel.get().id!!.toInt()
            }
        }
        addDisposable(
            NetManager.getInstance().leagueService.createCPlayer(request),
            object : BaseYObserver<BaseBean<String>>(this@PlayerPresetFragment, true) {
                override fun onSuccess(o: BaseBean<String>) {
                    // A non-empty data string counts as success and reloads the list. Otherwise a
                    // non-null message is shown as a toast.
                    if (!TextUtils.isEmpty(o.data)) {
                        requestDate()
                    } else {
                        o.message?.let {
                            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }

            }
        )
    }

    // Delete
    fun deleteCPLayer(id: Int) {
        addDisposable(
            NetManager.getInstance().leagueService.deleteCPlayer(id),
            object : BaseYObserver<BaseBean<Boolean>>(this@PlayerPresetFragment, true) {
                override fun onSuccess(o: BaseBean<Boolean>) {
                    // Only a true result reloads the list. False shows the server message, and the
                    // rows stay as they were.
                    if (o.data) {
                        requestDate()
                    } else {
                        Toast.makeText(requireActivity(), o.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }

            }
        )
    }
}
