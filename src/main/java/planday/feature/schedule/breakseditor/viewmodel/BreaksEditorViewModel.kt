/*
 * Seeds the breaks-editor state from a bundled view state and keeps break timings and error
 * banners in step with a local break calculation. The init block formats the shift length and time
 * range, stores the 24-hour preference, then calls recalculateBreaks, which reads the current
 * state. recalculateBreaks turns manual and automatic break view states into calculation inputs,
 * runs LocalBreakCalculationUseCase, and rebuilds the break view states and banner flags from its
 * result. finish reads those banner flags for a tracking event, drops empty manual breaks and
 * hands the state back through goBackWithDataUseCase. Because finish only reads the flags, they
 * are as current as the last recalculateBreaks call.
 */
package planday.feature.schedule.breakseditor.viewmodel

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import java.time.temporal.ChronoUnit
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.shared.shared.mobile.breakcalculation.domain.result.AutomaticBreakCalculationData
import planday.shared.shared.mobile.breakcalculation.domain.result.BreakCalculationError
import planday.shared.shared.mobile.breakcalculation.domain.result.ManualBreakCalculationData
import planday.shared.shared.mobile.breakcalculation.domain.usecase.LocalBreakCalculationUseCase
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase

/**
 * ViewModel for the breaks editor. Recalculates breaks on initial load.
 */
