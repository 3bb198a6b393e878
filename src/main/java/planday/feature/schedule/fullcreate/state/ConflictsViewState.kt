/*
 * Collects what a conflicts display needs: an optional banner, flags for when and in which
 * schedule view conflicts show, lists of conflicting shifts and rule warnings, and single
 * availability and absence conflicts.
 */
package planday.feature.schedule.fullcreate.state

import planday.feature.schedule.quickcreate.state.AbsenceConflictViewState
import planday.feature.schedule.quickcreate.state.AvailabilityConflictViewState
import planday.feature.schedule.quickcreate.state.ConflictingShiftViewState
import planday.feature.schedule.quickcreate.state.WorkingTimeRulesWarningsViewState
import planday.feature.schedule.quickcreate.state.ShiftInfoBanner

/**
 * As a data class, updates go through copy and equality compares every field; the conflict lists
 * are nullable, so null and an empty list count as different, and the last four fields default to
 * false or an empty string.
 */
data class ConflictsViewState(
    val shiftInfoConflictBanner: ShiftInfoBanner?,
    val showShiftConflicts: Boolean,
    val showShiftConflictsAfterPublish: Boolean,
    val showShiftConflictsAfterDraft: Boolean,
    val shiftConflictsSubHeader: String,
    val conflictingShiftsConflicts: List<ConflictingShiftViewState>?,
    val workingTimeRulesWarningConflicts: List<WorkingTimeRulesWarningsViewState>?,
    val availabilityConflict: AvailabilityConflictViewState?,
    val absenceConflict: AbsenceConflictViewState?,
    val canIgnoreConflicts: Boolean,
    val showConflictsViewIsPublishedSuccess: Boolean,
    val showConflictsOnScheduleDay: Boolean = false,
    val showConflictsOnScheduleMonth: Boolean = false,
    val showConflictsOnScheduleWeek: Boolean = false,
    val conflictsMessage: String = "",
)
