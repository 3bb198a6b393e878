package planday.feature.overview.view.widgets.openshift.viewmodel

/**
 * isLoadingPlaceholder is derived from these fields, so each copy() recomputes it.
 */
data class OpenShiftWidgetViewState(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false,
    val sections: List<OpenShiftWidgetSectionViewState> = emptyList(),
) {
    // True while neither sections, the empty state nor an error are available yet.
    val isLoadingPlaceholder = isEmpty.not() && isError.not() && sections.isEmpty()

    companion object
}
