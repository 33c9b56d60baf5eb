/*
 * Shows a confirmation dialog. Tapping OK starts a background thread that fills a progress bar in
 * eleven steps of 200 ms, from 0 to 100, then calls onMakeSure and dismisses the dialog. Each step
 * also sends the percentage to the supplied handler as Message.obj. isRuning blocks a second start
 * and disables cancel while the count runs, and setCanceledOnTouchOutside(false) stops a tap
 * outside from closing the dialog.
 */
package com.dravonex.scoreboard.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.Button
import android.widget.ProgressBar
import com.dravonex.scoreboard.R

open class MakeSureDialog(val handler: Handler, val mycontext: Context, val makesurecallback: MakeSureCallback) :
    AlertDialog(
        mycontext
    ) {

    /**
     * Set on the main thread before the worker starts, so a quick second tap on OK is ignored.
     */
    var isRuning: Boolean = false

    lateinit var progressbar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_make_sure)
        setCanceledOnTouchOutside(false)
        val btnSure = findViewById<Button>(R.id.btn_Ok)
        progressbar = findViewById(R.id.progressbar)
        btnSure.setOnClickListener {
            startDelay()
        }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if (isRuning) {
                return@setOnClickListener
            }
            dismiss()
        }

    }


    fun startDelay() {
        if (isRuning) {
            return
        }
        isRuning = true
        object : Thread() {

            override fun run() {
                isRuning = true
                // The range 0..10 is inclusive, so i=10 gives 100 and ends the loop after about
                // 2.2 seconds.
                for (i in 0..10) {
                    sleep(200L)
                    var message = Message()
                    // obj holds the percentage as a boxed Int; for example, i=3 sends 30.
                    message.obj = i * 10
                    handler.sendMessage(message)

                    progressbar.setProgress(i * 10)
                    if (i * 10 >= 100) {
                        isRuning = false
                        // onMakeSure runs on this worker thread, not the main thread, and before
                        // dismiss.
                        makesurecallback.onMakeSure()
                        dismiss()
                        return
                    }


                }
                super.run()
            }
        }.start()

    }





    interface MakeSureCallback {
        fun onMakeSure()
    }
}
