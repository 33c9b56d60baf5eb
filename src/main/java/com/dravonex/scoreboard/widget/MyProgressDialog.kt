/*
 * A loading dialog with a fixed layout and style.
 */
package com.dravonex.scoreboard.widget

import android.app.Dialog
import android.content.Context
import com.dravonex.scoreboard.R

/**
 * 加载中弹窗：转圈和一行提示，不可点外部取消
 */
class MyProgressDialog(context: Context) : Dialog(context, R.style.yLoadingDialog) {

    init {
        setContentView(R.layout.dialog_y_loading)
        // Back still cancels the dialog; only touches outside it are ignored.
        setCanceledOnTouchOutside(false)
    }
}
