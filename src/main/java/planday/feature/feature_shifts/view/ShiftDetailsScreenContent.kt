/*
 * Turns one ShiftDetailsViewState into the shift details screen and hands every user action back
 * out through a callback. ShiftDetailsScreenContent reads the state's flags to decide which
 * dialogs, bottom sheets, FAB and full-screen state to compose. When the details show, it fills
 * its LazyColumn through shiftDetailsItems. The list uses ColleaguesAtWorkScrollStateController to
 * message a colleague, retry, and ask for the next page of colleagues. Whether the FAB menu is
 * drawn open and whether the scrim shows both come from isScrimVisible, so updating that one flag
 * changes both.
 */
package planday.feature.feature_shifts.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.BackgroundScrim
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.FABMenu
import com.dorvofen.ui.compose.MultiFabItem
import com.dorvofen.ui.compose.PDTopAppBar
import planday.feature.feature_shifts.R
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.ui.components.objectitems.DetailedShiftInfoBlock
import planday.ui.components.objectitems.ShiftInfoBlockDate
import planday.ui.components.objectitems.ShiftInfoBlockShiftType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The shift details screen drawn from one view state: back handling, the confirmation dialogs the
 * state flags, and a scaffold with the top bar, the request/sale/swap/handover sheets at the
 * bottom, the snackbar host, the transaction FAB (a plain button for one transaction, a menu for
 * more) and the details list. isModalVisible holds the measured top bar height. While the FAB
 * menu is open a scrim covers the details; tapping it closes the menu.
 */
