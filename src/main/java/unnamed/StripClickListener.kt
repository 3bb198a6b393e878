package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageStrip

/**
 * classId 0 moves back one page, and any other value moves forward one page.
 */
class StripClickListener(
    val strip: YourHoursPageStrip,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            // Scroll to the previous page
            0 -> {
                val recyclerView = strip.recyclerView
                val snapHelper = strip.snapHelper
                // Position of the currently snapped view, or -1 if there is none
                val layoutManager = recyclerView.layoutManager
                val snapView = if (layoutManager != null) snapHelper.e(layoutManager) else null
                // With no layout manager or no snapped view, position starts at -1. Back then
                // reaches -2 and does nothing, while forward reaches 0.
                var position = if (snapView != null) RecyclerView.LayoutManager.V(snapView) else -1
                position--
                if (position >= 0) {
                    strip.recyclerView.r0(position)
                }
            }
            // Scroll to the next page
            else -> {
                val recyclerView = strip.recyclerView
                val snapHelper = strip.snapHelper
                // Position of the currently snapped view, or -1 if there is none
                val layoutManager = recyclerView.layoutManager
                val snapView = if (layoutManager != null) snapHelper.e(layoutManager) else null
                var position = if (snapView != null) RecyclerView.LayoutManager.V(snapView) else -1
                position++
                val adapter = strip.recyclerView.adapter
                // A null adapter gives a bound of 0, so forward never scrolls without an adapter.
                if (position < (adapter?.l() ?: 0)) {
                    strip.recyclerView.r0(position)
                }
            }
        }
    }
}
