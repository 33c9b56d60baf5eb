/*
 * Shows a bottom sheet with three actions for a group: reset, delete and cancel. Reset calls
 * onGroupChange and delete calls onoGroupDelete on the supplied callback, then each closes the
 * sheet, while cancel only closes it. The view is inflated and wired in onCreate, so no callback
 * can fire before the dialog is shown.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R

class GroupEditDialog(context: Context, val onHabitClickCallback: onGroupOperationCallback) :
    BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myview: View =
            LayoutInflater.from(context).inflate(R.layout.layout_group_edit, null);
        setContentView(myview)
        val tvReset = myview.findViewById<TextView>(R.id.tv_reset)
        val tvDelete = myview.findViewById<TextView>(R.id.tv_delete)
        val tvCancel = myview.findViewById<TextView>(R.id.tv_cancel)
        tvReset.setOnClickListener {

            // The callback runs before dismiss, so the handler still sees the sheet open.
            onHabitClickCallback.onGroupChange()
            dismiss()
        }
        tvCancel.setOnClickListener {

            this.dismiss()


        }
        tvDelete.setOnClickListener {

            onHabitClickCallback.onoGroupDelete()
            this.dismiss()


        }


    }

    /**
     * Implemented by the owner of the group list to carry out the chosen action.
     */
    interface onGroupOperationCallback {
        fun onGroupChange()
        fun onoGroupDelete()
    }
}
