/*
 * Stand-in for LDialog's BaseLDialog (top.limuyang2.ldialog.base): a DialogFragment that inflates
 * its layout, hands it to a ViewHandlerListener and places its window by gravity, width scale,
 * vertical margin, background and animation style.
 */
package top.limuyang2.ldialog.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Builder setters keep settings in plain fields and return the dialog as T; show() needs the
 * manager from LDialog.init. After inflation the listener gets a ViewHolder on the view, and the
 * window settings are applied in onStart, or at once when the background changes on a created
 * dialog; a width scale of 0 or less means wrap-content and a background of 0 means white.
 */
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {
    protected var manager: FragmentManager? = null
    private var layoutRes = 0
    private var gravity = Gravity.CENTER
    private var widthScale = 0f
    private var verticalMargin = 0f
    private var animStyle = 0
    private var backgroundRes = 0
    private var viewHandlerListener: ViewHandlerListener? = null

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    fun setLayoutRes(@LayoutRes layoutRes: Int): T = self().also { this.layoutRes = layoutRes }

    fun setGravity(gravity: Int): T = self().also { this.gravity = gravity }

    /** Width as a share of the screen width, e.g. 0.95f. */
    fun setWidthScale(scale: Float): T = self().also { widthScale = scale }

    /** Margin from the screen edge the gravity names, as a share of the screen height. */
    fun setVerticalMargin(margin: Float): T = self().also { verticalMargin = margin }

    fun setAnimStyle(@StyleRes style: Int): T = self().also { animStyle = style }

    fun setBackgroundDrawableRes(@DrawableRes res: Int): T {
        backgroundRes = res
        if (dialog != null) applyWindow()
        return self()
    }

    fun setViewHandlerListener(listener: ViewHandlerListener): T = self().also { viewHandlerListener = listener }

    fun setViewHandlerListener(listener: (holder: ViewHolder, dialog: BaseLDialog<*>) -> Unit): T =
        setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) = listener(holder, dialog)
        })

    fun setViewHandlerListener_2(listener: ViewHandlerListener): T = setViewHandlerListener(listener)

    fun setViewHandlerListener_2(listener: (holder: ViewHolder, dialog: BaseLDialog<*>) -> Unit): T =
        setViewHandlerListener(listener)

    fun show(): T {
        show(manager ?: error("LDialog.init(fragmentManager) not called"), javaClass.simpleName)
        return self()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Recreated by the system without its builder settings: nothing to show.
        if (layoutRes == 0) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes == 0) null else inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandlerListener?.convertView(ViewHolder(view), this)
    }

    override fun onStart() {
        super.onStart()
        applyWindow()
    }

    private fun applyWindow() {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(
            if (backgroundRes != 0) ContextCompat.getDrawable(requireContext(), backgroundRes)
            else ColorDrawable(Color.WHITE)
        )
        val params = window.attributes
        params.gravity = gravity
        params.width = if (widthScale > 0) (resources.displayMetrics.widthPixels * widthScale).toInt()
        else ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.verticalMargin = verticalMargin
        if (animStyle != 0) params.windowAnimations = animStyle
        window.attributes = params
    }
}
