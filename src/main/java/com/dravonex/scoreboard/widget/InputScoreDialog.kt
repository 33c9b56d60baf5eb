/*
 * Shows a bottom sheet for entering a score and crediting it to one of two teams. Each team button
 * checks that the field is not empty, parses the text as an Int and passes it to onTeamClick for
 * the first team or onTeamClcik2 for the second, then closes. Empty input shows a toast and keeps
 * the sheet open. The BaseView methods do nothing.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView

open class InputScoreDialog(val mycontext: Context, val inputscorecallback: InputScoreCallback) :
    BottomSheetDialog(mycontext), BaseView {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myview: View =
            LayoutInflater.from(context).inflate(R.layout.layout_input_score, null);
        val etScore = myview.findViewById<EditText>(R.id.etScore)
        val btnTeam1 = myview.findViewById<Button>(R.id.btnTeam1)
        val btnTeam2 = myview.findViewById<Button>(R.id.btnTeam2)
        btnTeam1.setOnClickListener {

            // Only emptiness is checked here, and the text is not trimmed first.
            if (TextUtils.isEmpty(etScore.getText())) {

                Toast.makeText(it.context, context.getString(R.string.input_not_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // parseInt throws NumberFormatException for text that is not a whole number within Int
            // range, such as "3000000000".
            val score = Integer.parseInt(etScore.getText().toString())
            inputscorecallback.onTeamClick(score)
            dismiss()

        }
        btnTeam2.setOnClickListener {
            if (TextUtils.isEmpty(etScore.getText())) {

                Toast.makeText(it.context, context.getString(R.string.input_not_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Same check and parse as the first team; only the callback method differs.
            val score = Integer.parseInt(etScore.getText().toString())
            inputscorecallback.onTeamClcik2(score)
            dismiss()

        }
        setContentView(myview)
    }

    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun onError(result: BaseBean<Any>) {
    }

    /**
     * Both methods receive the already parsed score, not the raw text.
     */
    interface InputScoreCallback {
        fun onTeamClick(score: Int)
        fun onTeamClcik2(score: Int)
    }
}
