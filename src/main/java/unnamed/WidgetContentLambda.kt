/*
 * Renders one of four Compose UI bodies from a single callable object, chosen by kind. Kind 0
 * wraps BottomSheetContentLambda in a BottomSheet. Kind 1 shows
 * AbsenceOverlappingShiftsBottomSheet for an absence requests state. Kind 2 builds the attendance
 * widget column, and kind 3 builds the employee details box with a loading indicator, error
 * screens or a lazy list. Each of the four constructors fixes kind and decides what the shared
 * fields hold, so invoke can cast those fields back to the types that constructor received. Kinds
 * 0 and 3 read the receiver as PaddingValues, kinds 1 and 2 as ColumnScope, and nested lambdas get
 * only part of the stored fields.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import com.dorvofen.ui.compose.BottomSheetKt
import com.dorvofen.ui.compose.FullScreenErrorKt
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentState
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.features.absencerequests.view.component.AbsenceOverlappingShiftsBottomSheetKt
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState
import planday.ui.components.buttons.IconButtonKt
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.contentstructure.InfoTileKt
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Shared composable content lambda; [kind] selects the overlapping shifts bottom sheet (0),
 * the absence requests modal sheet (1), the attendance widget card (2) or the employee details
 * scaffold content (3).
 */
class WidgetContentLambda : Function3<Any, Composer, Int, Unit> {

    /**
     * Only the constructors set this, to 0, 1, 2 or 3. Because invoke uses an else branch for the
     * last case, any value other than 0, 1 or 2 would be rendered as employee details.
     */
    @JvmField
    val kind: Int

    /**
     * Holds one of four view-state types, matched to kind. Kind 1 reads only
     * overlappingShiftsState. Kind 2 reads isLoading, lists, department, hasError,
     * showDepartmentPicker and showEmptyState. Kind 3 reads isLoading, hasLoadingError and
     * hasGenericError.
     */
    @JvmField
    val state: Any

    /**
     * Kinds 0 and 1 pass this on unchanged. Kind 2 uses it as the department InfoTile click
     * handler, and only when department.isSelectable. Kind 3 passes it as the retry action to both
     * full-screen error composables.
     */
    @JvmField
    val onRetry: Function0<Unit>

    /**
     * Kind 2 wires this to the See all text button in the header row. Kind 3 stores
     * onSnackbarAction here.
     */
    @JvmField
    val onSeeAll: Function0<Unit>

    /**
     * Kind 2 calls this from the refresh icon button in the error or empty row. Kind 3 stores
     * onDismissAction here.
     */
    @JvmField
    val onRefresh: Function0<Unit>

    /**
     * Holds a Function0 for kinds 0 to 2 and a Context for kind 3. Kind 2 hands it to
     * CardContentLambda as the list card's first argument.
     */
    @JvmField
    val actionOrContext: Any

    /**
     * Kind 2 passes this to CardContentLambda. Kind 3 stores onResultAction here, and it feeds
     * EmployeeDetailsListContent.
     */
    @JvmField
    val onItemSelected: Function1<Any?, Unit>

    /**
     * Holds a Function0 for kinds 0 to 2 and a SnackbarHostState for kind 3. Kind 2 gives it to
     * the list card and to both status cards.
     */
    @JvmField
    val dismissOrSnackbar: Any

    /**
     * Holds a Function0 for kinds 0 to 2 and a Function1 (onResultConnectedAction) for kind 3.
     * Kind 2 uses it only for the first status card.
     */
    @JvmField
    val onDetails: Function<*>

    /**
     * Holds a Function0 for kinds 0 to 2 and a Function1 (connectedAction) for kind 3. Kind 2 uses
     * it only for the second status card.
     */
    @JvmField
    val onDelete: Function<*>

    /**
     * Builds the attendance widget variant (kind 2). onAction comes before onItemSelected here,
     * unlike the kind 0 and kind 1 constructors. Several parameters share the type
     * Function0<Unit>, so swapping two of them at a call site still compiles but wires the wrong
     * button.
     */
    constructor(
        state: AttendanceWidgetViewState,
        onRetry: Function0<Unit>,
        onSeeAll: Function0<Unit>,
        onRefresh: Function0<Unit>,
        onAction: Function0<Unit>,
        onItemSelected: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>,
        onDetails: Function0<Unit>,
        onDelete: Function0<Unit>,
    ) {
        kind = 2
        this.state = state
        this.onRetry = onRetry
        this.onSeeAll = onSeeAll
        this.onRefresh = onRefresh
        this.actionOrContext = onAction
        this.onItemSelected = onItemSelected
        this.dismissOrSnackbar = onDismiss
        this.onDetails = onDetails
        this.onDelete = onDelete
    }

