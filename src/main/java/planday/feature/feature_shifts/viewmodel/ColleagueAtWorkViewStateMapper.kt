package planday.feature.feature_shifts.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.mobile_schedule.entities.ColleagueEntity
import planday.util.extensions.extensions.toFormattedTime

/**
 * One row per colleague at work, in list order. The secondary line is what the colleague works
 * on and when: the group name and the shift's time range, joined with " · " and leaving out what
 * is missing.
 */
internal fun List<ColleagueEntity>.toColleagueAtWorkViewStates(): List<ColleagueAtWorkViewState> =
    map { colleague ->
        val timeRange = listOfNotNull(
            colleague.shiftStartTime?.toFormattedTime(),
            colleague.shiftEndTime?.toFormattedTime(),
        ).joinToString(" - ")
        val secondaryText = listOfNotNull(colleague.groupName, timeRange.ifEmpty { null }).joinToString(" · ")
        ColleagueAtWorkViewState(
            id = colleague.id,
            primaryText = colleague.fullName,
            secondaryText = secondaryText,
            secondaryTextAccessibilityString = PDString(secondaryText),
            avatarUrl = colleague.avatarURL,
            initials = colleague.initials,
            showMessageIcon = colleague.canSendMessage,
        )
    }
