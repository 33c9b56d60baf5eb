/*
 * Stand-in for LDialog (top.limuyang2.ldialog.LDialog): the ready-made dialog the app builds with
 * LDialog.init(fragmentManager).setLayoutRes(..)...setViewHandlerListener(..).show().
 */
package top.limuyang2.ldialog

import androidx.fragment.app.FragmentManager
import top.limuyang2.ldialog.base.BaseLDialog

class LDialog : BaseLDialog<LDialog>() {

    companion object {
        fun init(fragmentManager: FragmentManager): LDialog = LDialog().also { it.manager = fragmentManager }
    }
}
