/*
 * Groups the widget's schedule rows under one month label.
 */
package planday.feature.overview.view.widgets.yourschedule.viewmodel

data class YourScheduleWidgetSectionViewState(
    val month: String,
    val items: List<YourScheduleWidgetItemViewState>,
)
