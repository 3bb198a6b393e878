/*
 * Lists schedule load states, with Edge and Network variants splitting loading and error cases.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

enum class ScheduleLoadStatus {
    Loading,
    Refreshing,
    EdgeLoading,
    Content,
    EdgeError,
    EdgeNetworkError,
    Error,
    NetworkError,
    NoDepartment,
}