@Composable
fun ShiftDetailsScreenContent(
    onBackClick: () -> Unit,
    viewState: ShiftDetailsViewState,
    onSellShiftDialogCancel: () -> Unit,
    onSellShiftDialogConfirmation: () -> Unit,
    onCancelSwapShiftDialogDismissed: () -> Unit,
    onCancelSwapShiftDialogConfirmed: () -> Unit,
    onCancelSellShiftDialogDismissed: () -> Unit,
    onCancelSellShiftDialogCancelSale: () -> Unit,
    onCancelHandoverDialogDismissed: () -> Unit,
    onCancelHandoverDialogConfirmed: () -> Unit,
    onRequestShiftDialogCancel: () -> Unit,
    onRequestShiftDialogConfirmation: () -> Unit,
    onCancelRequestShiftDialogDismissed: () -> Unit,
    onCancelRequestShiftDialogCancelSale: () -> Unit,
    onScrimClicked: () -> Unit,
    isModalVisible: MutableState<Int>,
    onCancelHandoverClicked: () -> Unit,
    onCancelRequestClicked: () -> Unit,
    onCancelSaleClicked: () -> Unit,
    onShowSwapRequestDetailsClicked: () -> Unit,
    onCancelSwapRequestClicked: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onFabItemSelected: (ShiftDetailsFabAction) -> Unit,
    onFabClicked: (Boolean) -> Unit,
    onTryAgain: () -> Unit,
    onGoToRequestsClicked: () -> Unit,
    onTimelineClicked: () -> Unit,
    onAssignedEmployeeSendMessageClicked: () -> Unit,
    colleaguesAtWorkScrollStateController: ColleaguesAtWorkScrollStateController,
) {
    // Takes the system back gesture for this screen and sends it to the same onBackClick as the
    // top bar's back arrow, so both ways out take one path.
    BackHandler(onBack = onBackClick)

    // Each dialog is decided on its own, in this order.
    if (viewState.isSellShiftDialogShowing) {
        // The dialog gets only the two callbacks and does not reset the flag itself, so it stays
        // up until the caller clears isSellShiftDialogShowing.
        SellShiftDialog(onSellShiftDialogCancel, onSellShiftDialogConfirmation)
    }
    if (viewState.isCancelSwapDialogShowing) {
        CancelSwapShiftDialog(onCancelSwapShiftDialogDismissed, onCancelSwapShiftDialogConfirmed)
    }
    if (viewState.isCancelSellShiftDialogShowing) {
        CancelSellShiftDialog(onCancelSellShiftDialogDismissed, onCancelSellShiftDialogCancelSale)
    }
    if (viewState.isCancelHandoverDialogShowing) {
        CancelHandoverDialog(onCancelHandoverDialogDismissed, onCancelHandoverDialogConfirmed)
    }
    if (viewState.isRequestShiftDialogShowing) {
        RequestShiftDialog(onRequestShiftDialogCancel, onRequestShiftDialogConfirmation)
    }
    if (viewState.isCancelRequestShiftDialogShowing) {
        // Its confirm action is wired to onCancelRequestShiftDialogCancelSale; like the others, it
        // shows for as long as its flag stays true.
        CancelRequestShiftDialog(onCancelRequestShiftDialogDismissed, onCancelRequestShiftDialogCancelSale)
    }

    // This is false while a blocking load runs or while either full-screen error shows; the bottom
    // sheets and the FAB are then left out entirely. Example: isLoadingBlocking true with no error
    // gives false, so only the centered spinner appears.
    val isShowingContent = !viewState.isLoadingBlocking &&
        !viewState.isFullScreenErrorShowing &&
        !viewState.isFullScreenInternetConnectionErrorShowing

    // The top bar is composed in every state, so its height keeps being written to isModalVisible
    // through onSizeChanged, and back stays reachable during loading and errors.
    Scaffold(
        topBar = {
            PDTopAppBar(
                modifier = Modifier.onSizeChanged { isModalVisible.value = it.height },
                title = viewState.title.resolve(),
                onBackPressed = onBackClick,
            )
        },
        bottomBar = {
            if (isShowingContent) {
                // The sheets stack top to bottom in this order, and several can show at once
                // because each one checks only its own flag.
                Column {
                    if (viewState.showCancelSwap) {
                        // A null swap partner name becomes an empty string rather than hiding the
                        // sheet; visible is fixed at true because showCancelSwap already decides
                        // whether the sheet is there.
                        ShiftPendingSwapSheet(
                            employeeFullName = viewState.swapWithEmployeeFullName.orEmpty(),
                            visible = true,
                            showDetailsListener = onShowSwapRequestDetailsClicked,
                            cancelSwapClickListener = onCancelSwapRequestClicked,
                        )
                    }
                    if (viewState.showCancelHandover) {
                        ShiftPendingHandoverSheet(
                            visible = true,
                            colleagueName = viewState.handoverRequestColleagueName,
                            onCancelHandoverClicked = onCancelHandoverClicked,
                        )
                    }
                    if (viewState.showCancelRequest) {
                        // The cancel button is disabled while isCancelRequestShiftLoading is set,
                        // so it cannot be tapped again until that flag clears.
                        CancelRequestSheet(
                            isCancelEnabled = !viewState.isCancelRequestShiftLoading,
                            onCancelRequestClicked = onCancelRequestClicked,
                        )
                    }
                    if (viewState.showCancelSale) {
                        ShiftForSaleSheet(visible = true, onCancelSaleClicked = onCancelSaleClicked)
                    }
                    if (viewState.showApprovedForPayroll) {
                        // Unlike the other sheets it takes no callback, so it only informs.
                        ApprovedForPayrollInfoBottomSheet()
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            val items = viewState.fabMenuItems
            if (isShowingContent && items.isNotEmpty()) {
                // With exactly one transaction, the plain button starts it in one tap without
                // opening a menu, and its label serves only as the icon's content description.
                // Example: if items holds only a sell entry, a tap calls onFabItemSelected with
                // that sell type.
                if (items.size == 1) {
                    val item = items.first()
                    FloatingActionButton(
                        onClick = { onFabItemSelected(ShiftDetailsFabAction(item.type)) },
                        containerColor = LocalOrbitColor.current.primary,
                    ) {
                        Icon(
                            painter = painterResource(item.iconRes),
                            contentDescription = stringResource(item.displayName),
                        )
                    }
                } else {
                    // With two or more items, FABMenu gets onFabClicked for its own button, and
                    // whether it is drawn expanded comes from isScrimVisible, so it opens only
                    // once the caller sets that flag. Each menu entry wraps its type in a new
                    // ShiftDetailsFabAction.
                    FABMenu(
                        fabIconCollapsed = painterResource(R.drawable.ic_user_arrow_swap),
                        iconRes = R.drawable.ic_close,
                        items = items.map { item ->
                            MultiFabItem(
                                painterResource(item.iconRes),
                                stringResource(item.displayName),
                            ) { onFabItemSelected(ShiftDetailsFabAction(item.type)) }
                        },
                        isExpanded = viewState.isScrimVisible,
                        onFabClicked = onFabClicked,
                    )
                }
            }
        },
    ) { padding ->
        // The generic error wins over the connectivity error when both are set.
        when {
            viewState.isFullScreenErrorShowing -> ErrorContent(
                primaryTextId = R.string.Schedule_ShiftDetails_ErrorMessageGeneric,
                onRetry = onTryAgain,
                modifier = Modifier.fillMaxSize().padding(padding),
            )

            // This branch is reached only when the generic error flag is false, and both error
            // screens use the same onTryAgain.
            viewState.isFullScreenInternetConnectionErrorShowing -> ConnectivityError(
                modifier = Modifier.fillMaxSize().padding(padding),
                onTryAgainClicked = onTryAgain,
            )

            else -> Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Room is left under the last item for the FAB whenever it shows.
                LazyColumn(
                    contentPadding = PaddingValues(
                        bottom = if (viewState.fabMenuItems.isEmpty() || !isShowingContent) 0.dp else 72.dp
                    )
                ) {
                    // The earlier branches already handled the errors, so here isShowingContent is
                    // false only during a blocking load; then the list gets no rows and its bottom
                    // padding is zero, leaving the spinner alone.
                    if (!viewState.isLoadingBlocking) {
                        shiftDetailsItems(
                            viewState = viewState,
                            onGoToRequestsClicked = onGoToRequestsClicked,
                            onTimelineClicked = onTimelineClicked,
                            onAssignedEmployeeSendMessageClicked = onAssignedEmployeeSendMessageClicked,
                            controller = colleaguesAtWorkScrollStateController,
                        )
                    }
                }
                // The spinner is drawn after the list, so it sits on top of it; with
                // isLoadingWithContent the rows stay visible underneath. The scrim comes last and
                // covers both.
                if (viewState.isLoadingBlocking || viewState.isLoadingWithContent) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                // Covers the details while the FAB menu is open; a tap closes the menu.
                BackgroundScrim(visible = viewState.isScrimVisible, onClick = onScrimClicked)
            }
        }
    }
}

/**
 * The rows of the details list, in order: the incoming request banner, the shift block, the
 * timeline, the shift's comment, the colleague it is assigned to, and the colleagues at work with
 * their last row (empty, loading, or failed with a retry). Reaching the end of the loaded
 * colleagues asks for the next page.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.shiftDetailsItems(
    viewState: ShiftDetailsViewState,
    onGoToRequestsClicked: () -> Unit,
    onTimelineClicked: () -> Unit,
    onAssignedEmployeeSendMessageClicked: () -> Unit,
    controller: ColleaguesAtWorkScrollStateController,
) {
    // The banner and its divider are added or left out together.
    if (viewState.showIncomingRequestBanner) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m)) {
                Text(
                    text = viewState.incomingRequestMessage.resolve(),
                    style = LocalTypographySpecification.current.bodyGeneric,
                    color = LocalOrbitColor.current.textPrimary,
                )
                // The button only reports the tap; where it leads is up to onGoToRequestsClicked.
                TextButton(onClick = onGoToRequestsClicked) {
                    Text(text = stringResource(R.string.Schedule_ShiftDetails_SwapRequestPending_GoToRequestsButton))
                }
            }
        }
        item { HorizontalDivider() }
    }

    // The shift block is the only row added on every call. A null shiftType leaves it without a
    // shift type; otherwise the type's name and resolved color are passed on.
    item {
        DetailedShiftInfoBlock(
            startDate = ShiftInfoBlockDate(
                month = viewState.month,
                dayOfMonth = viewState.dayOfMonth,
                dayOfWeek = viewState.dayOfWeek,
                contentDescription = viewState.dateAccessibilityString.resolve(),
            ),
            startTime = viewState.startTime,
            endTime = viewState.endTime,
            employeeGroup = viewState.groupName,
            position = viewState.positionName,
            departmentName = viewState.department,
            shiftType = viewState.shiftType?.let { ShiftInfoBlockShiftType(it.name, it.color.resolveColor()) },
            badge = viewState.shiftStatus,
        )
    }

    // The timeline, comment and assigned colleague each add a row only when non-null, so a shift
    // without them just has fewer rows and no placeholders.
    viewState.timeline?.let { timeline ->
        item { TimelineSummary(timeline = timeline, onTimelineClicked = onTimelineClicked) }
    }

    viewState.comment?.let { comment ->
        item { ShiftComment(comment = comment) }
    }

    viewState.assignedColleague?.let { colleague ->
        item { AssignedEmployee(colleague = colleague, onSendMessageClicked = onAssignedEmployeeSendMessageClicked) }
    }

    // The colleagues section is all or nothing on isColleaguesAtWorkShowing: a header, a divider,
    // the loaded rows, then exactly one trailing row from the when below.
    if (viewState.isColleaguesAtWorkShowing) {
        item {
            Text(
                text = stringResource(R.string.Schedule_ShiftDetails_ColleaguesAtWorkHeader),
                style = LocalTypographySpecification.current.overline,
                color = LocalOrbitColor.current.textSecondary,
                modifier = Modifier.fillMaxWidth().padding(
                    start = LocalSpacing.current.m,
                    top = LocalSpacing.current.m,
                    bottom = LocalSpacing.current.xs,
                ),
            )
        }
        item { HorizontalDivider() }

        // A tap on a colleague goes to the controller's onSendMessageClicked rather than to a
        // parameter of this function.
        colleaguesAtWorkList(
            colleagues = viewState.colleaguesAtWork,
            onItemClick = controller.onSendMessageClicked,
        )

        // The first true flag wins: the empty message beats the loading row, which beats the
        // failure row. The paging row appears only when none is set. Example: a failed load that
        // also reports no colleagues shows the empty text, not the retry.
        when {
            viewState.isNoColleaguesAtWorkShowing -> item {
                Text(
                    text = stringResource(R.string.Schedule_ShiftDetails_ColleaguesAtWorkEmpty),
                    style = LocalTypographySpecification.current.bodyGeneric,
                    color = LocalOrbitColor.current.textSecondary,
                    modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m),
                )
            }

            viewState.showColleaguesAtWorkLoadingAsLastItem -> item {
                Box(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m)) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            viewState.showColleaguesAtWorkLoadingFailedAsLastItem -> item {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Retry goes through controller.onTryAgain, the same controller that drives
                    // paging, not the screen-wide onTryAgain.
                    TextButton(onClick = controller.onTryAgain, modifier = Modifier.align(Alignment.Center)) {
                        Text(text = stringResource(R.string.GenericTermTryAgain))
                    }
                }
            }

            // Composed when the list is scrolled to its end: the next page is asked for.
            else -> item {
                // The item draws nothing. The effect runs when the item is composed, and again
                // whenever the list size changes while it stays composed; LazyColumn drops
                // off-screen items, so scrolling away and back runs it once more. Example: with 20
                // colleagues and the end in view it asks once; when 40 arrive and the end is still
                // visible, the new key makes it ask again.
                LaunchedEffect(viewState.colleaguesAtWork.size) {
                    controller.scrollToTheEndListener()
                }
            }
        }
    }
}
