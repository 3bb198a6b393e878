/*
 * Carries one no-argument refresh callback as an EventWidgetListener, overriding nothing.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.events.EventWidgetListener

class EventWidgetRefreshListener(
    val refreshAction : () -> Unit
): EventWidgetListener
