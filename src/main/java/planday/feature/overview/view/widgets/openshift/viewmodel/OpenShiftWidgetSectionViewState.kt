/*
 * Groups the open shift widget rows under one month label.
 */
package planday.feature.overview.view.widgets.openshift.viewmodel

data class OpenShiftWidgetSectionViewState(
    val month: String,
    val items: List<OpenShiftWidgetItemViewState>
)
