/*
 * Carries one no-argument refresh callback as a RequestsWidgetListener, overriding nothing.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.request.RequestsWidgetListener

class RequestsWidgetRefreshListener(
    val refreshAction : () -> Unit
): RequestsWidgetListener
