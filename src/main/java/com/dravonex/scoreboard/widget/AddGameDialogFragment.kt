/*
 * Shows the given players in a four-column grid dialog, lets the user tap two different players in
 * turn, and passes the pair to the callback on confirm. Grid taps fill team1 and then team2, and
 * each tap calls render, which copies the chosen names into the two header text views. The reset
 * button clears both slots and re-renders. The confirm button checks both slots before calling
 * back and dismissing. The binding exists only between onCreateView and onDestroyView, so render
 * must run inside that window.
 */
package com.dravonex.scoreboard.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.DialogAddGameBinding
import com.dravonex.scoreboard.service.bean.CPlayer

class AddGameDialogFragment(val dates: List<CPlayer>, var callback: AddGameCallback) :
    DialogFragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: DialogAddGameBinding? = null
    /**
     * Set by the first grid tap and fixed until reset, because later taps only try to fill team2.
     */
    var team1: CPlayer? = null
    var team2: CPlayer? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddGameBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val listview = binding.listview
        val adapter = object :
            BaseQuickAdapter<CPlayer, BaseViewHolder>(R.layout.item_add_game_item, dates.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: CPlayer) {
                holder.setText(R.id.tv_add_game, item.name)
            }
        }
        listview.adapter = adapter
        // Inflated without a parent and shown by the adapter when dates is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).setText("暂无参赛队员")
        adapter.setEmptyView(emptyView)


        // The first click picks team one, the second click picks team two
        adapter.setOnItemClickListener { adapter, view, position ->
            if (team1 == null) {
                team1 = dates[position]
                render()
            } else if (team2 == null && dates[position] !== team1) {
                team2 = dates[position]
                render()
            }
        }

        binding.tvOk.setOnClickListener {
            if (team1 == null) {
                Toast.makeText(it.context, "队伍一为空", Toast.LENGTH_SHORT).show()
            } else if (team2 == null) {
                Toast.makeText(it.context, "队伍二为空", Toast.LENGTH_SHORT).show()
            } else {
                // Both slots are known to be non-null here because the two branches above handled
                // the null cases.
                callback.onCallback(team1!!, team2!!)
                dismiss()
            }
        }

        binding.tvReset.setOnClickListener {
            team1 = null
            team2 = null
            render()
            // render clears the header texts, and this rebinds every grid item.
            adapter.notifyDataSetChanged()
        }
        listview.layoutManager = GridLayoutManager(context, 4)
        super.onViewCreated(view, savedInstanceState)
    }

    fun render() {
        // TextUtils.isEmpty treats null and "" alike, so an unset team and a player with a blank
        // name both leave the header empty.
        if (!TextUtils.isEmpty(team1?.name)) {
            binding.tvTeam1.text = team1!!.name
        } else {
            binding.tvTeam1.text = ""
        }
        if (!TextUtils.isEmpty(team2?.name)) {
            binding.tvTeam2.text = team2!!.name

        } else {
            binding.tvTeam2.text = ""
        }
    }


    interface AddGameCallback {
        fun onCallback(team1: CPlayer, team2: CPlayer)
    }
}
