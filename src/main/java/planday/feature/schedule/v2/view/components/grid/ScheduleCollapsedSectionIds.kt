package planday.feature.schedule.v2.view.components.grid

import androidx.compose.runtime.Stable

/** Stable wrapper around the ids of the collapsed grid sections. */
@Stable
data class ScheduleCollapsedSectionIds(
    val values: Set<String>,
)
