/*
 * Carries one no-argument refresh callback as a NewsWidgetListener, overriding nothing.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.news.NewsWidgetListener

class NewsWidgetRefreshListener(
    val refreshAction : () -> Unit
): NewsWidgetListener
