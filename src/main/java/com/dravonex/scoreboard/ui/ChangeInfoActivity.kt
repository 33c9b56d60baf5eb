/*
 * Lets the signed-in user edit their nickname and avatar, and shows their membership expiry.
 * onCreate fills the name field and the shared selectIcon field from LoginModel, then builds a
 * four-column grid from the icon names in DataManager. The same selectIcon value decides which
 * cell is highlighted and which icon gets saved, and tapping a cell replaces it. requestDate
 * fetches a timestamp with getPass to fill the pass row. The top bar's save action runs
 * saveChangeInfo, which posts the name and icon and, on a true result, writes them back into
 * LoginModel and closes.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityChangeInfoBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.RequestModifyUserInfo
import com.dravonex.scoreboard.util.ViewUtil
import java.text.SimpleDateFormat

class ChangeInfoActivity : BaseActivityMVC() {

    lateinit var binding: ActivityChangeInfoBinding
    /**
     * Holds the chosen icon's name and starts as the stored avatar; cells whose item equals it get
     * the dark background.
     */
    var selectIcon: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityChangeInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commontopbar.setRightText(R.string.txt_save)
        binding.commontopbar.setTitleText(R.string.tip_setting_mine)
        binding.commontopbar.setOnRightClickListener(View.OnClickListener { saveChangeInfo() })
        // The field starts with the current nickname, so saving without edits sends it again.
        binding.etName.setText(LoginModel.get().nickname.toString() + "")
        selectIcon = LoginModel.get().avater
        // Four columns: for example, ten icons give three rows, and the last row holds two.
        binding.recycleview.setLayoutManager(GridLayoutManager(this, 4))
        val icons = DataManager.getInstance().icons
        val adapter: BaseQuickAdapter<String, BaseViewHolder> =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_type, icons) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    if (selectIcon == item) {
                        // -0x1000000 is 0xFF000000, opaque black, which marks the selected cell;
                        // -0x1 below is 0xFFFFFFFF, opaque white.
                        helper.setBackgroundColor(R.id.iv_type, -0x1000000)
                    } else {
                        helper.setBackgroundColor(R.id.iv_type, -0x1)
                    }
                    helper.setImageResource(
                        R.id.iv_type,
                        ViewUtil.getResource(item, context.getResources())
                    )
                    // The item layout also has a text label; hiding it leaves only the image in
                    // each cell.
                    helper.setVisible(R.id.tv_type, false)
                }
            }
        binding.recycleview.setAdapter(adapter)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes the same icons list that was given to the adapter, so the
                // name matches the tapped cell.
                selectIcon = icons[position]
                // A full refresh rebinds both the old and the new selection, so the highlight
                // moves.
                adapter.notifyDataSetChanged()
            }
        })
        requestDate()
        super.onCreate(savedInstanceState)
    }

    private fun requestDate() {
        val id: String? = LoginModel.get().id
        // Without an id no request is sent, and the pass row keeps its visibility from the layout.
        if (id != null) {
            addDisposable(
                NetManager.getInstance().getService()
                    .getPass(id),
                object : BaseYObserver<BaseBean<Long?>?>(this) {
                    // Errors are ignored here, so the pass row stays as laid out.
                    override fun onError(msg: String?) {
                    }

                    override fun onSuccess(bodyBaseBean: BaseBean<Long?>?) {
                        val data = bodyBaseBean?.data
                        if (data != null) {
                            // The row is shown whenever a timestamp arrives, even for users who
                            // are not paying.
                            binding.llPass.setVisibility(View.VISIBLE)
                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            // SimpleDateFormat formats a Long as milliseconds since the epoch in
                            // the default time zone.
                            var format = sdf.format(data)
                            // Paying status is checked after the row is shown, so non-paying users
                            // see the no-VIP text whatever the date is.
                            if (!LoginModel.get().isPay) {
                                binding.etPass.setText(R.string.no_vip)
                                return
                            }
                            // a negative expiry means the membership never ends
                            if (data < 0) {
                                binding.etPass.setText(R.string.vip_long)
                            } else {
                                binding.etPass.setText(format)
                            }
                        }
                    }
                })
        }
    }

    private fun saveChangeInfo() {
        // The trimmed text is checked, and the trimmed value is what gets sent.
        if (TextUtils.isEmpty(binding.etName.getText().trim())) {
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // The arguments are passed in this order: icon, trimmed nickname, user id.
        val info = RequestModifyUserInfo(
            selectIcon.toString(),
            binding.etName.getText().trim().toString(), LoginModel.get().id
        )
        addDisposable(
            NetManager.getInstance().getService()
                .modifyUserInfo(info),
            object : BaseYObserver<BaseBean<Boolean?>?>(this, true) {
                override fun onError(msg: String?) {
                    Toast.makeText(this@ChangeInfoActivity, msg, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(bodyBaseBean: BaseBean<Boolean?>?) {
                    // Only a data value of true counts as success; false shows the failure toast
                    // and keeps the screen open.
                    if (bodyBaseBean!!.data!!) {
                        Toast.makeText(this@ChangeInfoActivity, "修改成功", Toast.LENGTH_SHORT)
                            .show()
                        // Local login state changes only after the server confirms, and it uses
                        // the same values that were sent.
                        LoginModel.get().setAvater(selectIcon)
                        LoginModel.get().setNickname(info.nickname)
                        finish()
                    } else {
                        Toast.makeText(this@ChangeInfoActivity, "修改失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
    }
}
