/*
 * Shows a bottom sheet that asks for a column name. When OK is tapped, the trimmed text goes to
 * InputScoreCallback.onTeamClick and the sheet closes. Blank input shows a toast instead, and the
 * sheet stays open. The BaseView methods are empty, so progress and error calls on this dialog do
 * nothing.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView

/**
 * Declared open, so subclasses can reuse the sheet and its callback wiring.
 */
open class InputColumnNameDialog(val mycontext: Context, val inputscorecallback: InputScoreCallback) :
    BottomSheetDialog(mycontext), BaseView {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myview: View =
            LayoutInflater.from(context).inflate(R.layout.layout_input_column, null);
        val etInputName = myview.findViewById<EditText>(R.id.etInputName)
        val title = myview.findViewById<TextView>(R.id.tv_title)
        title.setText(context.getString(R.string.tip_input_column_name))
        val btnOk = myview.findViewById<MaterialTextView>(R.id.btnOK)
        btnOk.setOnClickListener {

            // Empty input, or only spaces, shows a toast and keeps the sheet open.
            if (TextUtils.isEmpty(etInputName.getText().trim())) {

                Toast.makeText(it.context, context.getString(R.string.input_not_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The text is trimmed again so that surrounding spaces never reach the callback; for
            // example, "  Round 1 " is passed as "Round 1".
            inputscorecallback.onTeamClick(etInputName.getText().toString().trim())
            dismiss()

        }

        setContentView(myview)
    }

    /**
     * Empty, because this sheet has no progress indicator.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun onError(result: BaseBean<Any>) {
    }

    /**
     * The parameter is named score, but it carries the column name text.
     */
    interface InputScoreCallback {
        fun onTeamClick(score: String)
    }
}
