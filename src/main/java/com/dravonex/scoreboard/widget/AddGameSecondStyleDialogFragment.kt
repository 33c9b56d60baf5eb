/*
 * Offers the same two-player pick through two spinners that share one ArrayAdapter over dates.
 * Each spinner's selection listener writes team1 or team2 straight from the adapter. Confirm
 * rejects a missing pick or two equal picks before calling back and dismissing. The close button
 * only dismisses.
 */
package com.dravonex.scoreboard.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.dravonex.scoreboard.databinding.DialogAddGameSecondStyleBinding
import com.dravonex.scoreboard.service.bean.CPlayer

class AddGameSecondStyleDialogFragment(val dates: List<CPlayer>, var callback: AddGameCallback) :
    DialogFragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: DialogAddGameSecondStyleBinding? = null
    var team1: CPlayer? = null
    var team2: CPlayer? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddGameSecondStyleBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val spiner1 = binding.spiner1
        val spiner2 = binding.spiner2
        // ArrayAdapter shows each CPlayer through its toString in the standard spinner layouts.
        // context!! throws if the fragment is not attached.
        val adapter = ArrayAdapter<CPlayer>(context!!, android.R.layout.simple_spinner_item, dates)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spiner1.adapter = adapter
        spiner2.adapter = adapter
        spiner1.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A spinner with items reports its initial selection, so team1 usually holds the
                // first player without any user action. If dates is empty, nothing is selected and
                // team1 stays null.
                team1 = adapter.getItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        spiner2.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                team2 = adapter.getItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            if (team1 == null) {
                Toast.makeText(it.context, "队伍一为空", Toast.LENGTH_SHORT).show()
            } else if (team2 == null) {
                Toast.makeText(it.context, "队伍二为空", Toast.LENGTH_SHORT).show()
            } else {
                // Uses equals, not the reference check of the grid dialog. If both spinners stay
                // on the first item, this branch shows the toast instead of calling back.
                if (team1 == team2) {
                    Toast.makeText(it.context, "请选择不同的运动员", Toast.LENGTH_SHORT).show()
                } else {
                    callback.onCallback(team1!!, team2!!)
                    dismiss()
                }
            }
        }

    }

    fun render() {

    }


    /**
     * This is a separate type from AddGameDialogFragment.AddGameCallback, so a listener must
     * implement this one to be passed here.
     */
    interface AddGameCallback {
        fun onCallback(team1: CPlayer, team2: CPlayer)
    }
}
