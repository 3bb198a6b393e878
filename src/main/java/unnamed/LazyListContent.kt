/*
 * Acts as a one-argument callback that reads its argument and captured values according to a
 * variant code. Variants 0, 3 and 4 treat the argument as a LazyListScope and add items for a
 * notifications bottom sheet, an organization list and a timesheet list. Variant 1 passes every
 * capture and a Boolean argument on to CameraInputButtonKt.b, and variant 2 copies a User update
 * into shared Ref holders. Each typed constructor fixes its variant and puts callbacks into set
 * capture slots, and invoke casts them back by slot, so a constructor and its branch must agree on
 * slots.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.event.handler.internal.EventHandlerSequential
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import kotlin.jvm.internal.Ref
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState
import java.io.Serializable

/**
 * One-argument callback whose behaviour depends on [variant]: the content of several lazy
 * lists, the camera input handler and the current user update handler.
 */
class LazyListContent : (Any?) -> Any? {

    /**
     * Picks the branch in invoke. The generic constructor accepts any code, and codes other than 0
     * to 3 run the timesheet branch.
     */
    val variant: Int
    /**
     * The main object a branch works on. The capture fields are untyped slots whose meaning
     * depends on the variant.
     */
    val subject: Any?
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture4: Any?
    val capture5: Any?

    constructor(
        subject: Any?,
        capture1: Any?,
        capture2: Serializable?,
        capture3: Any?,
        capture4: Any?,
        capture5: Any?,
        variant: Int,
    ) {
        // This generic form serves variants 1 and 2. capture2 is typed Serializable, which both a
        // String and a Ref.IntRef satisfy.
        this.variant = variant
        this.subject = subject
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
        this.capture5 = capture5
    }

    /**
     * Sets variant 3. The add-organization callback goes into capture1 and the fragment into
     * capture2, matching the casts in branch 3.
     */
    constructor(
        state: ManageAccountViewState,
        fragment: ManageAccountsFragment,
        snackbarHostState: SnackbarHostState,
        onOrganizationClick: (Any?) -> Unit,
        onOrganizationAction: (Any?, Any?) -> Unit,
        onAddOrganization: () -> Unit,
    ) {
        variant = 3
        subject = state
        capture2 = fragment
        capture3 = snackbarHostState
        capture5 = onOrganizationClick
        capture4 = onOrganizationAction
        capture1 = onAddOrganization
    }

    /**
     * Sets variant 4, which the else branch of invoke handles.
     */
    constructor(
        state: TimesheetViewState,
        onTimesheetClick: (Any?, Any?) -> Unit,
        onTimesheetSelected: (Any?) -> Unit,
        onTimesheetLongClick: (Any?) -> Unit,
        onApproveClick: () -> Unit,
        onLoadMore: () -> Unit,
    ) {
        variant = 4
        subject = state
        capture3 = onTimesheetClick
        capture5 = onTimesheetSelected
        capture4 = onTimesheetLongClick
        capture1 = onApproveClick
        capture2 = onLoadMore
    }

