/*
 * Dismisses the fragment's popup, then posts TemplateShiftDeletedRunnable on the fragment's
 * handler with a 100 ms delay. That runnable flags the matching shift as deleted and reloads the
 * current week.
 */
package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment

/**
 * Delete entry of a template shift's popup.
 */
class TemplateShiftDeleteClickListener(val target: TemplateDetailFragment, val templateShift: TemplateShiftItem) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = target
        fragment.popupWindow.dismiss()
        fragment.handler.postDelayed(TemplateShiftDeletedRunnable(fragment, templateShift), 100L)
    }
}
