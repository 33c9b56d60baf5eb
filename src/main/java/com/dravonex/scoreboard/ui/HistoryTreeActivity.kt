/*
 * Fetches the list of games the logged-in user has taken part in from the network service and
 * shows each game's name in a RecyclerView. The adapter is bound to the dates list at creation.
 * requestDate subscribes through addDisposable, and on success it swaps the list contents and
 * notifies the adapter, while on failure it shows the error message as a toast.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityHistoryTreeBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.response.IGameResponse

class HistoryTreeActivity : BaseActivityMVC() {
    lateinit var binding:ActivityHistoryTreeBinding
    /**
     * Backing list handed to the adapter; it starts empty until the request returns.
     */
    val dates:MutableList<IGameResponse> = ArrayList()
    var adapter: BaseQuickAdapter<IGameResponse, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHistoryTreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = object : BaseQuickAdapter<IGameResponse, BaseViewHolder>(R.layout.item_tree_history, dates){
            override fun convert(holder: BaseViewHolder, item: IGameResponse) {
                // Each row shows only the game name.
                holder.setText(R.id.tv_type,item.name)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        super.onCreate(savedInstanceState)
        requestDate()
    }

    private fun requestDate() {
        // The numeric user id is passed as a string, and the second argument is passed as the
        // literal 0.
        addDisposable(NetManager.getInstance().getService()
            .listGameParticipate(LoginModel.get().id.toString() + "", 0),
            object : BaseYObserver<BaseBean<List<IGameResponse>>>(this, true) {
                // The contents are replaced rather than appended, so calling requestDate again
                // does not duplicate rows.
                override fun onSuccess(o: BaseBean<List<IGameResponse>>) {
                    dates.clear()
                    dates.addAll(o.data)
                    adapter?.notifyDataSetChanged()
                }

                // On error the list is left untouched, which is empty on the first load.
                override fun onError(msg: String) {
                    Toast.makeText(this@HistoryTreeActivity,msg,Toast.LENGTH_SHORT).show()
                }
            })
    }

}
