/*
 * Stand-in for LDialog's ViewHandlerListener (top.limuyang2.ldialog.base): fills in the dialog's
 * views once its layout is inflated.
 */
package top.limuyang2.ldialog.base

abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}
