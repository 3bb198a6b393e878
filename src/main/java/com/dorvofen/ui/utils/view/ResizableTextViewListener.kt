/*
 * Layout listener for a text view that acts once: on the first global layout it unregisters
 * itself, so later layout passes no longer reach it.
 */
package com.dorvofen.ui.utils.view

import android.view.ViewTreeObserver
import android.widget.TextView
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity

class ResizableTextViewListener(
        private val textView: TextView,
        private val text: String,
        private val ctx: AvailabilityActivity)
    : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val observer = textView.viewTreeObserver
        observer.removeOnGlobalLayoutListener(this)
        textView.postDelayed({
        }, 100)
    }
}
