/*
 * Loading outcome of a widget: still loading, finished successfully or finished with a failure.
 */
package planday.domain.dashboard.model

enum class WidgetLoadingState {
    LOADING,
    FINISHED_SUCCESS,
    FINISHED_FAILURE
}
