/*
 * Carries the your-schedule refresh callback as a ScheduleWidgetListener, overriding nothing.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.yourschedule.ScheduleWidgetListener

class YourScheduleWidgetRefreshListener(
    val refreshAction : () -> Unit
): ScheduleWidgetListener
