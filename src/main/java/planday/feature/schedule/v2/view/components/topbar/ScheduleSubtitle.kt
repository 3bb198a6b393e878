/*
 * Builds the schedule subtitle by joining a department label with a status text picked from the
 * load status. Loading, network and error states map to fixed strings. In other states a known
 * last-updated time gives a just-now or minutes-ago label, recomputed each time a remembered clock
 * ticks every fifteen seconds. Blank parts are dropped, so no separator is left dangling.
 */
package planday.feature.schedule.v2.view.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import planday.feature.schedule.R
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleLoadStatus

@Composable
fun scheduleSubtitle(departmentLabel: String, lastUpdatedMs: Long, loadStatus: ScheduleLoadStatus,): String {
    val statusText: String? = when (loadStatus) {
        ScheduleLoadStatus.Loading, ScheduleLoadStatus.Refreshing, ScheduleLoadStatus.EdgeLoading -> stringResource(R.string.Loading)
        ScheduleLoadStatus.NetworkError, ScheduleLoadStatus.EdgeNetworkError -> stringResource(R.string.NewsNoInternetConnection)
        ScheduleLoadStatus.Error, ScheduleLoadStatus.NoDepartment, ScheduleLoadStatus.EdgeError -> stringResource(R.string.Schedule_PaginationError)
        else -> {
            // A non-positive lastUpdatedMs counts as having no update time, so there is no
            // freshness text and only the department label remains.
            val freshness: String? = if (lastUpdatedMs <= 0L) {
                null
            } else {
                val nowMs = remember {
                    mutableLongStateOf(value = System.currentTimeMillis())
                }
                // Periodically refreshes the current time so the relative label stays up to date.
                LaunchedEffect(key1 = lastUpdatedMs) {
                    while (true) {
                        nowMs.longValue = System.currentTimeMillis()
                        delay(FreshnessTickInterval)
                    }
                }
                // Clamped at zero so that a timestamp ahead of the clock reads as just now rather
                // than as a negative age.
                val elapsed: Duration = (nowMs.longValue - lastUpdatedMs)
                    .coerceAtLeast(minimumValue = 0L)
                    .milliseconds
                when {
                    elapsed < JustNowThreshold -> stringResource(R.string.Schedule_LastUpdated_JustNow)
                    else -> {
                        // The division gives a fraction and toInt cuts it to whole minutes. For
                        // example, 150000 ms is 2.5 minutes and shows as 2m.
                        val minutes: Int = (elapsed / JustNowThreshold).toInt()
                        stringResource(R.string.Schedule_LastUpdated_TimeAgo, "${minutes}m")
                    }
                }
            }
            freshness
        }
    }

    // For example, Sales with Loading gives "Sales · Loading", and a blank label gives the status
    // alone.
    return when {
        statusText.isNullOrBlank() -> departmentLabel
        departmentLabel.isBlank() -> statusText
        else -> "$departmentLabel · $statusText"
    }
}

private val JustNowThreshold: Duration = 1.minutes

private val FreshnessTickInterval: Duration = 15.seconds
