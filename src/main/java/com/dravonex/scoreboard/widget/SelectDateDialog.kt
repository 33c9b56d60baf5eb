/*
 * Bottom sheet with a numeric field that is prefilled from timeApart divided by 60000. For
 * example, 1800000 is shown as "30", and 0 leaves the field empty. The field's IME "go" action
 * only requests focus again and passes the event on.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R

open class SelectDateDialog(val mycontext: Context, val timeApart: Long) : BottomSheetDialog(mycontext){

    /**
     * Assigned in initView, which onCreate runs before the field is prefilled.
     */
    lateinit var edittext : EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_select_date, null)
        setContentView(view)
        initView(view)
        if(timeApart != 0L) {
            // Integer division drops the remainder, so 90000 shows as "1".
            edittext.setText("" + timeApart/60000)
        }
    }

    private fun initView(view: View) {
        view.findViewById<Button>(R.id.btnSure).setOnClickListener {
        }
        var list:MutableList<Int>
        list = mutableListOf<Int>()
        list.add(10)
        list.add(20)
        list.add(30)
        list.add(40)
        list.add(50)
        val recycle : RecyclerView? = view.findViewById(R.id.listview)
        edittext = view.findViewById(R.id.etScore)
        edittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    edittext.requestFocus()
                }
                // Returning false reports the action as unhandled, so the keyboard's default
                // handling still runs.
                return false;
            }
        })
    }
}