class BreaksEditorViewModel(
    bundledViewState: BreaksEditorViewState,
    navigationPath: List<NavigationPath>,
    private val is24HoursFormatUseCase: GetIs24HoursFormatUseCase,
    private val localBreakCalculationUseCase: LocalBreakCalculationUseCase,
    private val getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    internal val trackActivityEventUseCase: TrackActivityEventUseCase,
) : ViewModel(), HasViewState<BreaksEditorViewState> by HasViewStateImpl(BreaksEditorViewState()) {

    /**
     * Appends BreaksEditor to the incoming path, so the event tracked in finish carries the route
     * up to and including this screen.
     */
    internal val navigationPath: List<NavigationPath> = navigationPath + NavigationPath.BreaksEditor

    /**
     * The state must be written before recalculateBreaks runs, because that method takes its
     * inputs from state.value rather than from bundledViewState.
     */
    init {
        val is24HoursFormat = is24HoursFormatUseCase.execute()
        // A duration is computed only when both shift times are present. Otherwise the placeholder
        // on the else branch is shown.
        val shiftDuration = if (bundledViewState.startTime != null && bundledViewState.endTime != null) {
            val starTime = bundledViewState.startTime
            val endTime = requireNotNull(bundledViewState.endTime)
            // Whole minutes from start to end. This is negative when the end is earlier in the day
            // than the start, which is an overnight shift.
            val range = starTime.until(endTime, ChronoUnit.MINUTES)
            // Negative ranges wrap by one day: 22:00 to 06:00 gives -960, plus 1440, which is 480
            // minutes. Equal start and end times give 0, not 1440.
            val formattedRange = if (range < 0) {
                (range + 1440).toString()
            } else {
                range.toString()
            }
            getPDFormattedTimeUseCase.format(
                format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                time = formattedRange
            )
        } else {
            // An em dash stands in for the duration when either shift time is missing.
            PDStringBuilder()
                .apply { append("\u2014") }
        }
        // The copy keeps the bundled breaks unchanged. Only the shift summary fields and the
        // 24-hour flag are set here.
        mutableState.value = bundledViewState.copy(
            shiftDuration = shiftDuration,
            shiftTime = TimeFormatter.formatRange(
                startTime = bundledViewState.startTime,
                endTime = bundledViewState.endTime
            ),
            is24HourFormat = is24HoursFormat
        )

        // Runs the calculation before the first render, so break times, durations and banners come
        // from the use case rather than from the bundle.
        recalculateBreaks()
    }

    /**
     * Recalculates both manual and automatic breaks based on current state
     * and updates the UI state with the result.
     */
    fun recalculateBreaks() {
        // Every input below comes from this single snapshot, and the result is written back as a
        // copy of it.
        val currentState = state.value
        val manualBreaksViewState = currentState.manualBreaks
        val automaticBreaksViewState = currentState.automaticBreaks

        // Convert manual breaks state to use case data
        val manualBreakCalculationData = manualBreaksViewState.map { manualBreak ->
            ManualBreakCalculationData(
                generatedUUID = manualBreak.breakId,
                startTime = manualBreak.startTime?.toKotlinLocalTime(),
                endTime = manualBreak.endTime?.toKotlinLocalTime(),
                durationInSeconds = manualBreak.durationInMinutes * 60.toLong()
            )
        }

        // Durations and offsets stay in seconds here, while manual breaks are converted from
        // minutes. Disabled rules are still passed, together with their isEnabled flag.
        val automaticBreakCalculationData = automaticBreaksViewState.map { automaticBreak ->
            AutomaticBreakCalculationData(
                ruleId = automaticBreak.id,
                type = automaticBreak.type,
                duration = automaticBreak.durationInSeconds.toLong(),
                shiftOffset = automaticBreak.shiftOffsetInSeconds,
                startTime = automaticBreak.startTime?.toKotlinLocalTime(),
                endTime = automaticBreak.endTime?.toKotlinLocalTime(),
                isEnabled = automaticBreak.isEnabled
            )
        }

        // Shift start and end may be null. The calculation reports this case through the
        // MISSING_SHIFT_TIMES error rather than failing.
        val breakCalculationResult = localBreakCalculationUseCase.calculate(
            manualBreaks = manualBreakCalculationData,
            automaticBreaks = automaticBreakCalculationData,
            shiftStart = currentState.startTime?.toKotlinLocalTime(),
            shiftEnd = currentState.endTime?.toKotlinLocalTime()
        )

        val showMissingShiftTimesBanner = breakCalculationResult.errors.contains(BreakCalculationError.MISSING_SHIFT_TIMES)
        val showBreaksOutsideShiftBanner = breakCalculationResult.errors.contains(BreakCalculationError.BREAKS_OUTSIDE_SHIFT)
        // MISSING_TIME is shown only once isShowingErrors is set. The other banners appear
        // whenever the calculation reports their error.
        val showMissingTimeBanner = currentState.isShowingErrors && breakCalculationResult.errors.contains(BreakCalculationError.MISSING_TIME)
        val showOverlappingBreaksBanner = breakCalculationResult.errors.contains(BreakCalculationError.OVERLAPPING_BREAKS)
        val showAutomaticBreakZeroDurationBanner = breakCalculationResult.errors.contains(BreakCalculationError.AUTOMATIC_BREAK_ZERO_DURATION)
        val overlappingBreaksCount = breakCalculationResult.overlappingBreaksCount

        // The total arrives in seconds, and integer division truncates it to minutes: 5430 s gives
        // 90.
        val totalBreakDuration = (breakCalculationResult.totalBreakDuration / 60).toInt()
        val totalBreakDurationFormatted = getPDFormattedTimeUseCase.format(
            format = PDTimeFormat.DURATION_GENERIC_COMPACT,
            time = totalBreakDuration.toString()
        )

        // Convert manual break calculation results to view states
        val manualBreakViewStates = breakCalculationResult.manualBreaks.map { calculationData ->
            val oldViewState = currentState.manualBreaks.firstOrNull { it.breakId == calculationData.generatedUUID }
            // Rebuilt from the result, matched to the old view state by breakId. serverId and
            // isPaid come from that old entry, or default to null and false when there is none. A
            // null duration counts as 0, and 1799 s shows as 29 minutes. The "no time selected"
            // errors are set only when exactly one of the two times is present.
            ManualBreakViewState(
                breakId = calculationData.generatedUUID,
                serverId = oldViewState?.serverId,
                durationInMinutes = (calculationData.durationInSeconds?.toInt() ?: 0) / 60,
                durationString = getPDFormattedTimeUseCase.format(
                    format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                    time = ((calculationData.durationInSeconds?.toInt() ?: 0) / 60).toString()
                ),
                isPaid = oldViewState?.isPaid ?: false,
                startTime = calculationData.startTime?.toJavaLocalTime(),
                endTime = calculationData.endTime?.toJavaLocalTime(),
                showStartTimeError = calculationData.showStartTimeError,
                showEndTimeError = calculationData.showEndTimeError,
                showNoStartTimeSelectedError = calculationData.startTime == null && calculationData.endTime != null,
                showNoEndTimeSelectedError = calculationData.endTime == null && calculationData.startTime != null
            )
        }

        // Convert automatic break calculation results to view states
        val automaticBreakViewStates = breakCalculationResult.automaticBreaks.mapNotNull { calculationData ->
            val oldViewState = currentState.automaticBreaks.firstOrNull { it.id == calculationData.ruleId }
            // mapNotNull combined with the safe-call copy drops any result whose ruleId matches no
            // existing automatic break. Fields not set here, such as title, isPaid and isEnabled,
            // are kept from the old entry. The end time is the start plus the duration and wraps
            // past midnight: 23:45 plus 1800 s gives 00:15.
            oldViewState?.copy(
                durationInSeconds = calculationData.duration.toInt(),
                durationInMinutes = calculationData.duration.toInt() / 60,
                durationString = getPDFormattedTimeUseCase.format(
                    format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                    time = (calculationData.duration / 60).toString()
                ),
                breakDescriptionDurationString = if (calculationData.type == MobileScheduleBreakType.TIME_AFTER_START) {
                    // Description strings are built only for TIME_AFTER_START breaks. Other types
                    // get null in both description fields.
                    getPDFormattedTimeUseCase.format(
                        format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                        time = (calculationData.duration / 60).toString()
                    )
                } else {
                    null
                },
                breakDescriptionTimeAfterStart = if (calculationData.type == MobileScheduleBreakType.TIME_AFTER_START) {
                    // The shift offset goes from seconds to minutes, with null treated as 0: 14400
                    // s gives "240" before formatting.
                    getPDFormattedTimeUseCase.format(
                        format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                        time = ((calculationData.shiftOffset?.toInt() ?: 0) / 60).toString()
                    )
                } else {
                    null
                },
                startTime = calculationData.startTime?.toJavaLocalTime(),
                endTime = calculationData.startTime?.toJavaLocalTime()?.plusSeconds(calculationData.duration),
                breakTime = TimeFormatter.formatRange(
                    startTime = calculationData.startTime?.toJavaLocalTime(),
                    endTime = calculationData.startTime?.toJavaLocalTime()?.plusSeconds(calculationData.duration)
                ),
                showStartTimeError = calculationData.showStartTimeError,
                showEndTimeError = calculationData.showEndTimeError,
                type = calculationData.type
            )
        }

        // A single write replaces the breaks, the total and all banner fields. Every other field
        // comes from the snapshot.
        mutableState.value = currentState.copy(
            totalBreakDuration = totalBreakDurationFormatted,
            manualBreaks = manualBreakViewStates,
            automaticBreaks = automaticBreakViewStates,
            showMissingShiftTimesBanner = showMissingShiftTimesBanner,
            showBreaksOutsideShiftBanner = showBreaksOutsideShiftBanner,
            showMissingTimeBanner = showMissingTimeBanner,
            showOverlappingBreaksBanner = showOverlappingBreaksBanner,
            showAutomaticBreakZeroDurationBanner = showAutomaticBreakZeroDurationBanner,
            overlappingBreaksCount = overlappingBreaksCount
        )
    }

    fun finish() {
        // Error types come from the banner flags of the last recalculation. MISSING_TIME is never
        // reported here. None is added only when nothing else was, so the list always has at least
        // one entry.
        val errors = buildList {
            if (state.value.showMissingShiftTimesBanner) {
                add(ScheduleEvents.BreaksValidationErrorType.MissingShiftTimes)
            }
            if (state.value.showBreaksOutsideShiftBanner) {
                add(ScheduleEvents.BreaksValidationErrorType.BreaksOutsideShift)
            }
            if (state.value.showOverlappingBreaksBanner) {
                add(ScheduleEvents.BreaksValidationErrorType.OverlappingBreaks)
            }
            if (state.value.showAutomaticBreakZeroDurationBanner) {
                add(ScheduleEvents.BreaksValidationErrorType.AutomaticBreakZeroDuration)
            }
            if (isEmpty()) {
                add(ScheduleEvents.BreaksValidationErrorType.None)
            }
        }

        // The path and the errors are copied into ArrayLists for the event.
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.BreaksFinished(ArrayList(navigationPath), ArrayList(errors))
        )

        // Removes manual breaks that have neither a start nor an end time. Breaks with only one
        // time set are kept. recalculateBreaks is not called after this filter, so the total and
        // the banner flags keep their earlier values.
        mutableState.value = state.value.copy(
            manualBreaks = state.value.manualBreaks.filter { it.startTime != null || it.endTime != null }
        )
        // Hands the filtered state back to the previous screen.
        goBackWithDataUseCase.goBackWithData(state.value)
    }
}