    /**
     * Sets variant 0. The notification item callback takes an Int position and is kept in
     * capture5.
     */
    constructor(
        state: BottomSheetViewState,
        onClick: () -> Unit,
        onRemoveClick: () -> Unit,
        onNotificationItemClick: (Int) -> Unit,
        viewAllNotifications: () -> Unit,
        hasUnreadItems: () -> Unit,
    ) {
        variant = 0
        subject = state
        capture1 = onClick
        capture2 = onRemoveClick
        capture5 = onNotificationItemClick
        capture3 = viewAllNotifications
        capture4 = hasUnreadItems
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            // If the captures were stored for a different variant, these casts throw
            // ClassCastException.
            0 -> {
                val state = subject as BottomSheetViewState
                val onClick = capture1 as () -> Unit
                val onRemoveClick = capture2 as () -> Unit
                val onNotificationItemClick = capture5 as (Int) -> Unit
                val viewAllNotifications = capture3 as () -> Unit
                val hasUnreadItems = capture4 as () -> Unit
                // Adds eight fixed items in order: peek content, two option rows, the
                // notifications panel, a spinner, a footer and two more option rows. Each option
                // row gets its own callback.
                with(argument as LazyListScope) {
                    item { BottomSheetPeekContentLambda(state = state) }

                    item {
                        OverlappingShiftsOptions(
                            state = state,
                            onClick = onClick,
                        )
                    }

                    item {
                        OverlappingShiftsOptions(
                            state = state,
                            onClick = onRemoveClick,
                        )
                    }

                    item {
                        OrbitNotificationsDataPanelLambda(
                            state = state,
                            onClick = onNotificationItemClick,
                        )
                    }

                    item { LoadingSpinnerLambda() }

                    item { OverlappingShiftsFooterLambda() }

                    item {
                        OverlappingShiftsOptions(
                            state = state,
                            onClick = viewAllNotifications,
                        )
                    }

                    item {
                        OverlappingShiftsOptions(
                            state = state,
                            onClick = hasUnreadItems,
                        )
                    }
                }
                return Unit
            }

            // The nullable casts accept null captures. The argument must be a non-null Boolean or
            // the cast throws, and the call's result is returned unchanged.
            1 -> return CameraInputButtonKt.b(
                subject as CameraInputType?,
                capture1 as Context?,
                capture2 as String?,
                capture3 as ManagedActivityResultLauncher<*, *>?,
                capture4 as MutableState<*>?,
                capture5 as MutableState<*>?,
                argument as Boolean,
            )

            2 -> {
                val handler = subject as EventHandlerSequential
                val currentUser = capture1 as Ref.ObjectRef<Any?>
                val totalUnreadCount = capture2 as Ref.IntRef
                val unreadChannels = capture3 as Ref.IntRef
                val unreadThreads = capture4 as Ref.IntRef
                val blockedUserIds = capture5 as Ref.ObjectRef<Any?>
                // Only updates for the currently connected user are taken over
                val user = (argument as User).takeIf { it.id == handler.a }
                // A user that does not match returns null and leaves all five Refs untouched. The
                // caller can therefore tell an ignored update (null) from an applied one (Unit).
                if (user != null) {
                    // These Refs are shared with the code that built this callback, and that code
                    // reads the new values after the call returns.
                    currentUser.element = user
                    totalUnreadCount.element = user.totalUnreadCount
                    unreadChannels.element = user.unreadChannels
                    unreadThreads.element = user.unreadThreads
                    blockedUserIds.element = user.blockedUserIds
                    return Unit
                }
                return null
            }

            3 -> {
                val state = subject as ManageAccountViewState
                val fragment = capture2 as ManageAccountsFragment
                val snackbarHostState = capture3 as SnackbarHostState
                val onOrganizationClick = capture5 as (Any?) -> Unit
                val onOrganizationAction = capture4 as (Any?, Any?) -> Unit
                val onAddOrganization = capture1 as () -> Unit
                with(argument as LazyListScope) {
                    // Rows are keyed by position, so removing an organization changes the keys of
                    // every later row.
                    itemsIndexed(
                        items = state.organizations,
                        key = { index, _ -> index },
                    ) { index, organization ->
                        fragment.OrganizationItem(
                            index,
                            organization,
                            state,
                            snackbarHostState,
                            onOrganizationClick,
                            onOrganizationAction,
                        )
                    }

                    // The add-organization entry always comes after the last organization row.
                    item {
                        AddOrganizationItem(
                            state = state,
                            onClick = onAddOrganization,
                        )
                    }
                }
                return Unit
            }

            else -> {
                val state = subject as TimesheetViewState
                val onTimesheetClick = capture3 as (Any?, Any?) -> Unit
                val onTimesheetSelected = capture5 as (Any?) -> Unit
                val onTimesheetLongClick = capture4 as (Any?) -> Unit
                val onApproveClick = capture1 as () -> Unit
                val onLoadMore = capture2 as () -> Unit
                with(argument as LazyListScope) {
                    // While loading, a single spinner item replaces the whole list.
                    if (state.isLoading) {
                        item { TimesheetLoading() }
                    } else {
                        // Counts the timesheets in earlier dates so that keys stay unique across
                        // the whole list. With dates holding 3 and 2 timesheets, the second date's
                        // keys are 3 and 4.
                        var offset = 0
                        for (date in state.dates) {
                            // The start is copied into a val because the key lambda runs later,
                            // after offset has moved on.
                            val start = offset
                            offset += date.timesheets.size
                            // Each date header stays pinned at the top while its timesheets scroll
                            // beneath it.
                            stickyHeader { TimesheetDateHeader(date) }

                            itemsIndexed(
                                items = date.timesheets,
                                key = { index, _ -> start + index },
                            ) { index, timesheet ->
                                TimesheetItem(
                                    index,
                                    timesheet,
                                    onTimesheetClick,
                                    date,
                                    onTimesheetSelected,
                                    onTimesheetLongClick,
                                )
                            }
                        }

                        // The approve button comes after the last date group.
                        item { TimesheetApproveButton(onClick = onApproveClick) }

                        // Load-more wins when both flags are set. The end marker shows only when
                        // loading more is not possible and the end has been reached; if both flags
                        // are false, neither item appears.
                        if (state.canLoadMore) {
                            item { TimesheetLoadMoreButton(onClick = onLoadMore) }
                        } else if (state.isEndReached) {
                            item { TimesheetEndOfList() }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
