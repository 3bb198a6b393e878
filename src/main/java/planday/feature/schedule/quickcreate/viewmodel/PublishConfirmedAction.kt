/*
 * Publishes a shift built from the current view state and from IDs the caller holds in refs. The
 * same entity goes down one of two paths. With ignoreWarnings it goes to the warning-bypassing use
 * case, clears overtime warnings and shows a notification. Otherwise the locale-aware publisher
 * either publishes, which closes the sheet and tells the listener, or returns an evaluation that
 * is shown as collisions and a warning banner. Both paths map a network outage to the offline
 * prompt and any other failure to a snackbar, then clear isPublishing.
 */
package planday.feature.schedule.quickcreate.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.app.PublishResult
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity

@SuppressLint("NewApi")
internal suspend fun QuickCreateShiftBottomSheetViewModel.publishConfirmed(
    employeeIdRef: Ref.LongRef,
    departmentIdRef: Ref.ObjectRef<Long?>,
    groupIdRef: Ref.LongRef,
    teamIdRef: Ref.ObjectRef<Long?>,
    ignoreWarnings: Boolean,
    messageRef: Ref.ObjectRef<String>,
) {
    val s = viewState.state.value
    // Converts by going through the date's text form, so this relies on that text being ISO, e.g.
    // 2024-03-05.
    val kotlinDate = LocalDate.parse(s.localDate.toString())
    // Keeps only hour and minute, so 09:30:45 becomes 09:30; a missing start or end stays null.
    val kStart = s.startTime?.let { kotlinx.datetime.LocalTime(it.hour, it.minute) }
    val kEnd = s.endTime?.let { kotlinx.datetime.LocalTime(it.hour, it.minute) }

    val shift = MobileScheduleCreateShiftEntity(
        date = kotlinDate,
        startTime = kStart,
        endTime = kEnd,
        employeeId = employeeIdRef.element,
        departmentId = departmentIdRef.element,
        groupId = groupIdRef.element,
        teamId = teamIdRef.element,
        breakTimeInMinutes = null,
        specialBreakStartTime = null,
        specialBreakEndTime = null,
        message = "",
        sendSms = s.sendSms,
        sendMessage = s.sendMessage,
        isReassignShift = false,
        isReassignCreateShift = false,
    )

    if (ignoreWarnings) {
        // Publishes straight away, bypassing shift warnings.
        runCatching { publishShiftIgnoringWarningsUseCase.publish(shift) }
            .onSuccess {
                viewState.mutableState.value = viewState.state.value.copy(
                    overtimeWarnings = null,
                )
                // Launched in its own coroutine so this function does not wait for the
                // notification before clearing isPublishing.
                viewModelScope.launch {
                    showPublishedNotification(this@publishConfirmed)
                }
            }
            .onFailure { error ->
                if (error is NetworkUnavailableException) {
                    // A network outage offers offline publishing instead of the generic failure
                    // snackbar.
                    viewState.mutableState.value = viewState.state.value.copy(
                        showOfflinePublish = true,
                    )
                } else {
                    viewState.mutableState.value = viewState.state.value.copy(
                        showPublishFailedSnackbar = true,
                    )
                }
            }
        // Runs after both success and failure, and must come before the early return.
        viewState.mutableState.value = viewState.state.value.copy(
            isPublishing = false,
        )
        return
    }

    runCatching {
        // The default locale's tag is passed, e.g. "en-US".
        publishShiftUseCase.shiftPublisher.value.publish(
            Locale.getDefault().toLanguageTag(),
            shift
        )
    }
        .onSuccess { publishResult ->
            if (publishResult is PublishResult.NotPublished) {
                val evaluation = publishResult.evaluation
                // A NotPublished result means the publish was rejected after evaluation; an
                // invalid evaluation marks collisions before the details and banner are shown.
                viewState.mutableState.value = viewState.state.value.copy(
                    hasCollisions = !evaluation.isValid(),
                )
                applyShiftEvaluation(evaluation, messageRef.element)
                onWarningBannerClicked(isNow = true)
            } else {
                // Any result other than NotPublished counts as a successful publish.
                dismissSheet()
                createShiftListener.onShiftCreated()
            }
        }
        .onFailure { error ->
            if (error is NetworkUnavailableException) {
                viewState.mutableState.value = viewState.state.value.copy(
                    showOfflinePublish = true,
                )
            } else {
                viewState.mutableState.value = viewState.state.value.copy(
                    showPublishFailedSnackbar = true,
                )
            }
        }

    // Reached after either outcome of the normal path.
    viewState.mutableState.value = viewState.state.value.copy(
        isPublishing = false,
    )
}
