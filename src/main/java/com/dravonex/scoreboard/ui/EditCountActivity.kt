/*
 * Adds a new counter or edits an existing one, depending on whether an ACounter arrives in the
 * intent extra "itent_param_count". In edit mode the stored fields fill the form, and the reset
 * and delete buttons appear. The save button builds a fresh ACounter from the three text fields
 * and selectColor, carries over id, display and count when editing, and passes it to
 * CountManager.saveCount. Reset and delete go through a confirmation dialog that sets result 1 and
 * closes the screen. Color choice is limited to paying users.
 */
package com.dravonex.scoreboard.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.dravonex.scoreboard.CountManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityEditCountBinding
import com.dravonex.scoreboard.service.bean.ACounter
import com.dravonex.scoreboard.widget.NeedPayDialog
import com.dravonex.scoreboard.widget.SettinEditDialog
import com.dravonex.scoreboard.widget.onHabitClickCallback
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class EditCountActivity : BaseActivityMVC() {
    var isEditMode: Boolean = true
    lateinit var binding: ActivityEditCountBinding
    /**
     * Non-null exactly in edit mode; read later by save and by both dialog actions.
     */
    var account: ACounter? = null
    /**
     * Colour string passed to Color.parseColor and stored on save; updated by generateParam and
     * the colour dialog.
     */
    var selectColor: String = "#3CB371"
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_edit_count)
        binding = ActivityEditCountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        account = intent.getParcelableExtra("itent_param_count")
        if (account != null){
            // The operation row holds the reset and delete buttons, so those dialogs can only be
            // opened when account is set.
            binding.llOperation.visibility = View.VISIBLE
            binding.commontopbar.setTitleText(R.string.txt_count_modify)
            isEditMode = true
            generateParam(account!!)
        }else{
            binding.llOperation.visibility = View.GONE
            binding.commontopbar.setTitleText(R.string.txt_count_add)
            isEditMode = false
        }
        super.onCreate(savedInstanceState)
    }

    private fun generateParam(a: ACounter) {
        binding.etCountIncrease.setText(""+a.incease)
        binding.etCountName.setText(""+a.name)
        binding.etCountReset.setText(""+a.reset)
        // Color.parseColor throws IllegalArgumentException if the stored colour string is not
        // parseable.
        binding.ivColor.setBackgroundColor(Color.parseColor(a.color))
        selectColor = a.color
    }

    private fun initView() {
        binding.ivReset.setOnClickListener {
            showMSureDialog(1)
        }
        binding.ivColor.setOnClickListener{
            if(LoginModel.get().isPay()) {
                showSelectcolorDialog()
            } else {
                NeedPayDialog(this, R.style.BottomSheetDialogStyle).show()
            }
        }

        binding.ivDelete.setOnClickListener {
            showMSureDialog(2)
        }

        binding.commontopbar.setRightText(R.string.txt_save)
        binding.commontopbar.setOnRightClickListener {
            // Each of the three fields must be non-empty, and the two numeric ones must also parse
            // as Int below, or toInt throws NumberFormatException.
            if (TextUtils.isEmpty(binding.etCountIncrease.text)) {
                Toast.makeText(this, "未填写", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            if (TextUtils.isEmpty(binding.etCountName.text)) {
                Toast.makeText(this, "未填写", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            if (TextUtils.isEmpty(binding.etCountReset.text)) {
                Toast.makeText(this, "未填写", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            val reset = binding.etCountReset.text.toString().toInt()
            val name = binding.etCountName.text.toString()
            val increase = binding.etCountIncrease.text.toString().toInt()
            val counter = ACounter(System.currentTimeMillis(), name, 1, reset, increase, reset, selectColor)
            // Editing keeps the original id, display position and current count, so only name,
            // increment, reset and colour change.
            if (account != null){
                counter.id = account!!.id
                counter.display = account!!.display
                counter.count = account!!.count
            }else{
                counter.id = System.currentTimeMillis()
                // A new counter goes after the existing ones: with 3 stored counters, display
                // becomes 4.
                counter.display = CountManager.getInstance().acouts.size + 1
            }
            CountManager.getInstance().saveCount(counter)
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * type 1 resets the counter, type 2 deletes it; any other value just closes the screen after
     * confirmation.
     */
    fun showMSureDialog(type: Int) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    //查找view
                    holder.setText(R.id.title, getString(R.string.make_sure_option));
                    //设置事件
                    holder.setOnClickListener(R.id.positiveButton,
                            View.OnClickListener {
                                val a: ACounter? = account
                                if (type == 1) {
                                    if (a != null) {
                                        // Reset sets the current count back to the reset value
                                        // before saving.
                                        a.count = a.reset
                                        CountManager.getInstance().saveCount(a)
                                    }
                                } else if (type == 2) {
                                    if (a != null) {
                                        CountManager.getInstance().delete(a)
                                    }
                                }
                                dialog.dismiss()
                                // Result code 1 is set even when account is null, letting the
                                // caller refresh after either action.
                                setResult(1)
                                finish()
                            })
                    holder.setOnClickListener(R.id.negativeButton,
                            View.OnClickListener { v ->
                                dialog.dismiss()
                            })
                }
            })
            .show()
    }

    private fun showSelectcolorDialog(){

        // Repeats the payment check from the click handler, so any other caller is still blocked
        // for unpaid users.
        if (!LoginModel.get().isPay()){
            NeedPayDialog(this@EditCountActivity, R.style.BottomSheetDialogStyle).show()
            return
        }

        SettinEditDialog(this, object : onHabitClickCallback {
            override fun onSelectFinish(o: String) {
                // The chosen colour string is previewed immediately but only persisted when the
                // user saves.
                binding.ivColor.setBackgroundColor(Color.parseColor(o))
                selectColor = o
            }
        }).show()
    }
}
