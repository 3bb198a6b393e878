/*
 * Loads one shift's details through the view model's use case and turns them into the
 * shift-details view state, or into a full-screen error state if the fetch fails. On success it
 * first advances the colleagues-at-work paging, then builds one new state by chaining copy and
 * with* calls on the current state value, and only then writes the assignment type and the raw
 * details back onto the view model. The view model's pageEntity, collectedEntries,
 * shiftAssignmentType and shiftDetails are shared with other code, and this call both reads and
 * updates them.
 */
package planday.feature.feature_shifts.viewmodel

import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.CoroutineScope
import planday.domain.mobile_schedule.entities.BreakEntity
import planday.domain.mobile_schedule.entities.IncomingRequestStateEntity
import planday.domain.mobile_schedule.entities.ShiftStatesEntity
import planday.domain.mobile_schedule.entities.ShiftStatusEntity
import planday.feature.feature_shifts.R
import planday.repositories.mobile_schedule.network.model.IncomingRequestState
import planday.feature.yourschedule.viewmodel.viewstate.ShiftTypeViewState
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime
import planday.util.logger.TLog
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class FetchShiftDetailsCoroutine(
  private val viewModel: ShiftDetailsViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val viewState = viewModel.viewState

    runCatching {
      // A null result from the use case makes checkNotNull throw IllegalStateException, which goes
      // to onFailure and shows the generic full-screen error.
      checkNotNull(viewModel.getShiftDetailsUseCase.getShiftDetails(initialShiftId = viewModel.shiftId))
    }.onSuccess { shiftDetailsEntity ->
      val shiftInfo = checkNotNull(shiftDetailsEntity.shiftSummary)
      // An error with code 0 skips loading the next page of colleagues at work
      val isColleaguesAtWorkErrorShowing =
        shiftDetailsEntity.error?.errorCode == 0
      // collectedEntries is never cleared here, so each successful fetch without the code-0 error
      // adds this page's colleagues to those gathered by earlier calls.
      if (!isColleaguesAtWorkErrorShowing) {
        // With no paging info the total falls back to 0.
        viewModel.pageEntity = viewModel.getPageUseCase.getNextPage(
          viewModel.pageEntity,
          shiftDetailsEntity.colleaguesAtWork?.paging?.total ?: 0L,
        )
        viewModel.collectedEntries.addAll(shiftDetailsEntity.colleaguesAtWork?.colleagues ?: emptyList())
      }

      // The section shows when colleagues data arrived or when the code-0 error is present. For
      // example, with no colleaguesAtWork and error code 5, the section stays hidden.
      val shouldShowColleaguesAtWork =
        shiftDetailsEntity.colleaguesAtWork != null || isColleaguesAtWorkErrorShowing
      // Read once, before the timeline is built, and used only for the timeline's isFieldExpanded.
      val shiftBreaksPreferenceExpanded = viewModel.isShiftBreakPreferenceExpandedUseCase()
      // Every copy in the chain works on the state value read here, and the result is assigned
      // once at the end, so observers get a single update. timeline becomes null when the response
      // has no timeline.
      viewState.mutableState.value = viewState.state.value
        .copy(
          month = shiftInfo.startDate.formatWithSkeleton(
            DateSkeletonPattern.DATE_STANDALONE_MONTH,
          ),
        )
        .copy(
          dayOfMonth = shiftInfo.startDate.formatWithSkeleton(
            DateSkeletonPattern.DATE_STANDALONE_DAY,
          ),
        )
        .copy(
          dayOfWeek = shiftInfo.startDate.formatWithSkeleton(
            DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK,
          ).uppercase(),
        )
        .copy(
          department = shiftInfo.departmentName,
        )
        .copy(
          groupName = shiftInfo.groupName,
        )
        .copy(
          timeline = shiftDetailsEntity.timeline?.let { timelineEntity ->
            val durationText = viewModel.getPDFormattedTimeUseCase.format(
              format = PDTimeFormat.DURATION_GENERIC_SHORT,
              time = timelineEntity.totalShiftDuration.toString(),
            )
            val totalBreakDuration = timelineEntity.totalBreakDuration
            // A null break total gives the "no breaks" text. Any non-null total, including zero,
            // gives "Breaks: " followed by the short minutes format.
            val breakText = totalBreakDuration?.let {
              val breaksLabel = PDStringBuilder().apply {
                add(R.string.CommonTerms_Breaks, throwWhenKeyMissing = false)
                addString(": ")
              }
              viewModel.getPDFormattedTimeUseCase.format(
                breaksLabel,
                format = PDTimeFormat.DURATION_IN_MINUTES_SHORT,
                time = totalBreakDuration.toInt().toString(),
              )
            } ?: PDStringBuilder().apply {
              add(R.string.Schedule_ShiftDetails_NoBreaks, throwWhenKeyMissing = false)
            }

            val startTime = timelineEntity.startTime.toFormattedTime()
            val startTimeAccessibilityLabel = PDString(
              R.string.Schedule_ShiftDetails_AccessibilityLabel_StartingAt,
              timelineEntity.startTime,
            )

            // Items that are not BreakEntity are dropped. Each remaining break becomes a view
            // state according to its subtype, and the list keeps the response order.
            val breakViewStates = timelineEntity.breaks.filterIsInstance<BreakEntity>().map { breakEntity ->
              when (breakEntity) {
                is BreakEntity.ClosedRangeBreakEntity -> {
                  // The visible subtitle is the break label, with " · " and "Paid" added for paid
                  // breaks. The accessibility label below adds "Paid" after a plain space instead.
                  val breakTypeString = PDStringBuilder().apply {
                    add(R.string.Schedule_ShiftDetails_ShiftTimelineTimeOfDayBreak, throwWhenKeyMissing = false)
                  }

                  if (breakEntity.isPaid) {
                    breakTypeString.addString(" · ")
                    breakTypeString.add(R.string.MobileCommonTerms_Paid, throwWhenKeyMissing = false)
                  }

                  // The title is the break's start-to-end range, while the accessibility text uses
                  // the "from … to …" resource with each time formatted on its own.
                  val timeText = TimeFormatter.formatRange(
                    breakEntity.startTime,
                    breakEntity.endTime,
                  )
                  val durationAccessibilityLabel = PDStringBuilder().apply {
                    addFormatted(
                      R.string.Schedule_ShiftDetails_AccessibilityLabel_TimeOfDayBreakFromTo,
                      breakEntity.startTime.toFormattedTime(),
                      breakEntity.endTime.toFormattedTime(),
                    )
                  }
                  if (breakEntity.isPaid) {
                    durationAccessibilityLabel.addString(" ")
                    durationAccessibilityLabel.add(R.string.MobileCommonTerms_Paid, throwWhenKeyMissing = false)
                  }

                  ShiftBreakViewState.CloseRangeBreakViewState(
                    title = timeText,
                    subtitleAccessibilityString = durationAccessibilityLabel,
                    subtitleString = breakTypeString,
                  )
                }

                is BreakEntity.OpenRangedBreakEntity -> {
                  // Open-ranged breaks have no fixed clock range. The visible duration uses this
                  // resource with the minutes, and the title uses the start time.
                  val breakAfterStringResId =
                    R.string.Schedule_ShiftDetails_ShiftTimelineTimeAfterStartBreak
                  val breakAfterString = PDStringBuilder().apply {
                    addFormatted(
                      breakAfterStringResId,
                      breakEntity.durationMinutes.toString(),
                    )
                  }
                  // The title accessibility text uses the same "after time" resource as the
                  // visible title. It differs only by the "Paid" suffix added below.
                  val breakDurationAccessibilityString = PDStringBuilder().apply {
                    addFormatted(
                      R.string.Schedule_ShiftDetails_ShiftTimelineTimeAfterStartBreak_AfterTime,
                      breakEntity.startTime.toFormattedTime(),
                    )
                  }

                  if (breakEntity.isPaid) {
                    breakAfterString.addString(" · ")
                    breakAfterString.add(R.string.MobileCommonTerms_Paid, throwWhenKeyMissing = false)
                    breakDurationAccessibilityString.addString(" ")
                    breakDurationAccessibilityString.add(R.string.MobileCommonTerms_Paid, throwWhenKeyMissing = false)
                  }

                  // The first, positional argument is the visible title. It never gets the paid
                  // marker, but durationInMinutes does.
                  ShiftBreakViewState.OpenRangeBreakViewState(
                    PDString(
                      R.string.Schedule_ShiftDetails_ShiftTimelineTimeAfterStartBreak_AfterTime,
                      breakEntity.startTime.toFormattedTime(),
                    ),
                    durationInMinutes = breakAfterString,
                    durationAccessibilityString = PDString(
                      R.string.Schedule_ShiftDetails_AccessibilityLabel_TimeAfterStartBreakDuration,
                      breakEntity.durationMinutes.toString(),
                    ),
                    titleAccessibilityString = breakDurationAccessibilityString,
                  )
                }

                is BreakEntity.UnknownBreakEntity ->
                  ShiftBreakViewState.UnknownBreakViewState
              }
            }

            val endTime = timelineEntity.endTime.toFormattedTime()
            // Unlike the visible endTime, the raw timelineEntity.endTime is passed to the
            // accessibility string. The start label above works the same way.
            val endTimeAccessibilityLabel = PDString(
              R.string.Schedule_ShiftDetails_AccessibilityLabel_EndingAt,
              timelineEntity.endTime,
            )

            TimelineViewState(
              totalBreakDuration = breakText,
              totalShiftDuration = durationText,
              startTime = startTime,
              startTimeAccessibilityString = startTimeAccessibilityLabel,
              breaks = breakViewStates,
              endTime = endTime,
              endTimeAccessibilityString = endTimeAccessibilityLabel,
              isFieldExpanded = shiftBreaksPreferenceExpanded,
            )
          },
        ).copy(
          positionName = shiftInfo.positionName,
        ).copy(
          comment = shiftDetailsEntity.shiftLabel,
        )
        .copy(
          shiftType = shiftDetailsEntity.shiftType?.let {
            // The shift type's color string is wrapped with ComposeColor.Hex. The type is null
            // when the response has none.
            ShiftTypeViewState(
              it.name,
              ComposeColor.Hex(it.color),
            )
          },
        )
        .copy(
          startTime = shiftInfo.startTime?.toFormattedTime(),
        )
        .copy(
          endTime = shiftInfo.endTime?.toFormattedTime(),
        )
        .copy(
          colleaguesAtWork = shiftDetailsEntity.colleaguesAtWork?.colleagues?.toColleagueAtWorkViewStates()
            ?: emptyList(),
        )
        .copy(
          isNoColleaguesAtWorkShowing = shiftDetailsEntity.colleaguesAtWork?.colleagues?.isEmpty() == true,
        )
        .copy(
          assignedColleague = shiftDetailsEntity.assignedColleague?.let {
            // The arguments are positional, so their order must match AssignedColleagueViewState's
            // constructor: name, initials, avatar, message flag, employee id.
            AssignedColleagueViewState(
              it.fullName,
              it.initials,
              it.avatarURL,
              it.canSendMessage,
              it.employeeId,
            )
          },
        )
        .withShiftAssignmentType(shiftDetailsEntity.assignmentType ?: viewModel.shiftAssignmentType)
        .copy(
          showApprovedForPayroll = shiftDetailsEntity.transactions.contains(
            ShiftStatesEntity.APPROVED_FOR_PAYROLL,
          ),
        )
        .withTransactionStates(shiftDetailsEntity.shiftTransaction?.availableActionsEntity ?: emptyList())
        .withAvailableActions(shiftDetailsEntity.shiftTransaction?.availableActionsEntity ?: emptyList())
        .withSwapEmployeeFullName(
          shiftDetailsEntity.shiftTransaction?.swapShiftDetails?.employeeFullName,
        )
        .withSwapShiftDetails(shiftDetailsEntity.shiftTransaction?.swapShiftDetails)
        .withHandoverColleague(shiftDetailsEntity.shiftTransaction?.handoverShiftDetails)
        .withShiftStatus(shiftDetailsEntity.status ?: ShiftStatusEntity.UNKNOWN)
        .copy(
          title = PDString(
            shiftInfo.startDate.formatWithSkeleton(
              DateSkeletonPattern.DATE_GENERIC,
            ),
          ),
        ).let {
          // The banner shows whenever a swap request exists, even if its stateDto is null. In that
          // case the message below is an empty PDString.
          val shouldShowSwapRequestBanner =
            shiftDetailsEntity.incomingRequest?.swapRequest != null
          // Maps the network state onto the domain enum. The when is exhaustive over the two
          // network values plus null, so a new network value would need a branch here.
          val incomingRequestState =
            when (shiftDetailsEntity.incomingRequest?.swapRequest?.stateDto) {
              IncomingRequestState.PENDING_EMPLOYEE_APPROVAL ->
                IncomingRequestStateEntity.PENDING_EMPLOYEE_APPROVAL

              IncomingRequestState.PENDING_ADMIN_APPROVAL ->
                IncomingRequestStateEntity.PENDING_ADMIN_APPROVAL

              null -> null
            }

          val requestBannerText = when (incomingRequestState) {
            IncomingRequestStateEntity.PENDING_EMPLOYEE_APPROVAL -> {
              // A missing colleague name is passed as an empty string, so the banner still shows,
              // just without a name.
              PDString(
                R.string.Schedule_ShiftDetails_SwapRequestPending,
                shiftDetailsEntity.incomingRequest?.swapRequest?.colleagueFullName ?: "",
              )
            }

            IncomingRequestStateEntity.PENDING_ADMIN_APPROVAL -> {
              PDString(
                R.string.Schedule_ShiftDetails_SwapRequestPendingAdminApproval,
                shiftDetailsEntity.incomingRequest?.swapRequest?.colleagueFullName ?: "",
              )
            }

            else -> PDString("")
          }

          // The last step clears the blocking loader and applies the colleagues flags and banner
          // values computed above.
          it.copy(
            isLoadingBlocking = false,
            isColleaguesAtWorkShowing = shouldShowColleaguesAtWork,
            showColleaguesAtWorkLoadingFailedAsLastItem = isColleaguesAtWorkErrorShowing,
            showIncomingRequestBanner = shouldShowSwapRequestBanner,
            incomingRequestMessage = requestBannerText,
          )
        }

      // This keeps the earlier assignment type when the response has none, the same fallback
      // passed to withShiftAssignmentType. It is updated only after the state is built, so that
      // call saw the previous value.
      viewModel.shiftAssignmentType = shiftDetailsEntity.assignmentType ?: viewModel.shiftAssignmentType

      // The details are stored only after the view state has been written.
      viewModel.shiftDetails = shiftDetailsEntity
    }.onFailure {
      // runCatching also catches CancellationException. Rethrowing it lets coroutine cancellation
      // go through instead of being logged and shown as an error screen.
      if (it is CancellationException) throw it
      TLog.logThrowable(it)

      // UnknownHostException shows the internet-connection error screen. Any other failure,
      // including the null-details case, shows the generic error. Both paths clear
      // isLoadingBlocking.
      viewState.mutableState.value =
        when (it) {
          is UnknownHostException ->
            viewState.state.value.copy(
              isLoadingBlocking = false,
              isFullScreenInternetConnectionErrorShowing = true,
            )

          else ->
            viewState.state.value.copy(
              isLoadingBlocking = false,
              isFullScreenErrorShowing = true,
            )
        }
    }
  }
}
