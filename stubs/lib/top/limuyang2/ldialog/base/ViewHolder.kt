/*
 * Stand-in for LDialog's ViewHolder and its top-level helpers (top.limuyang2.ldialog.base): finds
 * the dialog's views by id and sets their text, colour and click listeners.
 */
package top.limuyang2.ldialog.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Found views are cached by id, so repeat lookups skip findViewById; each setter returns the
 * holder for chaining, and the top-level functions forward to them.
 */
class ViewHolder(val convertView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(@IdRes viewId: Int, text: CharSequence?): ViewHolder = apply { getView<TextView>(viewId).text = text }

    fun setText(@IdRes viewId: Int, @StringRes textRes: Int): ViewHolder = apply { getView<TextView>(viewId).setText(textRes) }

    fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): ViewHolder =
        apply { getView<TextView>(viewId).setTextColor(color) }

    fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener?): ViewHolder =
        apply { getView<View>(viewId).setOnClickListener(listener) }
}

fun setText(holder: ViewHolder, @IdRes viewId: Int, text: CharSequence?): ViewHolder = holder.setText(viewId, text)

fun setTextColor(holder: ViewHolder, @IdRes viewId: Int, @ColorInt color: Int): ViewHolder = holder.setTextColor(viewId, color)

fun setOnClickListener(holder: ViewHolder, @IdRes viewId: Int, listener: View.OnClickListener?): ViewHolder =
    holder.setOnClickListener(viewId, listener)