    /**
     * Builds the employee details variant (kind 3). Callback slots are reused across types: the
     * snackbar action goes into onSeeAll, the dismiss action into onRefresh and the result action
     * into onItemSelected. invoke reads them back from those same fields.
     */
    constructor(
        state: EmployeeDetailsViewState,
        onRetry: Function0<Unit>,
        context: Context,
        onSnackbarAction: Function0<Unit>,
        snackbarHostState: SnackbarHostState,
        onResultAction: Function1<Any?, Unit>,
        onResultConnectedAction: Function1<Any?, Unit>,
        onDismissAction: Function0<Unit>,
        connectedAction: Function1<Any?, Unit>,
    ) {
        kind = 3
        this.state = state
        this.onRetry = onRetry
        // Only kind 3 stores a Context in this slot, so invoke casts it to Context only in the
        // else branch.
        this.actionOrContext = context
        this.onSeeAll = onSnackbarAction
        this.dismissOrSnackbar = snackbarHostState
        this.onItemSelected = onResultAction
        this.onDetails = onResultConnectedAction
        this.onRefresh = onDismissAction
        this.onDelete = connectedAction
    }

    /**
     * Builds the absence requests variant (kind 1). Its parameter order matches the argument order
     * passed to AbsenceOverlappingShiftsBottomSheet, with onItemSelected after onDetails.
     */
    constructor(
        state: AbsenceRequestsViewState,
        onRetry: Function0<Unit>,
        onSeeAll: Function0<Unit>,
        onRefresh: Function0<Unit>,
        onAction: Function0<Unit>,
        onDismiss: Function0<Unit>,
        onDetails: Function0<Unit>,
        onItemSelected: Function1<Any?, Unit>,
        onDelete: Function0<Unit>,
    ) {
        kind = 1
        this.state = state
        this.onRetry = onRetry
        this.onSeeAll = onSeeAll
        this.onRefresh = onRefresh
        this.actionOrContext = onAction
        this.dismissOrSnackbar = onDismiss
        this.onDetails = onDetails
        this.onItemSelected = onItemSelected
        this.onDelete = onDelete
    }

    /**
     * Builds the bottom sheet variant (kind 0). Here onItemSelected sits before onAction, the same
     * order in which invoke passes the fields to BottomSheetContentLambda.
     */
    constructor(
        state: BottomSheetViewState,
        onRetry: Function0<Unit>,
        onSeeAll: Function0<Unit>,
        onRefresh: Function0<Unit>,
        onItemSelected: Function1<Any?, Unit>,
        onAction: Function0<Unit>,
        onDismiss: Function0<Unit>,
        onDetails: Function0<Unit>,
        onDelete: Function0<Unit>,
    ) {
        kind = 0
        this.state = state
        this.onRetry = onRetry
        this.onSeeAll = onSeeAll
        this.onRefresh = onRefresh
        this.onItemSelected = onItemSelected
        this.actionOrContext = onAction
        this.dismissOrSnackbar = onDismiss
        this.onDetails = onDetails
        this.onDelete = onDelete
    }

