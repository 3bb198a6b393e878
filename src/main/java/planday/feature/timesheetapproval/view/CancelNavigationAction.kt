/*
 * Handles dismissal of the timesheet details bottom sheet. It first tracks a cancel event matching
 * what was being added or edited, then closes the sheet. The navigation path is read once from the
 * view model and attached to whichever event is sent. The cast of the bound receiver throws
 * ClassCastException if it is not a TimesheetDetailsViewModel.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

internal class CancelNavigationAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (TimesheetDetailsViewModel.NavigationPathCancelType?) -> Unit,
    kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke(cancelType: TimesheetDetailsViewModel.NavigationPathCancelType?) {
        with(receiver as TimesheetDetailsViewModel) {
            val path = navigationPath
            // A null cancel type, or any value not listed, sends no event. The sheet is still
            // closed below.
            when (cancelType) {
                TimesheetDetailsViewModel.NavigationPathCancelType.SHIFT_ADD -> {
                    trackActivityUseCase.trackEvent(
                        TimesheetsViewEvents.TimesheetDetailsShiftAddCancelled(
                            navigationPath = path,
                        ),
                    )
                }

                TimesheetDetailsViewModel.NavigationPathCancelType.SHIFT_EDIT -> {
                    trackActivityUseCase.trackEvent(
                        TimesheetsViewEvents.TimesheetDetailsShiftEditCancelled(
                            navigationPath = path,
                        ),
                    )
                }

                TimesheetDetailsViewModel.NavigationPathCancelType.BREAK_ADD -> {
                    trackActivityUseCase.trackEvent(
                        TimesheetsViewEvents.TimesheetDetailsBreakAddCancelled(
                            navigationPath = path,
                        ),
                    )
                }

                TimesheetDetailsViewModel.NavigationPathCancelType.BREAK_EDIT -> {
                    trackActivityUseCase.trackEvent(
                        TimesheetsViewEvents.TimesheetDetailsBreakEditCancelled(
                            navigationPath = path,
                        ),
                    )
                }

                else -> Unit
            }
            // This runs after the tracking step for every cancel type, including null. Only the
            // shift edit draft is cleared here. recentBreakEditOpened and recentShiftAddOpened
            // keep whatever they held.
            viewStateHolder.update {
                copy(
                    isBottomSheetVisible = false,
                    bottomSheetType = null,
                    recentShiftEditOpened = null,
                )
            }
        }
    }
}
