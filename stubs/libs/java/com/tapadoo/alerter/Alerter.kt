// Stand-in for com.tapadoo.android:alerter (not served here), not the library itself: only the
// builder members the app calls (util/Ext.kt messaggio). The alert is a bar laid over the top of
// the activity's content; a new alert replaces the one shown.
package com.tapadoo.alerter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat

fun interface OnShowAlertListener {
    fun onShow()
}

fun interface OnHideAlertListener {
    fun onHide()
}

class Alerter private constructor(private val activity: Activity) {

    companion object {
        fun create(activity: Activity) = Alerter(activity)
    }

    private var duration = 3000L
    @ColorInt private var backgroundColor = Color.DKGRAY
    @ColorInt private var progressColor = Color.WHITE
    @StyleRes private var textAppearance = 0
    private var progress = false
    private var text: CharSequence = ""
    private var onShow: OnShowAlertListener? = null
    private var onHide: OnHideAlertListener? = null
    private var view: LinearLayout? = null
    private val handler = Handler(Looper.getMainLooper())

    /** Milliseconds before the alert hides by itself; 0 or less keeps it until it is tapped. */
    fun setDuration(milliseconds: Long) = apply { duration = milliseconds }
    fun setBackgroundColorRes(@ColorRes colorRes: Int) = apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }
    fun setProgressColorRes(@ColorRes colorRes: Int) = apply { progressColor = ContextCompat.getColor(activity, colorRes) }
    fun setProgressColorInt(@ColorInt color: Int) = apply { progressColor = color }
    /** The app never sets a title, so there is no title line to style. */
    fun setTitleAppearance(@StyleRes style: Int) = this
    fun setTextAppearance(@StyleRes style: Int) = apply { textAppearance = style }
    fun setOnShowListener(listener: OnShowAlertListener) = apply { onShow = listener }
    fun setOnHideListener(listener: OnHideAlertListener) = apply { onHide = listener }
    fun enableProgress(enable: Boolean) = apply { progress = enable }
    fun setText(text: CharSequence) = apply { this.text = text }

    fun show(): Alerter {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        content.children.mapNotNull { it.tag as? Alerter }.toList().forEach { it.hide() }
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        view = LinearLayout(activity).apply {
            tag = this@Alerter
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)
            setPadding(padding, padding, padding, padding)
            elevation = padding.toFloat()
            addView(TextView(activity).also {
                if (textAppearance != 0) TextViewCompat.setTextAppearance(it, textAppearance)
                it.text = text
            })
            if (progress) addView(ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).also {
                it.isIndeterminate = true
                it.indeterminateTintList = ColorStateList.valueOf(progressColor)
            })
            setOnClickListener { hide() }
        }
        // Shown at once, with none of the library's slide-in animation; hide likewise removes it
        // without animating out.
        content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        onShow?.onShow()
        if (duration > 0) handler.postDelayed({ hide() }, duration)
        return this
    }

    /** Removes the alert once and tells the hide listener; later calls do nothing. */
    fun hide() {
        val shown = view ?: return
        view = null
        handler.removeCallbacksAndMessages(null)
        (shown.parent as? ViewGroup)?.removeView(shown)
        onHide?.onHide()
    }
}
