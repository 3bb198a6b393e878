/*
 * Adapts many screen-specific composable bodies to one Function2<Composer, Int, Unit> type. Each
 * constructor stores its arguments in six untyped slots plus a kind number, and invoke switches on
 * that kind, casts the slots back to the types its branch expects and calls the matching
 * composable. Slots are reused across kinds, so each constructor fixes its own slot order and the
 * branch for that kind must read the same order. A wrong order shows up as a cast failure once
 * invoke runs. Most branches check the low bits of changed before emitting anything; the
 * quick-create branch also keeps remembered visibility and view-model-owner state and resolves its
 * view model through Koin.
 */
package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
import com.dorvofen.ui.compose.PDSearchTopBarKt

import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.attachments.content.GiphyAttachmentContentKt
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerFilesTabFactory
import io.getstream.chat.android.ui.common.permissions.FilesAccess
import io.getstream.chat.android.ui.common.utils.GiphyInfoType
import io.getstream.chat.android.ui.common.utils.GiphySizingMode

import java.time.LocalDate

import org.koin.compose.KoinApplicationKt
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import org.koin.viewmodel.CreationExtrasExtKt
import org.koin.viewmodel.GetViewModelKt

import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.feature_shifts.view.ApprovedForPayrollInfoBottomSheetKt
import planday.feature.feature_shifts.view.CancelRequestSheetKt
import planday.feature.feature_shifts.view.ShiftForSaleSheetKt
import planday.feature.feature_shifts.view.ShiftPendingHandoverSheetKt
import planday.feature.feature_shifts.view.ShiftPendingSwapSheetKt
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.login.view.viewdata.EmailLoginViewState
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState
import planday.feature.people.country.viewmodel.SelectCountryViewState
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment
import planday.feature.profile.manageaccounts.viewmodel.AccountItemViewState
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountViewState
import planday.feature.schedule.fullcreate.state.AssignmentViewState
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.fullcreate.state.SelectedEmployee
import planday.feature.schedule.fullcreate.state.SelectedGroupOrPosition
import planday.feature.schedule.quickcreate.state.GroupSelectorViewState
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner
import planday.feature.schedule.quickcreate.view.QuickCreateBottomSheetKt
import planday.feature.schedule.quickcreate.view.picker.components.GroupSelectorKt
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.features.messages.tablistmessage.TabListMessageChatFragmentKt
import planday.features.messages.tablistmessage.TabListMessageChatViewState
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.OrbitColor

/**
 * Composable content shared by several screens; [kind] selects which content is emitted
 * when the lambda is invoked with the current [Composer] and its change flags.
 */
class ComposableScreenLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Function<*>,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 11. Slots are filled in parameter order, and the kind 11 branch casts the first
     * to sixth slot back to view, rows, fragment, date, section and callback.
     */
    constructor(
        view: ComposeView,
        rows: ArrayList<*>,
        fragment: WeekDataFragment,
        date: LocalDate,
        section: SectionDetailsEntity,
        callback: QuickCreateCallback,
    ) : this(11, view, rows, fragment, date, section, callback)

    /**
     * Builds kind 7. onBack goes to the fourth slot and secondaryText to the fifth, so the kind 7
     * branch passes thirdArg, fifthArg, sixthArg and fourthArg to activity.z as primary text,
     * secondary text, action and back. flags is not stored.
     */
    constructor(
        activity: MediaPreviewActivity,
        modifier: Modifier,
        primaryText: String,
        secondaryText: String,
        onAction: Function1<*, *>,
        onBack: () -> Unit,
        flags: Int,
    ) : this(7, activity, modifier, primaryText, onBack, secondaryText, onAction)

    /**
     * General form: the five values and the function go into the slots unchanged, and kind comes
     * last. The caller must use the exact slot order the branch for that kind casts to. For kind 0
     * that is a files-tab factory, a FilesAccess, a ComposableLambdaImpl and three () -> Unit
     * callbacks. flags is not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        function: Function<*>,
        flags: Int,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth, function)

    /**
     * Matches the slot layout the search top-bar branches (1, 5, 8, 9, 12) read. onBackClick moves
     * to the third slot, so those branches pass secondArg, fourthArg, fifthArg, sixthArg, thirdArg
     * to PDSearchTopBar. That gives onSearchTextChanged, onSearchClick, onCloseSearchClick,
     * onClearClick and then onBackClick.
     */
    constructor(
        viewState: Any?,
        onSearchTextChanged: Function1<*, *>,
        onSearchClick: () -> Unit,
        onCloseSearchClick: () -> Unit,
        onClearClick: () -> Unit,
        onBackClick: () -> Unit,
        kind: Int,
    ) : this(kind, viewState, onSearchTextChanged, onBackClick, onSearchClick, onCloseSearchClick, onClearClick)

    /**
     * Builds kind 2. onClose is moved to the fourth slot, behind the snackbar state, the view
     * state and the text-change callback, matching the reads in that branch.
     */
    constructor(
        onClose: () -> Unit,
        snackbarHostState: SnackbarHostState,
        uiState: EmailLoginViewState,
        onEmailTextChanged: Function1<*, *>,
        onSubmit: () -> Unit,
        onChangeLogin: () -> Unit,
    ) : this(2, snackbarHostState, uiState, onEmailTextChanged, onClose, onSubmit, onChangeLogin)

    /**
     * Builds kind 10. The swap callbacks take slots two and three, so the dismiss callbacks for
     * handover, cancel request and for-sale land in slots four to six.
     */
    constructor(
        viewState: ShiftDetailsViewState,
        onDismissHandoverSheet: () -> Unit,
        onDismissCancelRequestSheet: () -> Unit,
        onDismissForSaleSheet: () -> Unit,
        onDismissSwapSheet: () -> Unit,
        onConfirmSwap: () -> Unit,
    ) : this(
        10,
        viewState,
        onDismissSwapSheet,
        onConfirmSwap,
        onDismissHandoverSheet,
        onDismissCancelRequestSheet,
        onDismissForSaleSheet,
    )

    /**
     * Builds kind 3. onDismiss is stored before onConfirm, so the branch reads onDismiss from
     * fifthArg and onConfirm from sixthArg.
     */
    constructor(
        state: FullCreateOrEditShiftViewState,
        onGroupSelected: Function1<*, *>,
        onPositionSelected: Function1<*, *>,
        onBack: () -> Unit,
        onConfirm: Function1<*, *>,
        onDismiss: () -> Unit,
    ) : this(3, state, onGroupSelected, onPositionSelected, onBack, onDismiss, onConfirm)

    /**
     * Builds kind 13, which invoke reaches through its else branch. onNavigateToThread is moved to
     * the fourth slot, and flags is not stored.
     */
    constructor(
        viewState: TabListMessageChatViewState,
        onNavigateToThread: () -> Unit,
        onTabItemClicked: Function1<*, *>,
        onSearchMessages: Function1<*, *>,
        onBackToThreadClicked: () -> Unit,
        onFinish: () -> Unit,
        flags: Int,
    ) : this(13, viewState, onTabItemClicked, onSearchMessages, onNavigateToThread, onBackToThreadClicked, onFinish)

    /**
     * Each branch casts slots with unchecked generic casts, hence the suppression. A slot holding
     * an object of the wrong class throws ClassCastException when that branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0 to 12 falls to the else branch, which expects the kind 13 slot
        // layout.
        when (kind) {
            // Forwards straight to the factory's f with the stored arguments. changed is not read;
            // the last argument is RecomposeScopeImplKt.a(49) instead.
            0 -> {
                val factory = firstArg as AttachmentsPickerFilesTabFactory
                factory.f(
                    secondArg as FilesAccess,
                    thirdArg as ComposableLambdaImpl,
                    fourthArg as () -> Unit,
                    fifthArg as () -> Unit,
                    sixthArg as () -> Unit,
                    composer,
                    RecomposeScopeImplKt.a(49),
                )
            }
            1 -> {
                val viewState = firstArg as AttendanceDepartmentSelectorViewState
                // The second argument to q is (changed and 3) != 2, so changed = 2 gives false
                // while 0, 1 or 3 give true. When q returns false, only F is called and
                // PDSearchTopBar is not reached.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Department selector bar: search is passed as disabled with a literal false
                    // rather than read from the state. The final argument is 4, where the other
                    // top-bar kinds pass 0.
                    PDSearchTopBarKt.PDSearchTopBar(
                        StringResources_androidKt.b(
                            composer,
                            planday.ui.components.R.string.SelectDepartment
                        ),
                        viewState.searchText,
                        false,
                        viewState.isSearching,
                        planday.ui.components.R.drawable.close,
                        planday.ui.components.R.string.Close,
                        secondArg as (Any?) -> Unit,
                        fourthArg as () -> Unit,
                        fifthArg as () -> Unit,
                        sixthArg as () -> Unit,
                        thirdArg as () -> Unit,
                        composer,
                        0,
                        0,
                        4
                    )
                } else {
                    composer.F()
                }
            }
            2 -> {
                val onClose = fourthArg as () -> Unit
                val snackbarHostState = firstArg as SnackbarHostState
                val uiState = secondArg as EmailLoginViewState
                val onEmailTextChanged = thirdArg as (Any?) -> Unit
                val onSubmit = fifthArg as () -> Unit
                val onChangeLogin = sixthArg as () -> Unit
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The back callback is remembered and only recreated when onClose changes.
                    val closeChanged = composer.M(onClose)
                    // y() returns what the slot held. A new ActionLambda is built and handed to r
                    // only when closeChanged is true or that value is Composer.Companion.a;
                    // otherwise the earlier instance goes to BackHandlerKt.a.
                    var rememberedObject = composer.y()
                    if (closeChanged || rememberedObject === Composer.Companion.a) {
                        rememberedObject = ActionLambda(21, onClose)
                        composer.r(rememberedObject)
                    }
                    BackHandlerKt.a(
                        false,
                        rememberedObject as () -> Unit,
                        composer,
                        0,
                        1
                    )
                    // The scaffold gets three content lambdas, each keyed by a fixed integer. One
                    // is built from onClose, one holds the snackbar host state, and one carries
                    // the view state with the text-change, submit and change-login callbacks.
                    ScaffoldKt.a(
                        null,
                        ComposableLambdaKt.b(-2147302732, ComposableContentLambda(18, onClose), composer),
                        null,
                        ComposableLambdaKt.b(
                            -1598762510,
                            SingleStateComposableLambda(snackbarHostState, 3, 0.toByte()),
                            composer
                        ),
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdaKt.b(
                            -2112697911,
                            CallbacksComposableLambda(uiState, onEmailTextChanged, onSubmit, onChangeLogin, 4),
                            composer
                        ),
                        composer,
                        805309488,
                        501
                    )
                } else {
                    composer.F()
                }
            }
            3 -> {
                val state = firstArg as FullCreateOrEditShiftViewState
                val onGroupSelected = secondArg as (Any?) -> Unit
                val onPositionSelected = thirdArg as (Any?) -> Unit
                val onBack = fourthArg as () -> Unit
                // onConfirm stays a Function1 here and reaches GroupSelector only through the
                // remembered BoundActionLambda.
                val onConfirm = sixthArg as Function1<*, *>
                val onDismiss = fifthArg as () -> Unit
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The modifier uses the background colour of the OrbitColor read from
                    // LocalOrbitColor plus RectangleShapeKt.a. The cast requires that local to
                    // hold an OrbitColor.
                    val modifier = BackgroundKt.b(
                        SizeKt.e(Modifier.Companion.a, 1.0f),
                        (composer.l(OrbitThemeKt.LocalOrbitColor) as OrbitColor).background,
                        RectangleShapeKt.a
                    )
                    // From here to s() a layout node is set up by hand. The measure policy,
                    // composite key hash, current local map and materialized modifier are gathered
                    // first, then each is passed to Updater.d or the hash helper with its
                    // ComposeUiNode setter.
                    val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val createNode = ComposeUiNode.Companion.b
                    // When j() is null, the code calls ComposablesKt.b() and then throws
                    // NullPointerException, so nothing after this check runs without a non-null
                    // result.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // f() selects between E with the node factory and p. The key-hash helper below
                    // is also called whenever f() is true.
                    if (composer.f()) {
                        composer.E(createNode)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The helper runs only when f() is true or the slot value from y() differs
                    // from compositeKeyHash, so an equal hash skips the call.
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            compositeKeyHash,
                            composer,
                            setCompositeKeyHash
                        )
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val assignment: AssignmentViewState = state.assignment
                    val groupSelector: GroupSelectorViewState = assignment.groupSelector
                    // For example, positionId 12 with groupId 3 gives selectedId 12, positionId
                    // null with groupId 3 gives 3, and no selection gives null.
                    val selected: SelectedGroupOrPosition? = assignment.selectedGroupOrPosition
                    // A selected position takes precedence over the group.
                    val selectedId: Long? = selected?.positionId ?: selected?.groupId
                    val employee: SelectedEmployee? = assignment.selectedEmployee
                    // employeeName is null when no employee is selected.
                    val employeeName: String? = employee?.name
                    val paddedModifier = WindowInsetsPadding_androidKt.c(SizeKt.e(Modifier.Companion.a, 1.0f))
                    // `or` does not short-circuit, so both M(onConfirm) and A(state) are called on
                    // every pass even when the first is already true. The confirm action is
                    // rebuilt when either call returns true.
                    val confirmChanged = composer.M(onConfirm) or composer.A(state)
                    var rememberedConfirm = composer.y()
                    if (confirmChanged || rememberedConfirm === Composer.Companion.a) {
                        rememberedConfirm = BoundActionLambda(22, onConfirm, state)
                        composer.r(rememberedConfirm)
                    }
                    // The confirm callback passed down is the remembered BoundActionLambda built
                    // from onConfirm and state, not onConfirm itself.
                    GroupSelectorKt.GroupSelector(
                        groupSelector,
                        paddedModifier,
                        selectedId,
                        employeeName,
                        onGroupSelected,
                        onPositionSelected,
                        onBack,
                        rememberedConfirm as () -> Unit,
                        onDismiss,
                        composer,
                        0
                    )
                    // GroupSelector is the only composable called between the node setup and s().
                    composer.s()
                } else {
                    composer.F()
                }
            }
            4 -> {
                // Forwards to GiphyAttachmentContentKt.b with the slots in order. Like kinds 0, 6
                // and 7 and the else branch, it does not check changed.
                GiphyAttachmentContentKt.b(
                    firstArg as AttachmentState,
                    secondArg as Modifier,
                    thirdArg as GiphyInfoType,
                    fourthArg as GiphySizingMode,
                    fifthArg as ContentScale,
                    sixthArg as Function2<Any?, Any?, Unit>,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            5 -> {
                val state = firstArg as HandoverTransactionViewState
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Handover confirm screen bar: isSearchEnabled comes from the state, and all
                    // three trailing integers are 0.
                    PDSearchTopBarKt.PDSearchTopBar(
                        StringResources_androidKt.b(
                            composer,
                            planday.feature.feature_transactions.R.string.RequestHandoverShift_ConfirmScreenTitle
                        ),
                        state.searchText, state.isSearchEnabled, state.isSearching,
                        planday.feature.feature_transactions.R.drawable.close,
                        planday.feature.feature_transactions.R.string.Close,
                        secondArg as (Any?) -> Unit,
                        fourthArg as () -> Unit,
                        fifthArg as () -> Unit,
                        sixthArg as () -> Unit,
                        thirdArg as () -> Unit,
                        composer,
                        0,
                        0,
                        0
                    )
                } else {
                    composer.F()
                }
            }
            6 -> {
                val fragment = firstArg as ManageAccountsFragment
                // Calls the fragment's own ManageAccountsScreen member with the remaining slots in
                // order.
                fragment.ManageAccountsScreen(
                    secondArg as ManageAccountViewState,
                    thirdArg as SnackbarHostState,
                    fourthArg as AccountItemViewState,
                    fifthArg as (Any?) -> Unit,
                    sixthArg as Function2<Any?, Any?, Unit>,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            7 -> {
                val activity = firstArg as MediaPreviewActivity
                // Slot reads mirror the kind 7 constructor: fifthArg holds the secondary text and
                // fourthArg the back callback.
                activity.z(
                    secondArg as Modifier,
                    thirdArg as String,
                    fifthArg as String,
                    sixthArg as (Any?) -> Unit,
                    fourthArg as () -> Unit,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            8 -> {
                val topBarState = firstArg as SelectCountryViewState
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Country selection bar; its title, icon and close label come from a different
                    // resource class than the other top-bar kinds.
                    PDSearchTopBarKt.PDSearchTopBar(
                        StringResources_androidKt.b(
                            composer,
                            com.dorvofen.ui.base.R.string.EditEmployee_Country
                        ),
                        topBarState.searchText,
                        topBarState.isSearchEnabled,
                        topBarState.isSearching,
                        com.dorvofen.ui.base.R.drawable.close,
                        com.dorvofen.ui.base.R.string.Close,
                        secondArg as (Any?) -> Unit,
                        fourthArg as () -> Unit,
                        fifthArg as () -> Unit,
                        sixthArg as () -> Unit,
                        thirdArg as () -> Unit,
                        composer,
                        0,
                        0,
                        0
                    )
                } else {
                    composer.F()
                }
            }
            9 -> {
                val topBarState = firstArg as SelectDepartmentInScheduleViewState
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Schedule department bar: search is always enabled through a literal true,
                    // and 384 is passed where the other top-bar kinds pass 0.
                    PDSearchTopBarKt.PDSearchTopBar(
                        StringResources_androidKt.b(
                            composer,
                            planday.feature.schedule.R.string.SelectDepartment
                        ),
                        topBarState.searchText,
                        true,
                        topBarState.isSearching, planday.feature.schedule.R.drawable.close,
                        planday.feature.schedule.R.string.Close,
                        secondArg as (Any?) -> Unit,
                        fourthArg as () -> Unit,
                        fifthArg as () -> Unit,
                        sixthArg as () -> Unit,
                        thirdArg as () -> Unit,
                        composer,
                        384,
                        0,
                        0
                    )
                } else {
                    composer.F()
                }
            }
            10 -> {
                val viewState = firstArg as ShiftDetailsViewState
                val onDismissHandoverSheet = fourthArg as () -> Unit
                val onDismissCancelRequestSheet = fifthArg as () -> Unit
                val onDismissForSaleSheet = sixthArg as () -> Unit
                val onDismissSwapSheet = secondArg as () -> Unit
                val onConfirmSwap = thirdArg as () -> Unit
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The five sheets are checked one after another and independently, so several
                    // can be composed in the same pass. The order is swap, handover, cancel
                    // request, for sale, then payroll info.
                    if (viewState.showPendingSwapSheet) {
                        // Every N call in this branch is matched by an H after its if/else. The
                        // swap block opens a second pair for the text check, closed by the first H
                        // below before the outer one.
                        composer.N(-727616371)
                        val pendingSwapText = viewState.pendingSwapText
                        // A null pendingSwapText keeps the swap sheet out even when
                        // showPendingSwapSheet is true: both conditions must hold.
                        if (pendingSwapText == null) {
                            composer.N(-1081271020)
                        } else {
                            composer.N(-1081271019)
                            ShiftPendingSwapSheetKt.ShiftPendingSwapSheet(
                                pendingSwapText,
                                viewState.pendingSwapDetails,
                                onDismissSwapSheet,
                                onConfirmSwap,
                                composer,
                                0
                            )
                        }
                        composer.H()
                    } else {
                        // The same key, -1098664902, is passed for every hidden sheet in this
                        // branch.
                        composer.N(-1098664902)
                    }
                    composer.H()
                    if (viewState.showPendingHandoverSheet) {
                        composer.N(-1080767672)
                        val pendingHandoverText = viewState.pendingHandoverText
                        ShiftPendingHandoverSheetKt.ShiftPendingHandoverSheet(
                            viewState.pendingHandoverDetails,
                            pendingHandoverText,
                            onDismissHandoverSheet,
                            composer,
                            0
                        )
                    } else {
                        composer.N(-1098664902)
                    }
                    composer.H()
                    if (viewState.showCancelRequestSheet) {
                        composer.N(-1080429648)
                        CancelRequestSheetKt.CancelRequestSheet(
                            viewState.cancelRequestDetails,
                            onDismissCancelRequestSheet,
                            composer,
                            0
                        )
                    } else {
                        composer.N(-1098664902)
                    }
                    composer.H()
                    if (viewState.showForSaleSheet) {
                        composer.N(-1080130932)
                        ShiftForSaleSheetKt.ShiftForSaleSheet(viewState.forSaleDetails, onDismissForSaleSheet, composer, 0)
                    } else {
                        composer.N(-1098664902)
                    }
                    composer.H()
                    // The payroll info sheet takes no view-state data or callback.
                    if (viewState.showApprovedForPayrollInfo) {
                        composer.N(-1079888977)
                        ApprovedForPayrollInfoBottomSheetKt.ApprovedForPayrollInfoBottomSheet(composer, 0)
                    } else {
                        composer.N(-1098664902)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
            11 -> {
                val view = firstArg as ComposeView
                val rows = secondArg as ArrayList<*>
                val fragment = thirdArg as WeekDataFragment
                val date = fourthArg as LocalDate
                val section = fifthArg as SectionDetailsEntity
                val callback = sixthArg as QuickCreateCallback
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // isVisible starts as true and storeOwner as null. Each state is created only
                    // when y() gives Composer.Companion.a; otherwise the stored MutableState is
                    // reused.
                    var rememberedVisible = composer.y()
                    if (rememberedVisible === Composer.Companion.a) {
                        rememberedVisible = SnapshotStateKt.g(true)
                        composer.r(rememberedVisible)
                    }
                    val isVisible = rememberedVisible as MutableState<Boolean>
                    var rememberedOwner = composer.y()
                    if (rememberedOwner === Composer.Companion.a) {
                        rememberedOwner = SnapshotStateKt.g(null)
                        composer.r(rememberedOwner)
                    }
                    val storeOwner = rememberedOwner as MutableState<QuickCreateViewModelStoreOwner?>
                    val visible = isVisible.value
                    // The effect lambda is built only when its slot holds Composer.Companion.a,
                    // and it is the only object here given storeOwner. EffectsKt.c receives the
                    // current visible value as its first argument, so a change of isVisible
                    // changes that argument.
                    var rememberedEffect = composer.y()
                    if (rememberedEffect === Composer.Companion.a) {
                        rememberedEffect = StateEffectLambda(isVisible, storeOwner, 3)
                        composer.r(rememberedEffect)
                    }
                    EffectsKt.c(
                        visible,
                        rememberedEffect as (DisposableEffectScope) -> DisposableEffectResult,
                        composer
                    )
                    // The sheet is composed only while isVisible is true and storeOwner holds a
                    // non-null owner. Because the owner starts null, nothing shows until
                    // storeOwner.value becomes non-null.
                    if (isVisible.value) {
                        composer.N(-1213710995)
                        val owner = storeOwner.value
                        if (owner == null) {
                            composer.N(1029664820)
                        } else {
                            composer.N(1029664821)
                            // The dismiss action is rebuilt when A(view) returns true. It receives
                            // view and isVisible but not storeOwner.
                            val viewChanged = composer.A(view)
                            var rememberedDismiss = composer.y()
                            if (viewChanged || rememberedDismiss === Composer.Companion.a) {
                                rememberedDismiss = ViewActionLambda(12, view, isVisible)
                                composer.r(rememberedDismiss)
                            }
                            val onDismiss = rememberedDismiss as () -> Unit
                            // All five calls run on every pass because `or` does not
                            // short-circuit. Any true result rebuilds the Koin parameters from
                            // rows, fragment, date, section and callback.
                            val parametersChanged = composer.A(rows) or composer.A(fragment) or composer.A(date) or
                                composer.A(section) or composer.M(callback)
                            var rememberedParameters = composer.y()
                            if (parametersChanged || rememberedParameters === Composer.Companion.a) {
                                val parameters = ParametersLambda(rows, fragment, date, section, callback, 5)
                                composer.r(parameters)
                                rememberedParameters = parameters
                            }
                            val parametersDefinition = rememberedParameters as ParametersDefinition
                            // This N pairs with the H right after resolveViewModel.
                            composer.N(-1614864554)
                            val extras: CreationExtras = CreationExtrasExtKt.a(owner)
                            val scope: Scope = KoinApplicationKt.a(composer)
                            // The view model is kept in owner.viewModelStore, so a later lookup
                            // with the same owner and class gets the instance already stored
                            // there. The parameters only shape it when the store has none yet. The
                            // cast below assumes Koin returns a
                            // QuickCreateShiftBottomSheetViewModel.
                            val model: ViewModel = GetViewModelKt.resolveViewModel(
                                QuickCreateShiftBottomSheetViewModel::class,
                                owner.viewModelStore,
                                null,
                                extras,
                                null,
                                scope,
                                parametersDefinition
                            )
                            composer.H()
                            // The sheet gets the remembered dismiss action built from view and
                            // isVisible.
                            QuickCreateBottomSheetKt.QuickCreateBottomSheet(
                                null,
                                onDismiss,
                                model as QuickCreateShiftBottomSheetViewModel,
                                composer,
                                0
                            )
                        }
                        composer.H()
                    } else {
                        composer.N(1026973680)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
            12 -> {
                val uiState = firstArg as SwapTransactionViewState
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Swap confirm screen bar, laid out the same way as the handover bar in kind 5
                    // apart from its title.
                    PDSearchTopBarKt.PDSearchTopBar(
                        StringResources_androidKt.b(
                            composer,
                            planday.feature.feature_transactions.R.string.RequestSwapShift_ConfirmScreenTitle
                        ),
                        uiState.searchText,
                        uiState.isSearchEnabled,
                        uiState.isSearching,
                        planday.feature.feature_transactions.R.drawable.close,
                        planday.feature.feature_transactions.R.string.Close,
                        secondArg as (Any?) -> Unit,
                        fourthArg as () -> Unit,
                        fifthArg as () -> Unit,
                        sixthArg as () -> Unit,
                        thirdArg as () -> Unit,
                        composer,
                        0,
                        0,
                        0
                    )
                } else {
                    composer.F()
                }
            }
            else -> {
                // Reached for kind 13 and for every kind without its own branch. Slot reads mirror
                // the kind 13 constructor.
                val viewState = firstArg as TabListMessageChatViewState
                TabListMessageChatFragmentKt.TabListMessageChatContent(
                    viewState,
                    fourthArg as () -> Unit,
                    secondArg as (Any?) -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fifthArg as () -> Unit,
                    sixthArg as () -> Unit,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
        }
    }

}
