/*
 * Gathers View helpers for visibility, margins, dimming, focus, the keyboard and styled snackbars.
 * The margin getters read MarginLayoutParams and fall back to 0. copyMargins feeds them into
 * setMarginsK so only the bottom margin changes. setVisible routes to show and hide, and hide uses
 * GONE rather than INVISIBLE.
 */
package com.dorvofen.ui.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PlandayUtils

/**
 * Throws if the view does not belong to a fragment's view hierarchy.
 */
internal fun View.findFragment(): Fragment = FragmentManager.findFragment(this)

fun View.hide() {
    visibility = View.GONE
}

fun TextInputLayout.setInputFocus(hasFocus: Boolean) {
    if (hasFocus) {
        requestFocus()
    } else {
        clearFocus()
    }
}

/**
 * A side reads 0 when the layout params have no margins, so copyMargins then writes 0 for that
 * side.
 */
internal val View.marginStart: Int
    inline get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
internal val View.topMargin: Int
    inline get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
internal val View.marginEnd: Int
    inline get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

/**
 * Sets bottom margin of this view to given value.
 * Other margins of view aren't changed.
 */
fun View.copyMargins(bottomMarginPx: Int) = setMarginsK(marginStart, topMargin, marginEnd, bottomMarginPx)
/**
 * Only the four listed layout param types are handled, and for any other type the call does
 * nothing. Assigning layoutParams back makes the view request a new layout with the new margins.
 */
fun View.setMarginsK(leftMarginPx: Int, topMarginPx: Int, rightMarginPx: Int, bottomMarginPx: Int) {
    when (val layoutParams = layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            layoutParams.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
            this.layoutParams = layoutParams
        }
        is LinearLayout.LayoutParams -> {
            layoutParams.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
            this.layoutParams = layoutParams
        }
        is FrameLayout.LayoutParams -> {
            layoutParams.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
            this.layoutParams = layoutParams
        }
        is RelativeLayout.LayoutParams -> {
            layoutParams.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
            this.layoutParams = layoutParams
        }
    }
}

/**
 * Dimmed views draw at 30% opacity, and undimming restores full opacity rather than any earlier
 * alpha.
 */
fun View.setDimmed(isDimmed: Boolean) {
    alpha = if (isDimmed) 0.3f else 1f
}

/**
 * Showing calls the input method directly with no flags, while hiding goes through
 * PlandayUtils.hideKeyboard with this view.
 */
fun View.toggleKeyboard(show: Boolean) {
    with(context) {
        if (show) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this@toggleKeyboard, 0)
        } else {
            PlandayUtils.hideKeyboard(this, this@toggleKeyboard)
        }
    }
}

/**
 * Builds a snackbar with a grey background tint, blue action text and message text that may wrap
 * onto several lines. It casts the first child to SnackbarContentLayout and depends on Material
 * keeping that child first. The message lookup uses as?, so it is skipped if absent.
 */
internal fun View.makeSnackbar(text: String, duration: Int): Snackbar =
    com.google.android.material.snackbar.Snackbar.make(this, text, duration).apply {
        val bgColor = resources.getColor(com.dorvofen.ui.base.R.color.grey_70, null)
        val actionButtonColor = resources.getColor(com.dorvofen.ui.base.R.color.blue_20, null)
        val colorStateList = ColorStateList.valueOf(bgColor)
        this.view.backgroundTintList = colorStateList

        ((view as ViewGroup).getChildAt(0) as com.google.android.material.snackbar.SnackbarContentLayout).actionView.setTextColor(actionButtonColor)

        (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.isSingleLine = false
    }

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

/**
 * Fades the view in from transparent when show is true; otherwise leaves it as it is.
 */
fun View.showWithAnimation(show: Boolean) {
    // Alpha is forced to 0 before animating, so any earlier alpha is lost, and the fade lasts the
    // platform's short animation time. Visibility is not changed, so a GONE view stays hidden.
    if (show) {
        alpha = 0f
        animate().alpha(1f).setDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()).start()
    }
}
