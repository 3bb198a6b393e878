package unnamed

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Puts a day's elements into a week page's adapter.
 * target is the week schedule, param the week page and extra the day key.
 */
public class WeekPageUpdateRunnable(
    @JvmField public val target: Any?,
    @JvmField public val param: Any?,
    @JvmField public val extra: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val fragment = target as com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
        val dataFragment = param as com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
        val dateKey = extra as String
        val viewMode = fragment.viewMode
        // These two view modes get sectioned elements, every other mode a flat list; the
        // adapter is refreshed either way.
        if (viewMode == com.dorvofen.ninetofiveapp.enums.Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode == com.dorvofen.ninetofiveapp.enums.Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            dataFragment.adapter!!.replaceItems(fragment.getHeaders(dateKey) as List<AbstractFlexibleItem<*>>)
        } else {
            val elements = fragment.getSubHeaders(dateKey)
            dataFragment.adapter!!.replaceItems(elements as List<AbstractFlexibleItem<*>>)
        }
        dataFragment.adapter!!.notifyDataSetChanged()
    }
}
