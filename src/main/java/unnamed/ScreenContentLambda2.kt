/*
 * Draws the padded body of one of two screens inside a content slot that receives PaddingValues:
 * an employee create-or-edit form and a timesheet details view. Each constructor stores its
 * arguments in the same set of loosely typed fields and fixes screenType. invoke casts the fields
 * back to the types that constructor took, and hands screenType 1 off to invokeVariant2. Both
 * paths derive change flags for the padding, then either emit content or call composer.F. Each
 * content builder is reused from the composer unless a check of its captures reports a change.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.FullScreenError
import com.dorvofen.ui.compose.FullScreenInternetConnectionError
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState
import planday.feature.timesheetapproval.view.TimesheetDetailsFragment
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.spacing.SpacingSpecification

// Scaffold content lambda shared by two screens; [screenType] selects which one is drawn.
class ScreenContentLambda2 : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Set to 0 by the employee form constructor and 1 by the timesheet details constructor; invoke
     * treats any non-zero value as the timesheet screen.
     */
    val screenType: Int

    /**
     * Each field holds the same-named argument of whichever constructor ran, so its real type
     * depends on screenType. For example, snackbarState is a Function2 for the employee form but a
     * SnackbarHostState for timesheets, and formHelper is an EmployeeFormHelper in one case and a
     * Function0 in the other.
     */
    val viewState: Any
    val onRetry: Function0<*>
    val listState: Any
    val hostContext: Any
    val formHelper: Function<*>
    val onEmployeeFieldChanged: Function<*>
    val extraCallback: Function<*>
    val onEmployeeSaveAction: Function<*>
    /**
     * onNameChanged and the other Function1 fields, plus onApproveAction as a Function3, keep one
     * type on both screens, so invoke uses them without a cast.
     */
    val onNameChanged: Function1<*, *>
    val onRoleChanged: Function<*>
    val onStartDateChanged: Function1<*, *>
    val onEndDateChanged: Function<*>
    val onBreakChanged: Function1<*, *>
    val onPayRateChanged: Function<*>
    val onTimesheetSelected: Function1<*, *>
    val snackbarState: Any
    val onDeleteAction: Function<*>
    val onSearchQueryChanged: Function<*>
    val onApproveAction: Function3<*, *, *, *>
    val onRejectAction: Function<*>
    val onCommentChanged: Function<*>
    val onAttachmentAdded: Function<*>
    val onSubmitAction: Function<*>
    val onCancelAction: Function<*>
    val onDateRangeChanged: Function<*>
    val onShiftSelected: Function<*>
    val onDetailsExpanded: Function1<*, *>
    val onFilterChanged: Function<*>
    val onSortChanged: Function<*>
    val onDismissSheet: Function1<*, *>

    // Content of the create-or-edit-employee screen.
    constructor(
        viewState: CreateOrEditEmployeeViewState,
        onRetry: Function0<*>,
        listState: LazyListState,
        hostContext: Context,
        formHelper: EmployeeFormHelper,
        onEmployeeFieldChanged: Function2<*, *, *>,
        extraCallback: ExtraEmployeeCallback,
        onEmployeeSaveAction: Function2<*, *, *>,
        onNameChanged: Function1<*, *>,
        onRoleChanged: Function2<*, *, *>,
        onStartDateChanged: Function1<*, *>,
        onEndDateChanged: Function2<*, *, *>,
        onBreakChanged: Function1<*, *>,
        onPayRateChanged: Function2<*, *, *>,
        onTimesheetSelected: Function1<*, *>,
        snackbarState: Function2<*, *, *>,
        onDeleteAction: Function2<*, *, *>,
        onSearchQueryChanged: Function2<*, *, *>,
        onApproveAction: Function3<*, *, *, *>,
        onRejectAction: Function2<*, *, *>,
        onCommentChanged: Function2<*, *, *>,
        onAttachmentAdded: Function2<*, *, *>,
        onSubmitAction: Function2<*, *, *>,
        onCancelAction: Function2<*, *, *>,
        onDateRangeChanged: Function2<*, *, *>,
        onShiftSelected: Function2<*, *, *>,
        onDetailsExpanded: Function1<*, *>,
        onFilterChanged: Function2<*, *, *>,
        onSortChanged: Function2<*, *, *>,
        onDismissSheet: Function1<*, *>
    ) {
        // Must stay in step with the casts in invoke: every field cast there to an employee-form
        // type was set from this constructor.
        this.screenType = 0
        this.viewState = viewState
        this.onRetry = onRetry
        this.listState = listState
        this.hostContext = hostContext
        this.formHelper = formHelper
        this.onEmployeeFieldChanged = onEmployeeFieldChanged
        this.extraCallback = extraCallback
        this.onEmployeeSaveAction = onEmployeeSaveAction
        this.onNameChanged = onNameChanged
        this.onRoleChanged = onRoleChanged
        this.onStartDateChanged = onStartDateChanged
        this.onEndDateChanged = onEndDateChanged
        this.onBreakChanged = onBreakChanged
        this.onPayRateChanged = onPayRateChanged
        this.onTimesheetSelected = onTimesheetSelected
        this.snackbarState = snackbarState
        this.onDeleteAction = onDeleteAction
        this.onSearchQueryChanged = onSearchQueryChanged
        this.onApproveAction = onApproveAction
        this.onRejectAction = onRejectAction
        this.onCommentChanged = onCommentChanged
        this.onAttachmentAdded = onAttachmentAdded
        this.onSubmitAction = onSubmitAction
        this.onCancelAction = onCancelAction
        this.onDateRangeChanged = onDateRangeChanged
        this.onShiftSelected = onShiftSelected
        this.onDetailsExpanded = onDetailsExpanded
        this.onFilterChanged = onFilterChanged
        this.onSortChanged = onSortChanged
        this.onDismissSheet = onDismissSheet
    }

    // Content of the timesheet details screen.
    constructor(
        viewState: TimesheetDetailsViewState,
        listState: MutableState<*>,
        onRetry: Function0<*>,
        onNameChanged: Function1<*, *>,
        onStartDateChanged: Function1<*, *>,
        onBreakChanged: Function1<*, *>,
        onTimesheetSelected: Function1<*, *>,
        hostContext: TimesheetDetailsFragment,
        formHelper: Function0<*>,
        onDetailsExpanded: Function1<*, *>,
        onEmployeeFieldChanged: Function0<*>,
        onDismissSheet: Function1<*, *>,
        onEmployeeSaveAction: Function1<*, *>,
        onRoleChanged: Function1<*, *>,
        onEndDateChanged: Function1<*, *>,
        onPayRateChanged: Function1<*, *>,
        snackbarState: SnackbarHostState,
        onDeleteAction: Function1<*, *>,
        onSearchQueryChanged: Function1<*, *>,
        onRejectAction: Function1<*, *>,
        onCommentChanged: Function1<*, *>,
        onAttachmentAdded: Function1<*, *>,
        onApproveAction: Function3<*, *, *, *>,
        onSubmitAction: Function1<*, *>,
        onCancelAction: Function1<*, *>,
        onDateRangeChanged: Function1<*, *>,
        onShiftSelected: Function1<*, *>,
        onFilterChanged: Function3<*, *, *, *>,
        onSortChanged: Function1<*, *>,
        extraCallback: Function1<*, *>
    ) {
        // The value 1 routes invoke to invokeVariant2, whose casts expect exactly the types taken
        // by this constructor. Here listState is a MutableState, not a lazy list state.
        this.screenType = 1
        this.viewState = viewState
        this.listState = listState
        this.onRetry = onRetry
        this.onNameChanged = onNameChanged
        this.onStartDateChanged = onStartDateChanged
        this.onBreakChanged = onBreakChanged
        this.onTimesheetSelected = onTimesheetSelected
        this.hostContext = hostContext
        this.formHelper = formHelper
        this.onDetailsExpanded = onDetailsExpanded
        this.onEmployeeFieldChanged = onEmployeeFieldChanged
        this.onDismissSheet = onDismissSheet
        this.onEmployeeSaveAction = onEmployeeSaveAction
        this.onRoleChanged = onRoleChanged
        this.onEndDateChanged = onEndDateChanged
        this.onPayRateChanged = onPayRateChanged
        this.snackbarState = snackbarState
        this.onDeleteAction = onDeleteAction
        this.onSearchQueryChanged = onSearchQueryChanged
        this.onRejectAction = onRejectAction
        this.onCommentChanged = onCommentChanged
        this.onAttachmentAdded = onAttachmentAdded
        this.onApproveAction = onApproveAction
        this.onSubmitAction = onSubmitAction
        this.onCancelAction = onCancelAction
        this.onDateRangeChanged = onDateRangeChanged
        this.onShiftSelected = onShiftSelected
        this.onFilterChanged = onFilterChanged
        this.onSortChanged = onSortChanged
        this.extraCallback = extraCallback
    }

    /**
     * Branches on screenType before any cast, because the employee-form casts below would throw
     * for fields filled by the timesheet constructor.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        if (screenType != 0) {
            invokeVariant2(paddingValues, composer, flags)
            return
        }

        // Each cast repeats a parameter type of the first constructor; a mismatch throws
        // ClassCastException during composition.
        val viewState = this.viewState as CreateOrEditEmployeeViewState
        val listState = this.listState as LazyListState
        val context = hostContext as Context
        val formHelper = this.formHelper as EmployeeFormHelper
        val onEmployeeFieldChanged = this.onEmployeeFieldChanged as Function2<*, *, *>
        val extraCallback = this.extraCallback as ExtraEmployeeCallback
        val onEmployeeSaveAction = this.onEmployeeSaveAction as Function2<*, *, *>
        val onRoleChanged = this.onRoleChanged as Function2<*, *, *>
        val onEndDateChanged = this.onEndDateChanged as Function2<*, *, *>
        val onPayRateChanged = this.onPayRateChanged as Function2<*, *, *>
        val snackbarState = this.snackbarState as Function2<*, *, *>
        val onDeleteAction = this.onDeleteAction as Function2<*, *, *>
        val onSearchQueryChanged = this.onSearchQueryChanged as Function2<*, *, *>
        val onRejectAction = this.onRejectAction as Function2<*, *, *>
        val onCommentChanged = this.onCommentChanged as Function2<*, *, *>
        val onAttachmentAdded = this.onAttachmentAdded as Function2<*, *, *>
        val onSubmitAction = this.onSubmitAction as Function2<*, *, *>
        val onCancelAction = this.onCancelAction as Function2<*, *, *>
        val onDateRangeChanged = this.onDateRangeChanged as Function2<*, *, *>
        val onShiftSelected = this.onShiftSelected as Function2<*, *, *>
        val onFilterChanged = this.onFilterChanged as Function2<*, *, *>
        val onSortChanged = this.onSortChanged as Function2<*, *, *>

        // The bits under mask 6 of flags carry the padding's change state; when neither is set,
        // composer.M on the padding picks between 4 and 2. For flags 0 and a false result, dirty
        // becomes 2, and 2 and 0x13 is 2, which is not 18, so composer.q gets true as its second
        // argument.
        var dirty = flags
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.M(paddingValues)) 4 else 2
        }
        // If composer.q returns false, the body is skipped and only composer.F runs. For example,
        // flags 18 already has a bit of mask 6 set, so dirty stays 18; 18 and 0x13 equals 18, so q
        // receives 0 and false.
        if (composer.q(dirty and 1, (dirty and 0x13) != 18)) {
            val modifierCompanion = Modifier.Companion
            // The full-screen error takes precedence over the connection error when both flags are
            // set, and the list is drawn only when neither is. Each branch passes its own key to
            // composer.N and ends with composer.H.
            if (viewState.showFullScreenError) {
                composer.N(-159912641)
                // Both error screens receive the same onRetry callback from the constructor.
                FullScreenError(planday.feature.people.R.string.People_EmployeeDetails_LoadingError,
                    null,
                    null,
                    onRetry,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    118)
                composer.H()
            } else if (viewState.showFullScreenInternetConnectionError) {
                composer.N(-159627193)
                FullScreenInternetConnectionError(null,
                    onRetry,
                    null,
                    null,
                    composer,
                    0,
                    13)
                composer.H()
            } else {
                composer.N(-158756682)
                val modifier = PaddingKt.e(SizeKt.e(modifierCompanion, 1f), paddingValues)
                // Rebuild the list content only when one of its captures has changed.
                val invalid = composer.A(viewState) or composer.A(context) or composer.M(formHelper) or
                    composer.M(onEmployeeFieldChanged) or composer.M(extraCallback) or
                    composer.M(onEmployeeSaveAction) or composer.M(onNameChanged) or composer.M(onRoleChanged) or
                    composer.M(onStartDateChanged) or composer.M(onEndDateChanged) or composer.M(onBreakChanged) or
                    composer.M(onPayRateChanged) or composer.M(onTimesheetSelected) or composer.M(snackbarState) or
                    composer.M(onDeleteAction) or composer.M(onSearchQueryChanged) or composer.M(onApproveAction) or
                    composer.M(onRejectAction) or composer.M(onCommentChanged) or composer.M(onAttachmentAdded) or
                    composer.M(onSubmitAction) or composer.M(onCancelAction) or composer.M(onDateRangeChanged) or
                    composer.M(onShiftSelected) or composer.M(onDetailsExpanded) or composer.M(onFilterChanged) or
                    composer.M(onSortChanged) or composer.M(onDismissSheet)
                // Kotlin's or on Booleans does not short-circuit, so every composer.A and
                // composer.M check above runs on each pass whatever earlier checks returned.
                // viewState and context go through composer.A, while the callbacks go through
                // composer.M.
                var employeeListContent = composer.y()
                // A new EmployeeListContent is built when any check returned true, or when the
                // value from composer.y is the same object as Composer.Companion.a. composer.r is
                // then given the new instance; otherwise the earlier instance is passed on
                // unchanged.
                if (invalid || employeeListContent === Composer.Companion.a) {
                    // The list content captures the view state, context, helper and every callback
                    // field, but not listState, which goes to the lazy list directly.
                    employeeListContent = EmployeeListContent(viewState,
                        context,
                        formHelper,
                        onEmployeeFieldChanged,
                        extraCallback,
                        onEmployeeSaveAction,
                        onNameChanged,
                        onRoleChanged,
                        onStartDateChanged,
                        onEndDateChanged,
                        onBreakChanged,
                        onPayRateChanged,
                        onTimesheetSelected,
                        snackbarState,
                        onDeleteAction,
                        onSearchQueryChanged,
                        onApproveAction,
                        onRejectAction,
                        onCommentChanged,
                        onAttachmentAdded,
                        onSubmitAction,
                        onCancelAction,
                        onDateRangeChanged,
                        onShiftSelected,
                        onDetailsExpanded,
                        onFilterChanged,
                        onSortChanged,
                        onDismissSheet)
                    composer.r(employeeListContent)
                }
                // The cached content is passed as the last lambda argument, together with the
                // modifier, listState from the constructor and Alignment.Companion.n; the other
                // slots get null or false.
                LazyDslKt.a(modifier,
                    listState,
                    null,
                    false,
                    null,
                    Alignment.Companion.n,
                    null,
                    false,
                    null,
                    employeeListContent as Function1<*, *>,
                    composer,
                    196608,
                    0x1DC)
                composer.H()
            }

            // This check sits outside the error-or-list chain, so while loading, the progress
            // indicator is also emitted alongside either error screen.
            if (viewState.isLoading) {
                composer.N(-137609257)
                ProgressIndicatorKt.d(PaddingKt.e(SizeKt.f(modifierCompanion, 1f), paddingValues),
                    0L,
                    0f,
                    0L,
                    composer,
                    0,
                    0)
            } else {
                // The non-loading path still makes a composer.N call, so both paths make exactly
                // one composer.N call before the shared composer.H.
                composer.N(-177415396)
            }
            composer.H()
        } else {
            composer.F()
        }
    }

    /**
     * Emits an optional modal bottom sheet, then a padded lazy list of timesheet details, then an
     * optional progress indicator, in that order.
     */
    private fun invokeVariant2(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        // These casts mirror the second constructor. listState is a MutableState here and is used
        // only for the sheet, while the list gets its own state further down.
        val viewState = this.viewState as TimesheetDetailsViewState
        val listState = this.listState as MutableState<*>
        val fragment = hostContext as TimesheetDetailsFragment
        val formHelper = this.formHelper as Function0<*>
        val onEmployeeFieldChanged = this.onEmployeeFieldChanged as Function0<*>
        val onEmployeeSaveAction = this.onEmployeeSaveAction as Function1<*, *>
        val onRoleChanged = this.onRoleChanged as Function1<*, *>
        val onEndDateChanged = this.onEndDateChanged as Function1<*, *>
        val onPayRateChanged = this.onPayRateChanged as Function1<*, *>
        val snackbarState = this.snackbarState as SnackbarHostState
        val onDeleteAction = this.onDeleteAction as Function1<*, *>
        val onSearchQueryChanged = this.onSearchQueryChanged as Function1<*, *>
        val onRejectAction = this.onRejectAction as Function1<*, *>
        val onCommentChanged = this.onCommentChanged as Function1<*, *>
        val onAttachmentAdded = this.onAttachmentAdded as Function1<*, *>
        val onSubmitAction = this.onSubmitAction as Function1<*, *>
        val onCancelAction = this.onCancelAction as Function1<*, *>
        val onDateRangeChanged = this.onDateRangeChanged as Function1<*, *>
        val onShiftSelected = this.onShiftSelected as Function1<*, *>
        val onFilterChanged = this.onFilterChanged as Function3<*, *, *, *>
        val onSortChanged = this.onSortChanged as Function1<*, *>
        val extraCallback = this.extraCallback as Function1<*, *>

        // Same flag derivation and skip test as in invoke, with the same worked values.
        var dirty = flags
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.M(paddingValues)) 4 else 2
        }
        if (composer.q(dirty and 1, (dirty and 0x13) != 18)) {
            // empty holds Composer.Companion.a for the identity checks against cached values
            // below.
            val empty = Composer.Companion.a
            // The sheet is emitted only while isBottomSheetShowing is true, and ahead of the list;
            // both outcomes end at the composer.H after this if.
            if (viewState.isBottomSheetShowing) {
                composer.N(71229988)
                // SheetDismissHandler captures only onRetry and listState, so these two checks
                // decide whether it is rebuilt or taken from composer.y.
                val invalid = composer.M(listState) or composer.M(onRetry)
                var onDismissRequest = composer.y()
                if (invalid || onDismissRequest === empty) {
                    onDismissRequest = SheetDismissHandler(onRetry, listState)
                    composer.r(onDismissRequest)
                }
                // Unlike the list content, a new TimesheetDetailsSheetContent is constructed on
                // every pass with no capture check. It is wrapped by ComposableLambdaKt.b with
                // -1915772661 and captures the view state, listState, snackbarState and most
                // callback fields.
                ModalBottomSheetKt.a(onDismissRequest as Function0<*>,
                    null,
                    ModalBottomSheetKt.g(6, composer, 2),
                    0f,
                    false,
                    null,
                    0L,
                    0L,
                    0f,
                    0L,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.b(-1915772661,
                        TimesheetDetailsSheetContent(viewState,
                            onDetailsExpanded,
                            onEmployeeFieldChanged,
                            onDismissSheet,
                            onEmployeeSaveAction,
                            onRoleChanged,
                            onEndDateChanged,
                            onPayRateChanged,
                            snackbarState,
                            listState,
                            onDeleteAction,
                            onSearchQueryChanged,
                            onRejectAction,
                            onCommentChanged,
                            onAttachmentAdded,
                            onApproveAction,
                            onSubmitAction,
                            onCancelAction,
                            onDateRangeChanged,
                            onShiftSelected,
                            onFilterChanged,
                            onSortChanged,
                            extraCallback),
                        composer),
                    composer,
                    0,
                    3072,
                    8186)
            } else {
                composer.N(49434384)
            }
            composer.H()

            // The list's state comes from LazyListStateKt.a with 0, 0 and 3, not from the
            // listState field.
            val lazyListState = LazyListStateKt.a(0, 0, 3, composer)
            val modifierCompanion = Modifier.Companion
            val modifier = PaddingKt.e(SizeKt.c(modifierCompanion, 1f), paddingValues)
            // The horizontalSpacing of the SpacingSpecification read through LocalSpacing feeds
            // both PaddingKt.h and Arrangement.g, so changing that one value affects the modifier
            // and the arrangement alike.
            val paddedModifier = PaddingKt.h(modifier,
                (composer.l(LocalSpacing) as SpacingSpecification).horizontalSpacing,
                0f,
                2)
            val verticalArrangement = Arrangement.g((composer.l(LocalSpacing) as SpacingSpecification).horizontalSpacing)
            // Here only viewState and fragment go through composer.A, and the five callbacks go
            // through composer.M. All seven checks run because or does not short-circuit.
            val invalid = composer.A(viewState) or composer.M(onNameChanged) or composer.M(onStartDateChanged) or
                composer.M(onBreakChanged) or composer.M(onTimesheetSelected) or composer.A(fragment) or
                composer.M(formHelper)
            var detailsContent = composer.y()
            if (invalid || detailsContent === empty) {
                // TimesheetDetailsContent captures exactly the seven values checked above. A
                // capture added without a matching check leaves the cached instance holding the
                // old value until some other check returns true.
                detailsContent = TimesheetDetailsContent(viewState,
                    onNameChanged,
                    onStartDateChanged,
                    onBreakChanged,
                    onTimesheetSelected,
                    fragment,
                    formHelper)
                composer.r(detailsContent)
            }
            LazyDslKt.a(paddedModifier,
                lazyListState,
                null,
                false,
                verticalArrangement,
                Alignment.Companion.n,
                null,
                false,
                null,
                detailsContent as Function1<*, *>,
                composer,
                196608,
                0x1CC)

            // Loading is read from showLoading here rather than isLoading as on the employee
            // screen, and the indicator is emitted after the list.
            if (viewState.showLoading) {
                composer.N(80208084)
                ProgressIndicatorKt.d(PaddingKt.e(SizeKt.f(modifierCompanion, 1f), paddingValues),
                    0L,
                    0f,
                    0L,
                    composer,
                    0,
                    0)
            } else {
                // The empty path still calls composer.N, so each path makes one composer.N call
                // before the composer.H below.
                composer.N(49434384)
            }
            composer.H()
        } else {
            // When composer.q returns false, none of the sheet, the list or the indicator is
            // reached; only composer.F runs.
            composer.F()
        }
    }
}
