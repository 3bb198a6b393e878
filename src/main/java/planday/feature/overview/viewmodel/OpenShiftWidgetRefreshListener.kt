/*
 * Carries the open-shift refresh callback under ScheduleWidgetListener, the same interface
 * YourScheduleWidgetRefreshListener implements.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.yourschedule.ScheduleWidgetListener

class OpenShiftWidgetRefreshListener(
    val refreshAction : () -> Unit
): ScheduleWidgetListener
