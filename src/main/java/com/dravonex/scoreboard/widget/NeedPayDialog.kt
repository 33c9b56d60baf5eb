/*
 * Shows a bottom sheet whose pay button logs a NeedPay event through UmengHelper with eventName
 * StartPay, opens MyPayActivity and closes the sheet. The content view is set before
 * super.onCreate runs.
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
import com.dravonex.scoreboard.ui.MyPayActivity
import com.dravonex.scoreboard.utils.UmengHelper

class NeedPayDialog(val mycontext: Context, style: Int) : BottomSheetDialog(mycontext, style) {
    override fun onCreate(savedInstanceState: Bundle?) {

        val myview: View =
            LayoutInflater.from(context).inflate(R.layout.layout_nedd_pay, null);
        myview.findViewById<TextView>(R.id.btnPay).setOnClickListener {
            // The map holds one fixed entry, so every tap records the same event data.
            var map= HashMap<String, String>()
            map["eventName"]="StartPay"
            UmengHelper.onEventObject(it.context,"NeedPay",map);

            val intent= Intent(mycontext, MyPayActivity::class.java)
            mycontext.startActivity(intent);
            dismiss()
        }

        setContentView(myview)
        super.onCreate(savedInstanceState)
    }
}