    /**
     * The casts below are consistent only because each constructor assigns kind together with the
     * matching field types. A state or receiver of another type would fail the cast with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val viewState = state as BottomSheetViewState
                val onAction = actionOrContext as Function0<Unit>
                val onDismiss = dismissOrSnackbar as Function0<Unit>
                val onDetails = this.onDetails as Function0<Unit>
                val onDelete = this.onDelete as Function0<Unit>
                val padding = receiver as PaddingValues
                var intValue = changed
                // This runs only when bits 1 and 2 of changed are both clear. Then 4 or 2 is ORed
                // in, depending on composer.M(padding). For example, changed = 0 becomes 4 if M
                // returns true and 2 if it returns false.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.M(padding)) 4 else 2
                }
                // The second argument is false only when bits 0x13 equal exactly 18. Example:
                // changed = 18 keeps its bits (18 and 6 = 2, so nothing is ORed), and 18 and 0x13
                // = 18 gives false, which takes the composer.F() branch. Example: intValue = 4
                // gives 0, so true.
                if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
                    // The sheet gets the padding applied to Modifier.Companion.a. The sheet
                    // content is BottomSheetContentLambda holding all nine values, registered
                    // under the fixed key 1963946804.
                    BottomSheetKt.BottomSheet(
                        PaddingKt.e(Modifier.Companion.a, padding), 0L,
                        ComposableLambdaKt.b(
                            1963946804,
                            BottomSheetContentLambda(viewState, onRetry, onSeeAll, onRefresh, onItemSelected, onAction, onDismiss, onDetails, onDelete),
                            composer,
                        ),
                        composer, 384, 2,
                    )
                } else {
                    // Reached when composer.q returns false; nothing else is emitted for kind 0 on
                    // this path.
                    composer.F()
                }
            }
            1 -> {
                val viewState = state as AbsenceRequestsViewState
                val onAction = actionOrContext as Function0<Unit>
                val onDismiss = dismissOrSnackbar as Function0<Unit>
                val onDetails = this.onDetails as Function0<Unit>
                val onDelete = this.onDelete as Function0<Unit>
                receiver as ColumnScope
                // Kinds 1 and 2 never test the receiver, so only bits 0x11 of changed count.
                // changed = 16 gives false. changed = 17 gives 17 and 0x11 = 17, which is not 16,
                // so true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Only the overlappingShiftsState part of AbsenceRequestsViewState is passed
                    // on. The callback order must follow the kind 1 constructor order, since most
                    // callbacks share the Function0 type.
                    AbsenceOverlappingShiftsBottomSheetKt.AbsenceOverlappingShiftsBottomSheet(
                        viewState.overlappingShiftsState,
                        onRetry,
                        onSeeAll,
                        onRefresh,
                        onAction,
                        onDismiss,
                        onDetails,
                        onItemSelected,
                        onDelete,
                        composer,
                        0,
                    )
                } else {
                    composer.F()
                }
            }
            2 -> {
                val viewState = state as AttendanceWidgetViewState
                val onAction = actionOrContext as Function0<Unit>
                val onDismiss = dismissOrSnackbar as Function0<Unit>
                val onDetails = this.onDetails as Function0<Unit>
                val onDelete = this.onDelete as Function0<Unit>
                receiver as ColumnScope
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Opens the outer column that holds the header row, then either the loading
                    // box or the optional department tile, and finally the error, empty or content
                    // section.
                    val top = Arrangement.c
                    val policy = ColumnKt.a(top, Alignment.Companion.n, composer, 48)
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val companion = Modifier.Companion.a
                    val modifier = ComposedModifierKt.c(composer, companion)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.j() returns null, ComposablesKt.b() is called and a
                    // NullPointerException is thrown before composer.D(). The same guard comes
                    // before every later block that opens a node.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Every composer.D() in invoke is matched by exactly one later composer.s().
                    // This one closes at the end of kind 2, so adding or removing a branch must
                    // keep the pairs balanced.
                    composer.D()
                    // The node is built from nodeFactory through composer.E only when composer.f()
                    // is true; otherwise composer.p() is called instead.
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, map, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The outer column sets the key hash through Updater.a and Updater.c. The
                    // nested blocks below do it through ComposeNodeHelpers.updateCompositeKeyHash
                    // with the same setKeyHash and reuseCallback values.
                    Updater.a(composer, hashCode, setKeyHash)
                    val reuseCallback = ComposeUiNode.Companion.h
                    Updater.c(composer, reuseCallback)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, modifier, setModifier)
                    // The header row takes every padding value from the LocalSpacing theme entry,
                    // so changing the theme's spacing changes this layout.
                    val spacing = OrbitThemeKt.LocalSpacing
                    val d1 = (composer.l(spacing) as SpacingSpecification).medium
                    val d2 = (composer.l(spacing) as SpacingSpecification).medium
                    val b1 = (composer.l(spacing) as SpacingSpecification).extraSmall
                    val modifier1 = PaddingKt.i(companion, d1, (composer.l(spacing) as SpacingSpecification).extraExtraSmall, d2, b1)
                    val start = Arrangement.a
                    val policy1 = RowKt.a(start, Alignment.Companion.k, composer, 48)
                    val hashCode1 = composer.m().hashCode()
                    val map1 = composer.o()
                    val modifier2 = ComposedModifierKt.c(composer, modifier1)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy1, setMeasurePolicy)
                    Updater.d(composer, map1, setLocalMap)
                    // Reuses setKeyHash and reuseCallback from the outer column, so those values
                    // must stay defined before any nested row or box.
                    ComposeNodeHelpers.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer, reuseCallback)
                    Updater.d(composer, modifier2, setModifier)
                    val c2 = (composer.l(spacing) as SpacingSpecification).small
                    val c3 = (composer.l(spacing) as SpacingSpecification).small
                    // The icon's padding and size both come from spacing small and large, and it
                    // is tinted with the palette's iconAccent.
                    val modifier3 = SizeKt.p(
                        PaddingKt.j(companion, 0.0f, c2, (composer.l(spacing) as SpacingSpecification).small, c3, 1),
                        (composer.l(spacing) as SpacingSpecification).large,
                    )
                    val painter = PainterResources_androidKt.a(planday.feature.overview.R.drawable.ic_attendance, composer, 0)
                    val colors = OrbitThemeKt.LocalColors
                    IconKt.a(painter, null, modifier3, (composer.l(colors) as ColorPalette).iconAccent, composer, 56, 0)
                    val rowScope = RowScopeInstance.a
                    val modifier4 = rowScope.c(companion, 1.0f, true)
                    TextKt.d(
                        StringResources_androidKt.b(composer, planday.feature.overview.R.string.Attendance_WidgetTitle),
                        modifier4, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).heading,
                        composer, 0, 0, 131068,
                    )
                    // The See all button calls onSeeAll regardless of loading or error state,
                    // because the header row is built before any state check.
                    LabeledButtonKt.LabeledButton(
                        null,
                        StringResources_androidKt.b(composer, planday.feature.overview.R.string.Overview_SeeAll),
                        LabeledButtonType.TextButton(false), onSeeAll, false, false, null, null, 0.0f, null,
                        null, composer, 0, 2033,
                    )
                    // Closes the header row opened before it. The outer column stays open until
                    // the final composer.s() of kind 2.
                    composer.s()
                    // These values are read once from the view state and reused by the branches
                    // below. isLoading is read again further down as stillLoading.
                    val loading = viewState.isLoading
                    val lists = viewState.lists
                    val department = viewState.department
                    val hasError = viewState.hasError
                    // While loading, only a box sized with 100f and a loader in loaderColor appear
                    // under the header. stillLoading is then true too, so the error, empty and
                    // content sections are all skipped.
                    if (loading) {
                        composer.N(-570853775)
                        val modifier5 = SizeKt.h(companion, 100f)
                        val policy2 = BoxKt.d(Alignment.Companion.a, false)
                        val hashCode2 = composer.m().hashCode()
                        val map2 = composer.o()
                        val modifier6 = ComposedModifierKt.c(composer, modifier5)
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.E(nodeFactory)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, policy2, setMeasurePolicy)
                        Updater.d(composer, map2, setLocalMap)
                        ComposeNodeHelpers.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer, reuseCallback)
                        Updater.d(composer, modifier6, setModifier)
                        val loaderColor = (composer.l(colors) as ColorPalette).loaderColor
                        val center = Alignment.Companion.e
                        ProgressIndicatorKt.a(BoxScopeInstance.a.i(companion, center), loaderColor, 0.0f, 0L, 0, 0.0f, composer, 0, 60)
                        composer.s()
                        composer.H()
                    } else {
                        // The department tile is shown only when not loading. Every composer.N
                        // here is closed by the single composer.H after the if, including the
                        // empty N(-575673252) taken when the picker is hidden.
                        if (viewState.showDepartmentPicker) {
                            composer.N(-570488719)
                            val d5 = (composer.l(spacing) as SpacingSpecification).medium
                            val b3 = (composer.l(spacing) as SpacingSpecification).extraSmall
                            val modifier5 = ClipKt.a(
                                PaddingKt.j(companion, d5, 0.0f, (composer.l(spacing) as SpacingSpecification).medium, b3, 2),
                                (composer.l(OrbitThemeKt.LocalShapes) as ShapesSpecification).medium,
                            )
                            val type = InfoTileType.INFO
                            val title = AnnotatedString(StringResources_androidKt.b(composer, department.titleRes))
                            // The department label depends on departmentState. ALL_DEPARTMENTS
                            // gives the All string, and ONE_DEPARTMENT gives departmentName as it
                            // is, which may be null. X_SELECTED_DEPARTMENTS formats selectedCount
                            // into Attendance_WidgetDepartmentPickerXSelected, so a count of 3 is
                            // passed as the single format argument. Each branch balances its own N
                            // and H.
                            val departmentLabel: String? = when (department.departmentState) {
                                AttendanceDepartmentState.ALL_DEPARTMENTS -> {
                                    composer.N(-569966400)
                                    val label = StringResources_androidKt.b(composer, planday.feature.overview.R.string.All)
                                    composer.H()
                                    label
                                }
                                AttendanceDepartmentState.ONE_DEPARTMENT -> {
                                    composer.N(-569801573)
                                    composer.H()
                                    department.departmentName
                                }
                                AttendanceDepartmentState.X_SELECTED_DEPARTMENTS -> {
                                    composer.N(-569618487)
                                    val label = StringResources_androidKt.a(
                                        planday.feature.overview.R.string.Attendance_WidgetDepartmentPickerXSelected,
                                        arrayOf(department.selectedCount),
                                        composer,
                                    )
                                    composer.H()
                                    label
                                }
                            }
                            // Passing null as the click handler when department.isSelectable is
                            // false leaves the tile without a tap action. Otherwise the tile calls
                            // onRetry.
                            InfoTileKt.InfoTile(
                                modifier5, 0, null, type, title, null, null,
                                if (department.isSelectable) onRetry else null, departmentLabel,
                                false, composer, 3072, 614,
                            )
                        } else {
                            composer.N(-575673252)
                        }
                        composer.H()
                    }
                    // Example: isLoading false with hasError false and showEmptyState true enters
                    // the empty branch. isLoading false with both flags false falls through to the
                    // content column. isLoading true skips both sections.
                    val stillLoading = viewState.isLoading
                    val verticalAlignment = Alignment.Companion.j
                    // If hasError and showEmptyState are both true, hasError wins for the image,
                    // the message and every colour in this row.
                    if (!stillLoading && (hasError || viewState.showEmptyState)) {
                        composer.N(-569027968)
                        // The image is limited to 72f on both axes and kept square by the 1.0f
                        // aspect ratio.
                        val imageSize = 72f
                        ImageKt.a(
                            PainterResources_androidKt.a(
                                if (hasError) planday.feature.overview.R.drawable.ic_error_generic
                                else planday.feature.overview.R.drawable.periscope,
                                composer, 0,
                            ),
                            null,
                            AspectRatioKt.a(
                                SizeKt.t(
                                    PaddingKt.f(companion, (composer.l(spacing) as SpacingSpecification).small),
                                    0.0f, 0.0f, imageSize, imageSize, 3,
                                ),
                                1.0f, false,
                            ),
                            null, null, 0.0f, null, composer, 56, 120,
                        )
                        DividerKt.b(null, 0.0f, 0L, composer, 0, 7)
                        val modifier5 = SizeKt.f(companion, 1.0f)
                        val d6 = (composer.l(spacing) as SpacingSpecification).medium
                        val d7 = (composer.l(spacing) as SpacingSpecification).medium
                        val c4 = (composer.l(spacing) as SpacingSpecification).small
                        val modifier6 = PaddingKt.i(modifier5, d6, (composer.l(spacing) as SpacingSpecification).small, d7, c4)
                        val policy2 = RowKt.a(start, verticalAlignment, composer, 0)
                        val hashCode2 = composer.m().hashCode()
                        val map2 = composer.o()
                        val modifier7 = ComposedModifierKt.c(composer, modifier6)
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.E(nodeFactory)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, policy2, setMeasurePolicy)
                        Updater.d(composer, map2, setLocalMap)
                        ComposeNodeHelpers.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer, reuseCallback)
                        Updater.d(composer, modifier7, setModifier)
                        // The message modifier comes from rowScope.c with 1.0f and true, plus end
                        // padding of spacing medium, so the text keeps that gap before the refresh
                        // button.
                        val modifier8 = PaddingKt.j(
                            rowScope.c(companion, 1.0f, true), 0.0f, 0.0f,
                            (composer.l(spacing) as SpacingSpecification).medium, 0.0f, 11,
                        )
                        val message: String
                        // The two message branches use different N keys (690263681 and 690403646),
                        // and each closes with its own H.
                        if (hasError) {
                            composer.N(690263681)
                            message = StringResources_androidKt.b(
                                composer,
                                planday.feature.overview.R.string.AttendanceWidget_ErrorState_Description,
                            )
                            composer.H()
                        } else {
                            composer.N(690403646)
                            message = StringResources_androidKt.b(
                                composer,
                                planday.feature.overview.R.string.Attendance_WidgetEmptyStateSubtitle,
                            )
                            composer.H()
                        }
                        val textColor: Long
                        // The three colour choices below share one pattern. Each branch opens its
                        // own N key, and a single composer.H after the if closes whichever branch
                        // ran.
                        if (hasError) {
                            composer.N(-1363193919)
                            textColor = (composer.l(colors) as ColorPalette).errorText
                        } else {
                            composer.N(-1363193278)
                            textColor = (composer.l(colors) as ColorPalette).subtleText
                        }
                        composer.H()
                        TextKt.d(
                            message, modifier8, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262136,
                        )
                        // The refresh button is clipped to RoundedCornerShapeKt.a and filled with
                        // errorSurface or neutralSurface to match the state.
                        val circle = RoundedCornerShapeKt.a
                        val modifier9 = ClipKt.a(companion, circle)
                        val backgroundColor: Long
                        if (hasError) {
                            composer.N(-1363184927)
                            backgroundColor = (composer.l(colors) as ColorPalette).errorSurface
                        } else {
                            composer.N(-1363184286)
                            backgroundColor = (composer.l(colors) as ColorPalette).neutralSurface
                        }
                        composer.H()
                        val modifier10 = BackgroundKt.b(modifier9, backgroundColor, circle)
                        val refreshArrow = planday.feature.overview.R.drawable.refresh_arrow
                        val iconColor: Long
                        if (hasError) {
                            composer.N(-1363179039)
                            iconColor = (composer.l(colors) as ColorPalette).errorIcon
                        } else {
                            composer.N(-1363178398)
                            iconColor = (composer.l(colors) as ColorPalette).neutralIcon
                        }
                        composer.H()
                        // The Long colour from the palette is wrapped as
                        // Color(iconColor.toULong()) before it is passed on. The button calls
                        // onRefresh, so retrying the widget goes through this callback and not
                        // onRetry.
                        IconButtonKt.IconButton(
                            modifier10, refreshArrow, Color(iconColor.toULong()), onRefresh, null, false, null, false,
                            false, null, composer, 0, 1008,
                        )
                        // Closes the row opened for the message and refresh button; the composer.H
                        // after it closes N(-569027968).
                        composer.s()
                        composer.H()
                    } else {
                        // Reached only when not loading and there is neither an error nor an empty
                        // state; what is shown is then decided by lists.showList and
                        // lists.showStatusCards.
                        if (!stillLoading) {
                            composer.N(-566645897)
                            // The content column pads from spacing medium and passes
                            // IntrinsicSize.Max to IntrinsicKt.a.
                            val modifier5 = IntrinsicKt.a(
                                PaddingKt.j(
                                    companion,
                                    (composer.l(spacing) as SpacingSpecification).medium, 0.0f,
                                    (composer.l(spacing) as SpacingSpecification).medium,
                                    (composer.l(spacing) as SpacingSpecification).medium, 2,
                                ),
                                IntrinsicSize.Max,
                            )
                            val policy2 = ColumnKt.a(top, Alignment.Companion.m, composer, 0)
                            val hashCode2 = composer.m().hashCode()
                            val map2 = composer.o()
                            val modifier6 = ComposedModifierKt.c(composer, modifier5)
                            if (composer.j() == null) {
                                ComposablesKt.b()
                                throw NullPointerException()
                            }
                            composer.D()
                            if (composer.f()) {
                                composer.E(nodeFactory)
                            } else {
                                composer.p()
                            }
                            Updater.d(composer, policy2, setMeasurePolicy)
                            Updater.d(composer, map2, setLocalMap)
                            ComposeNodeHelpers.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer, reuseCallback)
                            Updater.d(composer, modifier6, setModifier)
                            val showList = lists.showList
                            val showStatusCards = lists.showStatusCards
                            val columnScope = ColumnScopeInstance.a
                            // The list card has a 1f border in the palette's border colour and the
                            // medium shape. Its body is CardContentLambda, built from
                            // actionOrContext, the view state, onItemSelected and
                            // dismissOrSnackbar with the trailing argument 1.
                            if (showList) {
                                composer.N(-1753467300)
                                val elevation = CardDefaults.b(0f, 62)
                                val shape = (composer.l(OrbitThemeKt.LocalShapes) as ShapesSpecification).medium
                                val stroke = BorderStrokeKt.a((composer.l(colors) as ColorPalette).border, 1f)
                                CardKt.a(
                                    SizeKt.f(columnScope.c(companion, 1.0f, false), 1.0f), shape, null, elevation, stroke,
                                    ComposableLambdaKt.b(
                                        75517380,
                                        CardContentLambda(onAction, viewState as Any, onItemSelected as Function<*>, onDismiss as Any, 1),
                                        composer,
                                    ),
                                    composer, 196608, 4,
                                )
                                // The spacer between the list card and the status cards appears
                                // only when both are shown. The key -1762515797 is reused for
                                // every empty N in this column.
                                if (showStatusCards) {
                                    composer.N(-749159063)
                                    SpacerKt.a(composer, PaddingKt.f(companion, (composer.l(spacing) as SpacingSpecification).extraExtraSmall))
                                } else {
                                    composer.N(-1762515797)
                                }
                                composer.H()
                            } else {
                                composer.N(-1762515797)
                            }
                            composer.H()
                            // Status cards go in one row, and each card gets the same rowScope.c
                            // modifier. Two cards therefore split the row, and one card takes it
                            // alone.
                            if (showStatusCards) {
                                composer.N(-1748694044)
                                val modifier7 = columnScope.c(SizeKt.f(companion, 1.0f), 1.0f, false)
                                val policy3 = RowKt.a(start, verticalAlignment, composer, 0)
                                val hashCode3 = composer.m().hashCode()
                                val map3 = composer.o()
                                val modifier8 = ComposedModifierKt.c(composer, modifier7)
                                if (composer.j() == null) {
                                    ComposablesKt.b()
                                    throw NullPointerException()
                                }
                                composer.D()
                                if (composer.f()) {
                                    composer.E(nodeFactory)
                                } else {
                                    composer.p()
                                }
                                Updater.d(composer, policy3, setMeasurePolicy)
                                Updater.d(composer, map3, setLocalMap)
                                ComposeNodeHelpers.updateCompositeKeyHash(hashCode3, composer, setKeyHash, composer, reuseCallback)
                                Updater.d(composer, modifier8, setModifier)
                                val noElevation = 0f
                                val elevation = CardDefaults.b(noElevation, 62)
                                val shapes = OrbitThemeKt.LocalShapes
                                val shape = (composer.l(shapes) as ShapesSpecification).medium
                                val borderWidth = 1f
                                val stroke = BorderStrokeKt.a((composer.l(colors) as ColorPalette).border, borderWidth)
                                // The first status card gets onDetails with index argument 0. The
                                // second card below gets onDelete with index argument 1. Both
                                // receive the same view state and dismissOrSnackbar.
                                CardKt.a(
                                    SizeKt.e(rowScope.c(companion, 1.0f, false), 1.0f), shape, null, elevation, stroke,
                                    ComposableLambdaKt.b(1987020959, StatusCardLambda(onDetails, viewState, onDismiss, 0), composer),
                                    composer, 196608, 4,
                                )
                                // showSecondStatusCard is checked only inside the showStatusCards
                                // branch. If showStatusCards is false, the second card never
                                // appears, whatever this flag says.
                                if (lists.showSecondStatusCard) {
                                    composer.N(-533386070)
                                    SpacerKt.a(composer, PaddingKt.f(companion, (composer.l(spacing) as SpacingSpecification).extraExtraSmall))
                                    val elevation1 = CardDefaults.b(noElevation, 62)
                                    val shape1 = (composer.l(shapes) as ShapesSpecification).medium
                                    val stroke1 = BorderStrokeKt.a((composer.l(colors) as ColorPalette).border, borderWidth)
                                    CardKt.a(
                                        SizeKt.e(rowScope.c(companion, 1.0f, false), 1.0f), shape1, null, elevation1, stroke1,
                                        ComposableLambdaKt.b(-15466566, StatusCardLambda(onDelete, viewState, onDismiss, 1), composer),
                                        composer, 196608, 4,
                                    )
                                } else {
                                    composer.N(-551184875)
                                }
                                composer.H()
                                // Closes the status row. The composer.s() two lines further closes
                                // the content column, and the one at the end of kind 2 closes the
                                // outer column.
                                composer.s()
                            } else {
                                composer.N(-1762515797)
                            }
                            composer.H()
                            composer.s()
                        } else {
                            composer.N(-575673252)
                        }
                        composer.H()
                    }
                    composer.s()
                } else {
                    composer.F()
                }
            }
            else -> {
                // Handles kind 3, and also any other kind value that is not 0, 1 or 2.
                val viewState = state as EmployeeDetailsViewState
                val context = actionOrContext as Context
                val snackbarHostState = dismissOrSnackbar as SnackbarHostState
                val onResultConnectedAction = onDetails as Function1<Any?, Unit>
                val connectedAction = onDelete as Function1<Any?, Unit>
                val padding = receiver as PaddingValues
                var intValue = changed
                // Uses the same receiver-bit check as kind 0. Example: changed = 0 becomes 4 or 2
                // from composer.M(padding), and either value passes the 0x13 != 18 test.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.M(padding)) 4 else 2
                }
                if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
                    val companion = Modifier.Companion.a
                    // All kind 3 content sits in one box padded by the receiver's PaddingValues.
                    // The loading indicator and whichever content follows are drawn as siblings in
                    // that box.
                    val modifier = PaddingKt.e(companion, padding)
                    val policy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val modifier1 = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, map, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when composer.f() is true or when composer.y()
                    // differs from the current hash, so an unchanged hash is not written again.
                    if (composer.f() || composer.y() != hashCode) {
                        ComposeKeyHelpers.setCompositeKeyHash(hashCode, hashCode, composer, setKeyHash)
                    }
                    Updater.d(composer, modifier1, ComposeUiNode.Companion.d)
                    // The loading indicator does not depend on the error flags. With isLoading and
                    // hasLoadingError both true, the indicator and FullScreenError are both
                    // emitted.
                    if (viewState.isLoading) {
                        composer.N(-1182736077)
                        ProgressIndicatorKt.d(SizeKt.f(companion, 1.0f), 0L, 0.0f, 0L, composer, 0, 6)
                    } else {
                        composer.N(-1196138090)
                    }
                    composer.H()
                    val hasLoadingError = viewState.hasLoadingError
                    val retry = onRetry
                    // Errors take precedence in order. hasLoadingError shows FullScreenError with
                    // People_EmployeeDetails_LoadingError. Otherwise hasGenericError shows
                    // DefaultFullScreenError. Only when both are false is the lazy list built.
                    // Both error screens retry through onRetry.
                    if (hasLoadingError) {
                        composer.N(-1182552123)
                        FullScreenErrorKt.FullScreenError(
                            planday.feature.people.R.string.People_EmployeeDetails_LoadingError,
                            null, null, retry, 0, null, null, composer, 0, 118,
                        )
                        composer.H()
                    } else if (viewState.hasGenericError) {
                        composer.N(-1182238031)
                        FullScreenErrorKt.DefaultFullScreenError(null, retry, null, null, composer, 0, 13)
                        composer.H()
                    } else {
                        composer.N(-1181525434)
                        val modifier2 = SizeKt.e(companion, 1.0f)
                        val spacing = OrbitThemeKt.LocalSpacing
                        val contentPadding = PaddingKt.b(
                            0.0f, (composer.l(spacing) as SpacingSpecification).medium, 0.0f,
                            (composer.l(spacing) as SpacingSpecification).medium, 5,
                        )
                        // Each of the eight values captured by EmployeeDetailsListContent is
                        // checked here. If a new captured value is added without its own check, a
                        // stored list-content object holding the old value would be reused.
                        val z = composer.A(viewState) or composer.A(context)
                        val onSnackbarAction = onSeeAll
                        val z1 = z or composer.M(onSnackbarAction) or composer.M(snackbarHostState)
                        val onResultAction = onItemSelected
                        val z2 = z1 or composer.M(onResultAction) or composer.M(onResultConnectedAction)
                        val onDismissAction = onRefresh
                        val z3 = z2 or composer.M(onDismissAction) or composer.M(connectedAction)
                        var remembered = composer.y()
                        // A new EmployeeDetailsListContent is created only when a check above
                        // returned true or composer.y() yields Composer.Companion.a. Otherwise the
                        // object returned by composer.y() is reused as the list content.
                        if (z3 || remembered === Composer.Companion.a) {
                            remembered = EmployeeDetailsListContent(
                                viewState, context, onSnackbarAction, snackbarHostState, onResultAction,
                                onResultConnectedAction, onDismissAction, connectedAction,
                            )
                            composer.r(remembered)
                        }
                        val content = remembered as Function1<Any?, Unit>
                        // The lazy list gets vertical content padding of spacing medium and uses
                        // the remembered object as its content builder.
                        LazyDslKt.a(
                            modifier2, null, contentPadding, false, null, Alignment.Companion.n, null, false, null,
                            content, composer, 196614, 474,
                        )
                        composer.H()
                    }
                    // Closes the padded box opened at the start of kind 3.
                    composer.s()
                } else {
                    composer.F()
                }
            }
        }
    }
}
