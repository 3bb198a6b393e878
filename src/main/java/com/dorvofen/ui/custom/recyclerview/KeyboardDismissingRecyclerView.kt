/*
 * A RecyclerView that hides the soft keyboard when the user starts dragging it: it registers a
 * KeyboardDismissingScrollListener while attached to a window, removes it on detach, and lazily
 * supplies the InputMethodManager that listener uses.
 */
package com.dorvofen.ui.custom.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class KeyboardDismissingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val keyboardDismissingListener = KeyboardDismissingScrollListener(this)

    var inputMethodManager: InputMethodManager? = null
        get() {
            // Looked up from the view's context on the first read, then cached for later reads.
            if (field == null) {
                field = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            return field
        }
        private set

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keyboardDismissingListener?.also { addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardDismissingListener?.also { removeOnScrollListener(it) }
    }
}
