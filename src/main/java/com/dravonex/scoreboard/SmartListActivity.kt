/*
 * Lists the current user's saved tables from the Room database "scoreboard". Tapping a row opens
 * SmartActivity to update that table, and the top bar's right button opens a name dialog that
 * starts SmartActivity to create one. requestDate queries on a worker thread, refills the shared
 * list on the main thread, then sends message 1 to the handler, which notifies the adapter.
 * Deletes run through the same worker-thread path and reload afterwards. The database is opened in
 * onCreate and closed in onDestroy.
 */
package com.dravonex.scoreboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.dravonex.scoreboard.adapter.MyAdapter
import com.dravonex.scoreboard.dao.AppDatabase
import com.dravonex.scoreboard.dao.GameDao
import com.dravonex.scoreboard.dao.ITable
import com.dravonex.scoreboard.databinding.ActivitySmartListBinding
import top.limuyang2.ldialog.LDialog

class SmartListActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySmartListBinding

    val list: MutableList<ITable> = ArrayList()

    lateinit var adapter: MyAdapter
    lateinit var db: AppDatabase
    lateinit var userDao: GameDao
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "scoreboard").build()
        userDao = db.userDao()

        // Bound to the looper of the thread that runs onCreate, the main thread, so the adapter
        // refresh always happens there.
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                val message = msg.what
                when (message) {
                    // What 1 is the only message handled; any other code is passed on unchanged.
                    1 -> adapter.notifyDataSetChanged()
                }
                super.handleMessage(msg)
            }
        }

        initView()
    }

    override fun onStart() {
        // Reloads every time the activity becomes visible, so tables created or edited in
        // SmartActivity show up on return.
        requestDate()
        super.onStart()
    }

    override fun onDestroy() {
        db.close()
        super.onDestroy()
    }

    private fun requestDate() {
        // An id that was never stored comes back as the empty-string default, not null, so the
        // query still runs with that value.
        val userid = LoginModel.get().getId()

        if (userid != null) {
            Thread {
                // Room rejects database queries on the main thread unless told otherwise, hence
                // the separate Thread.
                val s = userDao.getTable(userid)
                Log.d("TAG", "size" + s.size)
                // list is the same object handed to MyAdapter, so it is refilled in place rather
                // than replaced, on the main thread where the list lays out its rows.
                runOnUiThread {
                    list.clear()
                    list.addAll(s)
                    handler?.sendEmptyMessage(1)
                }
            }.start()
        }
    }

    private fun initView() {
        binding.commontopbar.setTitleTextResource(getString(R.string.title_statistics))
        binding.commontopbar.setRightText(R.string.title_create)
        binding.commontopbar.setOnRightClickListener {
            showInputNameDialog()
        }
        binding.listview.setLayoutManager(LinearLayoutManager(this))
        adapter = MyAdapter(this, list, object : MyAdapter.MyOnClickListener {
            override fun onDelete(iTable: ITable) {
                Thread {
                    // The delete runs on its own worker thread, and requestDate then starts
                    // another thread for the reload, so the list shows the row removed.
                    userDao.deleteTable(iTable)
                    requestDate()
                }.start()
            }

            override fun onTextClick(iTable: ITable) {
                SmartActivity.startWithUpdate(this@SmartListActivity, iTable)
            }
        })
        binding.listview.setAdapter(adapter)
    }

    private fun showInputNameDialog() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_input_column)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2 { holder, dialog ->
                holder.getView<TextView>(R.id.btnOK).setOnClickListener {
                    val edit = holder.getView<EditText>(R.id.etInputName)
                    val text = edit.text.toString()
                    // An empty name only shows a toast and returns, leaving the dialog open for
                    // another try.
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    SmartActivity.startWithCreate(this, text)
                    dialog.dismiss()
                }
            }
            .show()
    }
}
