package unnamed

import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment

/**
 * Marks a template shift deleted and reloads the template week (DispatchRunnable's kind 19 in a
 * class of its own).
 */
class TemplateShiftDeletedRunnable(val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
                val templateDetailFragment = target as TemplateDetailFragment
                val currentShift = payload as TemplateShiftItem
                for (shiftTemplate in templateDetailFragment.templates) {
                    // Matches on shiftId when it is set, otherwise on id. Every template with that
                    // id is marked deleted rather than removed, and then the week is reloaded so
                    // the change is drawn.
                    if (shiftTemplate.id.toLong() == (if (currentShift.shiftId != null) currentShift.shiftId!!.toLong() else currentShift.id.toLong())) {
                        shiftTemplate.setIs_deleted(true)
                    }
                }
                templateDetailFragment.loadWeek(templateDetailFragment.currentWeek)
    }
}
