/*
 * Shows a bottom sheet whose single button opens HistoryGameActivity from the constructor context
 * and then closes the sheet.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.ui.HistoryGameActivity

class HasUnfinishDialog(val mycontext: Context, style: Int) : BottomSheetDialog(mycontext, style) {


    override fun onCreate(savedInstanceState: Bundle?) {
        val myview: View =
            LayoutInflater.from(context).inflate(R.layout.layout_unfinish, null);
        var btnPay = myview.findViewById<TextView>(R.id.btnPay)
        btnPay.setOnClickListener {

            // mycontext is the context given to the constructor, not the dialog's own themed
            // context.
            val intent = Intent(mycontext, HistoryGameActivity::class.java)
            mycontext.startActivity(intent)
            dismiss()

        }
        // The content view is set before super.onCreate runs, after the button has been wired.
        setContentView(myview)
        super.onCreate(savedInstanceState)
    }

}
