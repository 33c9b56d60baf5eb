/*
 * Shows the games stored in a Room database in a list and lets buttons insert a fixed game, delete
 * the first listed game, reload the list, or show details of the first game. Tapping a row scores
 * that game. Each database call runs on a background thread through RxJava or a plain Thread, and
 * list results come back on the main thread. queryDB refills the shared dates list that the
 * adapter displays, then posts message 1 to the handler, which redraws the list.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.dao.AppDatabase
import com.dravonex.scoreboard.dao.GameDao
import com.dravonex.scoreboard.dao.IGame
import com.dravonex.scoreboard.databinding.ActivityTestDbBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TestDBActivity : BaseActivityMVC() {
    var db: AppDatabase? = null

    var adapter: BaseQuickAdapter<IGame, BaseViewHolder>? = null
    var handler: Handler? = null
    var userDao: GameDao? = null
    lateinit var binding: ActivityTestDbBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestDbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Message 1 refreshes the list after the data changed
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> adapter?.notifyDataSetChanged()
                }
                super.handleMessage(msg)
            }
        }
        // The database is built before userDao is read from it and is closed again in onDestroy.
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "scoreboard"
        ).build()
        // The adapter wraps the same dates list that queryDB clears and refills, so new rows
        // appear once the adapter is notified. The name cell joins the name and id, so a game "A"
        // with id 7 reads "A7".
        adapter = object : BaseQuickAdapter<IGame, BaseViewHolder>(R.layout.item_db, dates) {
            override fun convert(holder: BaseViewHolder, item: IGame) {
                holder.setText(R.id.tv_name, "${item.name}${item.id}")
                holder.setText(R.id.tv_1, "${item.team1}")
                holder.setText(R.id.tv_2, "${item.team2}")
            }
        }
        // Position i indexes dates directly, so the tapped row's id is the one scored.
        adapter?.setOnItemClickListener { adapter, view, i ->
            scoreDB(dates[i].id)
        }
        binding.listview.adapter = adapter
        binding.listview.layoutManager =
            LinearLayoutManager(this)
        userDao = db?.userDao()
        // Loads the list once at startup, only when the DAO was obtained.
        if (userDao != null) queryDB()
        binding.tvInsert.setOnClickListener {

            // The insert only shows the returned Long in a toast. The list stays unchanged until
            // refresh is pressed.
            var date = IGame(0,"第一场比赛",1,"dfdf",1, 3, 1, 1, 3, "队伍1", "队伍2", 23, 1, 12, 0, 0)
            userDao!!.fcreateGame(date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { BaseBean(0, it) }
                .toObservable().subscribe(object :
                    BaseYObserver<BaseBean<Long>>(this@TestDBActivity as BaseView, true) {
                    override fun onError(msg: String) {

                    }

                    override fun onSuccess(it: BaseBean<Long>) {

                        Toast.makeText(this@TestDBActivity, "succes" + it.data, Toast.LENGTH_SHORT)
                            .show()
                    }
                })
        }
        binding.tvDelte.setOnClickListener {
            // Deletes whatever game currently sits first in dates, then reloads.
            deleteDB(dates[0])
            queryDB()
        }
        binding.tvRefresh.setOnClickListener {
            queryDB()
        }
        binding.tvGetInformation.setOnClickListener {
            getInformation(dates[0].id)
        }
    }

    override fun onDestroy() {
        db?.close()
        super.onDestroy()
    }

    /**
     * fromCallable defers the blocking DAO lookup until subscription. Scheduling and disposal are
     * left to addDisposable from the base class.
     */
    private fun getInformation( id: Int) {
        val observable =
            Observable.fromCallable {
                userDao!!.getGameByIdLimit(id)
            }
        addDisposable(observable, object : BaseYObserver<IGame>(this@TestDBActivity as BaseView, true) {
            override fun onSuccess(it: IGame) {
                Toast.makeText(this@TestDBActivity, "" + it + it.team1 + ":" + it.team2, Toast.LENGTH_SHORT).show()
            }

            override fun onError(msg: String) {

            }
        })
    }
    /**
     * Passes the id as a string with the arguments 1 and 0. The list reloads only when the
     * returned count is above zero.
     */
    private fun scoreDB(id: Int) {
        val observable =
            Observable.fromCallable {
                var i = userDao!!.scoreGame(id.toString(), 1,0)
                BaseBean(0, i)
            }
       val o=  observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        o.subscribe {
            if (it.data>0){
                queryDB()
            }
        }
    }

    private fun queryDB() {
        val observable =
            Observable.fromCallable {
                userDao!!.getAll()
            }
        val o = observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // Clearing and refilling happen on the main thread, after observeOn, so the adapter's list
        // is only changed there.
        o.subscribe ({
            dates.clear()
            for (date in it) {
                dates.add(date)
            }
            handler?.sendEmptyMessage(1)
        })
    }

    private fun deleteDB(iGame: IGame) {
        // The delete runs on a new thread. queryDB then schedules its own read on another thread.
        Thread(){
            userDao!!.delete(iGame)
            queryDB()
        }.start()
    }


    /**
     * Initialized at construction, so the list already exists when onCreate hands it to the
     * adapter.
     */
    val dates: MutableList<IGame> = ArrayList()
}
