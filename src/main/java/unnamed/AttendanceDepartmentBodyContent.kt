/*
 * Packs many unrelated Jetpack Compose UI bodies behind one three-argument function object: a
 * feedback prompt, a department checklist, a check-your-email screen, pickers, a floating-action
 * item, menus, a map, lists, banners and bottom sheets. A constructor stores three untyped values
 * plus an integer kind, and invoke later switches on kind, casts the three values to the types
 * that branch expects, and emits its layout through the Composer passed in. The receiver argument
 * matters only for the branches that cast it to PaddingValues or AnimatedVisibilityScope; the
 * others ignore it. Callers must put each value in the slot its branch reads, since a wrong or
 * null value only fails when invoke runs. Kind 11 is handled by a private helper, and kind 13 or
 * any other unlisted number falls to the timesheet branch.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.RippleKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMapKt
import com.google.maps.android.compose.MapUiSettings
import com.dorvofen.ui.compose.FullScreenErrorKt
import com.dorvofen.ui.compose.MultiFabItem
import com.dorvofen.ui.compose.SubheaderKt
import com.dorvofen.ui.compose.zeroheight.InformativeKeyValueListItemKt

import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.login.view.emaillogin.CheckEmailFragment
import planday.feature.login.view.signup.component.SignUpContentContainerKt
import planday.feature.login.view.viewdata.CheckEmailViewState
import planday.feature.login.viewmodel.signup.SignUpViewState
import planday.feature.onboarding.view.OnboardingChapterViewKt
import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockMapViewState
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewState
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.view.picker.components.`ComposableSingletons$EmployeeSelectorKt`
import planday.feature.schedule.quickcreate.view.picker.components.QuickCreatePickerItemKt
import planday.feature.timesheetapproval.view.components.TimesheetWTRBottomSheetKt
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState
import planday.features.messages.tablistmessage.FoldersViewState
import planday.features.messages.tablistmessage.MessageFolderViewState
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonKt
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.CheckBoxListItemKt
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.feedbacks.BannerKt
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ComposeColor
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Holds the three payload values and the selector for invoke. first, second and third have no
 * fixed meaning of their own: each branch of invoke casts them differently (for kind 0 they are
 * three callbacks, for kind 7 a MutableState, a CameraPositionState and a map view state). kind
 * chooses the branch; values 0 to 12 have their own case, and every other value runs the else
 * branch. The fields are public JVM fields, so callers can read them directly.
 */
class AttendanceDepartmentBodyContent(

    @JvmField val first: Any?,

    @JvmField val second: Any?,

    @JvmField val third: Any?,

    @JvmField val kind: Int

) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes its arguments in the order second, first, third, kind and passes them on as first,
     * second, third, kind. A caller that supplies a nullable Function0 and Function1 here
     * therefore gets the Function0 in first and the Function1 in third. Kind 3 (Long? in first)
     * and kind 11 (String? in first) cannot come from this constructor, because their first value
     * is not a Function0.
     */
    constructor(second: Any?, first: Function0<*>?, third: Function1<*, *>?, kind: Int) : this(first, second, third, kind)

    /**
     * Builds the kind 9 instance: onGoToRequests goes into first, the shift state into second and
     * the Context into third, matching the casts in branch 9. Any of the three being null makes
     * that branch's non-null cast throw when invoke runs.
     */
    constructor(state: ShiftDetailsViewState?, context: Context?, onGoToRequests: Function0<*>?) : this(onGoToRequests, state, context, 9)

    /**
     * Builds the kind 2 instance: onOpenEmailApp goes into first, onBackToLogin into second and
     * the check-email state into third, which is the order branch 2 casts them in. The fragment
     * argument is not stored.
     */
    constructor(
        fragment: CheckEmailFragment?,
        state: CheckEmailViewState?,
        onOpenEmailApp: Function0<*>?,
        onBackToLogin: Function0<*>?
    ) : this(onOpenEmailApp, onBackToLogin, state, 2)

    /**
     * Builds an instance with kind 13, which matches no case in invoke and so runs the else
     * branch, casting first and second to the two actions and third to the timesheet state.
     */
    constructor(state: TimesheetViewState?, firstAction: Function0<*>?, secondAction: Function0<*>?) : this(firstAction, secondAction, state, 13)

    /**
     * Draws the kind 11 sheet: a "number of employees" title above a lazily built list on the
     * tertiary background, padded horizontally by the theme's medium spacing. first is cast to a
     * nullable String and is used only as the starting value of a MutableState; that state,
     * together with second cast to a List and third cast to a callback, is handed to
     * EmployeeCountListContent, which builds the list rows. When the flag check below yields
     * false, composer.F is called instead and nothing is laid out. The function returns Unit in
     * both cases.
     */
    @Suppress("UNCHECKED_CAST")
    private fun employeeCountSheetContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // first may be null because the cast is to String?, but third must be a non-null Function1
        // or the cast throws. The element type of the list and the callback's parameter type are
        // not checked at run time.
        val selectedValue = first as String?
        val items = second as List<*>?
        val onSelect = third as Function1<Any?, Unit>
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        // The second argument is false only when bits 0x01 and 0x10 of flags are exactly 0 and 1.
        // Worked values: flags 16 gives 16 and 0x11 = 16, so it is false; flags 17 gives 17, so it
        // is true; flags 0 gives 0, so it is true.
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
            // The MutableState is created from selectedValue only when the slot read here is
            // identical to Composer.Companion.a, then stored with composer.r. On later passes the
            // stored state object is reused, so a new value in first does not replace what the
            // state already holds.
            var rememberedState = composer.y()
            val emptySlot = Composer.Companion.a
            if (rememberedState === emptySlot) {
                rememberedState = SnapshotStateKt.g(selectedValue)
                composer.r(rememberedState)
            }
            val state = rememberedState as MutableState<Any?>
            val spacingLocal = OrbitThemeKt.LocalSpacing
            // The medium spacing is passed to PaddingKt.h as the horizontal value, with 0.0f and
            // the mask 2 as the remaining arguments.
            val horizontalPadding = (composer.l(spacingLocal) as SpacingSpecification).medium
            val baseModifier = Modifier.Companion.a
            val modifier = PaddingKt.h(baseModifier, horizontalPadding, 0.0f, 2)
            // The column measure policy, current key hash, local map and materialized modifier are
            // all read before the node sequence starts, because the Updater calls after it write
            // exactly these values.
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.m().hashCode()
            val localMap = composer.o()
            val columnModifier = ComposedModifierKt.c(composer, modifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // If composer.j returns null, ComposablesKt.b runs and a NullPointerException is
            // thrown, so none of the layout below is emitted.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            // composer.E receives the node factory only when composer.f returns true; otherwise
            // composer.p is called. Both paths then continue with the same Updater writes.
            if (composer.f()) {
                composer.E(nodeFactory)
            } else {
                composer.p()
            }
            Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
            Updater.d(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            // setCompositeKeyHash runs when composer.f is true or when the slot value differs from
            // keyHash. When the slot already equals keyHash and composer.f is false, the call is
            // skipped.
            if (composer.f() || composer.y() != keyHash) {
                ComposeNodeKeys.setCompositeKeyHash(keyHash, keyHash, composer, setKeyHash)
            }
            Updater.d(composer, columnModifier, ComposeUiNode.Companion.d)
            // The title text uses the theme's titleSmall style, read from LocalOrbitTypography.
            // All other text parameters keep their defaults.
            TextKt.d(StringResources_androidKt.b(composer, planday.feature.login.R.string.NumberOfEmployees), null, 0L,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).titleSmall, composer, 0, 0, 131070)
            // The list gets the theme's large spacing as top padding only (mask 13) and the
            // tertiary background color with a rectangle shape.
            val listModifier = BackgroundKt.b(PaddingKt.j(baseModifier, 0.0f, (composer.l(spacingLocal) as SpacingSpecification).large, 0.0f,
                0.0f, 13), (composer.l(OrbitThemeKt.LocalOrbitColors) as OrbitColor).backgroundTertiary, RectangleShapeKt.a)
            // Adjacent list items are separated by the theme's xSmall spacing.
            val arrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).xSmall)
            // Both composer.A and composer.M are always called, because the non-short-circuit or
            // evaluates both sides. The list content is rebuilt when either returns true or the
            // slot is still empty. The remembered state is not part of this check, but it is the
            // same object on every pass, so rebuilt content still shares it.
            val listChanged = composer.A(items) or composer.M(onSelect)
            var listContent = composer.y()
            if (listChanged || listContent === emptySlot) {
                // The trailing 2 is passed unchanged to EmployeeCountListContent. The items list,
                // the callback and the shared state are what the rows read from.
                listContent = EmployeeCountListContent(items, onSelect, state, 2)
                composer.r(listContent)
            }
            // The lazy list receives the padded, colored modifier, the spaced arrangement and the
            // remembered content lambda. All other parameters are left to the defaults selected by
            // mask 494.
            LazyDslKt.a(listModifier, null, null, false, arrangement, null, null, false, null, listContent as Function1<Any?, Unit>, composer, 0,
                494)
            // This composer.s call is paired with the single column sequence opened above.
            composer.s()
        } else {
            composer.F()
        }
        return Unit
    }

    /**
     * Dispatches on kind and runs one branch per call. Each branch first casts first, second and
     * third (and, for kinds 1, 2, 4, 8 and 12, the receiver) to the types it needs. A value of the
     * wrong type, or a null where a non-null type is expected, throws at that cast before any UI
     * is emitted. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(receiver: Any?,
                                 composerArg: Any?,
                                 flagsArg: Any?): Any? {
        // These three values are shared by the branches. startAlignment is the horizontal
        // alignment used for plain columns, baseModifier is the starting modifier every chain
        // builds on, and emptySlot is what each remembered lookup compares against.
        val startAlignment = Alignment.Companion.m
        val baseModifier = Modifier.Companion.a
        val emptySlot = Composer.Companion.a
        // Cases run from 0 to 12. Kind 11 delegates to employeeCountSheetContent, and kind 13 or
        // any other number reaches the else branch at the end.
        when (kind) {
            // Kind 0 expects three non-null Function0 callbacks: close in first, "No" in second
            // and "Yes" in third. The layout is a full-width padded column containing a close icon
            // aligned to the end. Below it sits an inner column on the secondary background
            // holding an icon, a question and a row of two buttons.
            0 -> {
                val onClose = first as Function0<Unit>
                val onNo = second as Function0<Unit>
                val onYes = third as Function0<Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = SizeKt.f(baseModifier, 1.0f)
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val topPadding = (composer.l(spacingLocal) as SpacingSpecification).small
                    // Padding uses small spacing on the start, top and end and large spacing on
                    // the bottom. All four values are read from LocalSpacing on each pass.
                    val paddedModifier = PaddingKt.i(modifier, (composer.l(spacingLocal) as SpacingSpecification).small, topPadding,
                        (composer.l(spacingLocal) as SpacingSpecification).small, (composer.l(spacingLocal) as SpacingSpecification).large)
                    val columnPolicy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // This guard and the node sequence below are repeated for each nested layout
                    // in this branch, three in total, using the same nodeFactory and setter
                    // values.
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
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != keyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(keyHash, keyHash, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnModifier, setModifier)
                    // The close icon uses contentPrimary as its tint. It is made clickable with
                    // onClose, sized by SizeKt.p with 24, and placed with the end alignment inside
                    // the outer column.
                    val clearPainter = PainterResources_androidKt.a(com.dorvofen.ui.base.R.drawable.ic_clear,
                        composer, 0)
                    val colorsLocal = OrbitThemeKt.LocalOrbitColors
                    val iconTint = (composer.l(colorsLocal) as OrbitColor).contentPrimary
                    val closeModifier = SizeKt.p(ClickableKt.d(baseModifier, false, null, null, onClose, 15), 24)
                    val endAlignment = Alignment.Companion.o
                    IconKt.a(clearPainter, null, ColumnScopeInstance.a.b(closeModifier, endAlignment), iconTint, composer, 48, 0)
                    // The content column fills the width, is painted backgroundSecondary, and
                    // spaces its children by medium spacing with centered horizontal alignment.
                    val contentModifier = BackgroundKt.b(SizeKt.f(baseModifier, 1.0f), (composer.l(colorsLocal) as OrbitColor).backgroundSecondary,
                        RectangleShapeKt.a)
                    val contentPolicy = ColumnKt.a(Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).medium),
                        Alignment.Companion.n, composer, 48)
                    val contentKeyHash = composer.m().hashCode()
                    val contentLocalMap = composer.o()
                    val contentMaterialized = ComposedModifierKt.c(composer, contentModifier)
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
                    Updater.d(composer, contentPolicy, setMeasurePolicy)
                    Updater.d(composer, contentLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != contentKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(contentKeyHash, contentKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, contentMaterialized, setModifier)
                    // This icon is drawn with Color.m as its color argument and default size,
                    // ahead of the question text.
                    IconKt.a(PainterResources_androidKt.a(com.dorvofen.ui.base.R.drawable.ic_ask_for_feedback,
                        composer, 0), null, null, Color.m, composer, 3120, 4)
                    // The question uses titleMedium typography and contentPrimary color, both read
                    // from the theme.
                    TextKt.d(StringResources_androidKt.b(composer,
                        com.dorvofen.ui.base.R.string.Feedback_AppReview_Screen1_Question), null,
                        (composer.l(colorsLocal) as OrbitColor).contentPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).titleMedium, composer, 0, 0, 131066)
                    // The button row fills the width and puts xLarge spacing between its two
                    // buttons.
                    val rowModifier = SizeKt.f(baseModifier, 1.0f)
                    val rowPolicy = RowKt.a(Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).xLarge),
                        Alignment.Companion.k, composer, 48)
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocalMap = composer.o()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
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
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != rowKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance.a
                    // Both buttons get the same rowScope.c modifier with 1.0f and true. A new
                    // modifier is built for the Yes button rather than reusing noModifier.
                    val noModifier = rowScope.c(baseModifier, 1.0f, true)
                    val noLabel = StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.No)
                    val width = OrbitButtonWidth.FILL_MAX_WIDTH
                    // No is the Secondary button wired to onNo and Yes is the Primary button wired
                    // to onYes. Both use FILL_MAX_WIDTH.
                    OrbitButtonKt.OrbitButton(noModifier, null, noLabel, OrbitButtonType.Secondary, onNo, false, false, width,
                        null, null, false, composer, 12582912, 0, 3938)
                    OrbitButtonKt.OrbitButton(rowScope.c(baseModifier, 1.0f, true), null,
                        StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.Yes),
                        OrbitButtonType.Primary, onYes, false, false, width, null, null, false, composer,
                        12582912, 0, 3938)
                    // Three composer.s calls, one each for the row, the content column and the
                    // outer column, in that reverse order. Adding or removing a nested layout
                    // above means changing this count to match.
                    composer.s()
                    composer.s()
                    composer.s()
                } else {
                    // Reached when the flag check returns false. composer.F is called and no node
                    // is emitted.
                    composer.F()
                }
                return Unit
            }
            // Kind 1 expects the department selector state in first, a two-argument callback in
            // second, a one-argument callback in third and PaddingValues as the receiver. It draws
            // a Departments subheader, an "All departments" checkbox with a divider, and then a
            // lazy list of departments.
            1 -> {
                val state = first as AttendanceDepartmentSelectorViewState
                val onDepartmentCheckedChange = second as Function2<Any?, Any?, Unit>
                val onAllDepartmentsCheckedChange = third as Function1<Any?, Unit>
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                // The bits under mask 6 of flags are filled in only when they are zero: 4 if
                // composer.M(padding) returns true, otherwise 2. Worked values: flags 0 becomes 2
                // or 4, and both give a true check below because 2 and 0x13 = 2 and 4 and 0x13 =
                // 0.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.M(padding)) 4 else 2
                }
                // With mask 0x13 the check is false only when the masked value equals 18. Trace:
                // incoming flags 16 becomes 18 if composer.M returned false, giving 18 (false); it
                // becomes 20 if it returned true, giving 16 (true). Incoming flags 18 already has
                // bit 2 set, so it is left unchanged and gives false.
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = PaddingKt.e(baseModifier, padding)
                    val top = Arrangement.c
                    val columnPolicy = ColumnKt.a(top, startAlignment, composer, 0)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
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
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // Unlike the conditional key-hash update in other branches, this branch calls
                    // Updater.a and then Updater.c with ComposeUiNode.Companion.h, and never reads
                    // the slot first.
                    Updater.a(composer, keyHash, setKeyHash)
                    val reuseHook = ComposeUiNode.Companion.h
                    Updater.c(composer, reuseHook)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnModifier, setModifier)
                    // The subheader is emitted inside the outer column, ahead of the inner column
                    // that holds the "All departments" row.
                    SubheaderKt.Subheader(0, composer, null,
                        StringResources_androidKt.b(composer, planday.ui.components.R.string.Departments))
                    // The inner column wraps only the "All departments" checkbox and its divider.
                    // Its key hash and reuse hook are written through
                    // ComposeNodeUpdates.setKeyHashAndReuse.
                    val innerPolicy = ColumnKt.a(top, startAlignment, composer, 0)
                    val innerKeyHash = composer.m().hashCode()
                    val innerLocalMap = composer.o()
                    val innerModifier = ComposedModifierKt.c(composer, baseModifier)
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
                    Updater.d(composer, innerPolicy, setMeasurePolicy)
                    Updater.d(composer, innerLocalMap, setLocalMap)
                    ComposeNodeUpdates.setKeyHashAndReuse(innerKeyHash, composer, setKeyHash, composer, reuseHook)
                    Updater.d(composer, innerModifier, setModifier)
                    // The checked and partially checked values are both read straight from the
                    // view state, so whatever logic derives them lives in
                    // AttendanceDepartmentSelectorViewState.
                    val allChecked = state.allDepartmentsChecked
                    val allPartiallyChecked = state.allDepartmentsPartiallyChecked
                    val allDepartmentsItem = ListItemType.SingleLineListItem(StringResources_androidKt.b(composer,
                        planday.ui.components.R.string.AllDepartments), null, 6)
                    // The wrapper around onAllDepartmentsCheckedChange is rebuilt only when
                    // composer.M returns true for that callback or the slot is still empty. The
                    // trailing 5 is passed unchanged to AllDepartmentsCheckedChange.
                    val checkedChangeChanged = composer.M(onAllDepartmentsCheckedChange)
                    var onAllChecked = composer.y()
                    if (checkedChangeChanged || onAllChecked === emptySlot) {
                        onAllChecked = AllDepartmentsCheckedChange(onAllDepartmentsCheckedChange, 5)
                        composer.r(onAllChecked)
                    }
                    // The item is a single-line list item labeled with the AllDepartments string.
                    // Its check state comes from allChecked and its partial state from
                    // allPartiallyChecked.
                    CheckBoxListItemKt.CheckBoxListItem(null, false, allChecked, false, allPartiallyChecked, true, null, allDepartmentsItem, null,
                        onAllChecked as Function1<Any?, Unit>, composer, 196608, 331)
                    // The divider gets medium horizontal padding from LocalSpacing, applied to a
                    // SizeKt.h modifier.
                    DividerKt.b(PaddingKt.h(SizeKt.h(baseModifier, 2), (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).medium,
                        0.0f, 2), 0.0f, 0L, composer, 0, 6)
                    // This composer.s call is paired with the inner column, so the lazy list below
                    // becomes a sibling of that column inside the outer one.
                    composer.s()
                    // The department list content is rebuilt when composer.A(state) or
                    // composer.M(onDepartmentCheckedChange) returns true, or when the slot is
                    // empty. Both calls always run.
                    val listChanged = composer.A(state) or composer.M(onDepartmentCheckedChange)
                    var listContent = composer.y()
                    if (listChanged || listContent === emptySlot) {
                        listContent = DepartmentListContent(4, state, onDepartmentCheckedChange)
                        composer.r(listContent)
                    }
                    // The list takes no modifier here, so it sits directly under the divider in
                    // the padded outer column. The final composer.s after it is paired with the
                    // outer column.
                    LazyDslKt.a(null, null, null, false, null, null, null, false, null, listContent as Function1<Any?, Unit>, composer, 0,
                        511)
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 2 expects the open-email and back-to-login callbacks in first and second, the
            // check-email state in third and PaddingValues as the receiver. It draws a screen
            // column with two boxes. The upper box centers a paper-plane image, a title and a
            // description that embeds the e-mail address. The lower box holds the two buttons.
            2 -> {
                val state = third as CheckEmailViewState
                val onOpenEmailApp = first as Function0<Unit>
                val onBackToLogin = second as Function0<Unit>
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.M(padding)) 4 else 2
                }
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = PaddingKt.e(baseModifier, padding)
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    // The screen first takes the scaffold padding, then large horizontal spacing,
                    // and finally SizeKt.e with 1.0f.
                    val screenModifier = SizeKt.e(PaddingKt.h(modifier, (composer.l(spacingLocal) as SpacingSpecification).large,
                        0.0f, 2), 1.0f)
                    val top = Arrangement.c
                    val centerHorizontally = Alignment.Companion.n
                    val screenPolicy = ColumnKt.a(top, centerHorizontally, composer, 48)
                    val screenKeyHash = composer.m().hashCode()
                    val screenLocalMap = composer.o()
                    val screenMaterialized = ComposedModifierKt.c(composer, screenModifier)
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
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, screenPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, screenLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != screenKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(screenKeyHash, screenKeyHash, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, screenMaterialized, setModifier)
                    // ColumnScope.a is given 1.0f for the message box here and 0.3f for the
                    // buttons box further down. These two numbers decide how the column's space is
                    // split between the boxes.
                    val messageBoxModifier = ColumnScope.a(baseModifier, 1.0f)
                    val messageBoxPolicy = BoxKt.d(Alignment.Companion.e, false)
                    val messageBoxKeyHash = composer.m().hashCode()
                    val messageBoxLocalMap = composer.o()
                    val messageBoxMaterialized = ComposedModifierKt.c(composer, messageBoxModifier)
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
                    Updater.d(composer, messageBoxPolicy, setMeasurePolicy)
                    Updater.d(composer, messageBoxLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != messageBoxKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(messageBoxKeyHash, messageBoxKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, messageBoxMaterialized, setModifier)
                    val messagePolicy = ColumnKt.a(top, centerHorizontally, composer, 48)
                    val messageKeyHash = composer.m().hashCode()
                    val messageLocalMap = composer.o()
                    val messageMaterialized = ComposedModifierKt.c(composer, baseModifier)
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
                    Updater.d(composer, messagePolicy, setMeasurePolicy)
                    Updater.d(composer, messageLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != messageKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(messageKeyHash, messageKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, messageMaterialized, setModifier)
                    // The image and the title each get xSmall bottom padding, and the description
                    // gets large bottom padding (mask 7 in each case), which separates the three
                    // stacked items.
                    val imageModifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f,
                        (composer.l(spacingLocal) as SpacingSpecification).xSmall, 7)
                    ImageKt.a(PainterResources_androidKt.a(planday.ui.components.R.drawable.misc_paper_plane,
                        composer, 0), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    val titleModifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f,
                        (composer.l(spacingLocal) as SpacingSpecification).xSmall, 7)
                    val title = StringResources_androidKt.b(composer,
                        planday.ui.components.R.string.Login_CheckYourEmail_Title)
                    val typographyLocal = OrbitThemeKt.LocalTypography
                    val titleStyle = (composer.l(typographyLocal) as TypographySpecification).title
                    // Title and description both pass TextAlign(3) and take their styles from
                    // LocalTypography: title for the title and body for the description.
                    TextKt.d(title, titleModifier, 0L, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 130044)
                    val descriptionModifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f,
                        (composer.l(spacingLocal) as SpacingSpecification).large, 7)
                    // The e-mail is passed as the single format argument to the description
                    // string, so the formatted text is expected to contain it verbatim.
                    val email = state.email
                    val formatArgs = arrayOf<Any?>(email)
                    val description = StringResources_androidKt.a(planday.ui.components.R.string.Login_CheckYourEmail_Description,
                        formatArgs, composer)
                    // The e-mail address is shown in bold inside the description
                    val emailStart = description.indexOf(email)
                    val spans = listOf(AnnotatedString.Range(SpanStyle(0L, 0L, FontWeight.H,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), emailStart,
                        email.length + emailStart))
                    // The annotated string carries the description text and the single span list;
                    // the trailing 4 is passed unchanged.
                    val annotatedDescription = AnnotatedString(description, spans, 4)
                    val descriptionStyle = (composer.l(typographyLocal) as TypographySpecification).body
                    TextKt.e(annotatedDescription, descriptionModifier, 0L, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                        descriptionStyle, composer, 0, 0, 261116)
                    // These two composer.s calls are paired with the message column and then the
                    // message box, so the buttons box that follows is a sibling inside the screen
                    // column.
                    composer.s()
                    composer.s()
                    val buttonsBoxModifier = ColumnScope.a(baseModifier, 0.3f)
                    val buttonsBoxPolicy = BoxKt.d(Alignment.Companion.h, false)
                    val buttonsBoxKeyHash = composer.m().hashCode()
                    val buttonsBoxLocalMap = composer.o()
                    val buttonsBoxMaterialized = ComposedModifierKt.c(composer, buttonsBoxModifier)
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
                    Updater.d(composer, buttonsBoxPolicy, setMeasurePolicy)
                    Updater.d(composer, buttonsBoxLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != buttonsBoxKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(buttonsBoxKeyHash, buttonsBoxKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, buttonsBoxMaterialized, setModifier)
                    val buttonsModifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f,
                        (composer.l(spacingLocal) as SpacingSpecification).medium, 7)
                    val buttonsPolicy = ColumnKt.a(top, startAlignment, composer, 0)
                    val buttonsKeyHash = composer.m().hashCode()
                    val buttonsLocalMap = composer.o()
                    val buttonsMaterialized = ComposedModifierKt.c(composer, buttonsModifier)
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
                    Updater.d(composer, buttonsPolicy, setMeasurePolicy)
                    Updater.d(composer, buttonsLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != buttonsKeyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(buttonsKeyHash, buttonsKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, buttonsMaterialized, setModifier)
                    val openEmailLabel = StringResources_androidKt.b(composer,
                        planday.ui.components.R.string.Login_CheckYourEmail_OpenEmailAppButtonLabel)
                    // The first button is a contained button wired to onOpenEmailApp. The second
                    // is a text button wired to onBackToLogin. Both fill the width, with an xSmall
                    // spacer between them.
                    val containedButton = LabeledButtonType.ContainedButton(null)
                    val width = OrbitButtonWidth.FILL_MAX_WIDTH
                    LabeledButtonKt.LabeledButton(null, openEmailLabel, containedButton, onOpenEmailApp, false, false, null, width, 0.0f, null, null,
                        composer, 12582912, 1905)
                    SpacerKt.a(composer,
                        PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f, (composer.l(spacingLocal) as SpacingSpecification).xSmall, 7))
                    LabeledButtonKt.LabeledButton(null,
                        StringResources_androidKt.b(composer,
                            planday.ui.components.R.string.Login_CheckYourEmail_BackToLoginButtonLabel),
                        LabeledButtonType.TextButton(false), onBackToLogin, false, false, null, width, 0.0f,
                        null, null, composer, 12582912, 1905)
                    // Three composer.s calls are paired with the buttons column, the buttons box
                    // and the screen column.
                    composer.s()
                    composer.s()
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 3 expects a nullable Long in first, the employee selector state in second and a
            // callback in third. It emits one picker item labeled "Unassigned".
            3 -> {
                val selectedEmployeeId = first as Long?
                val state = second as EmployeeSelectorViewState
                val onSelect = third as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val unassignedLabel = StringResources_androidKt.b(composer,
                        planday.ui.components.R.string.CommonTerm_Unassigned)
                    // The unassigned row counts as selected exactly when no employee id is given,
                    // so null in first means this row is selected.
                    val unassignedSelected = selectedEmployeeId == null
                    val itemStyle = (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).bodyMedium
                    // This flag is false when state.employees is empty. It is passed as the fourth
                    // argument of the picker item. The employees value must be a Collection, or
                    // the cast throws.
                    val hasEmployees = !(state.employees as Collection<*>).isEmpty()
                    // The click handler wraps onSelect; 12 is passed unchanged to UnassignedClick.
                    // It is rebuilt only when composer.M(onSelect) returns true or the slot is
                    // empty.
                    val selectChanged = composer.M(onSelect)
                    var onClick = composer.y()
                    if (selectChanged || onClick === emptySlot) {
                        onClick = UnassignedClick(onSelect, 12)
                        composer.r(onClick)
                    }
                    QuickCreatePickerItemKt.QuickCreatePickerItem(unassignedLabel, null, unassignedSelected, hasEmployees, false, itemStyle, onClick as Function0<Unit>,
                        `ComposableSingletons$EmployeeSelectorKt`.d, null, composer, 12582912, 274)
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 4 expects a MultiFabItem in first, enter and exit TweenSpecs in second and
            // third, and an AnimatedVisibilityScope as the receiver. Unlike the other branches, it
            // has no flag check and no composer.F path, so its body runs on every call.
            4 -> {
                val item = first as MultiFabItem
                val enterSpec = second as TweenSpec<Float>
                val exitSpec = third as TweenSpec<Float>
                val scope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                // The item's bottom padding is the small spacing, read here through
                // OrbitThemeKt.spacing rather than composer.l.
                val bottomPadding = OrbitThemeKt.spacing(composer).small
                val modifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                // The interaction source comes from InteractionSourceKt.a on each pass, and is not
                // stored through the composer slots.
                val interactionSource = InteractionSourceKt.a()
                val onClick = item.onClick
                // The whole padded box is clickable with the item's own onClick and a ripple in
                // the theme's ripple color; SizeKt.p then applies 48.
                val clickableModifier = SizeKt.p(ClickableKt.b(modifier, interactionSource,
                    RippleKt.b(false, 20, (composer.l(OrbitThemeKt.LocalOrbitColors) as OrbitColor).ripple), false, null, null, onClick,
                    28), 48)
                val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                val keyHash = composer.m().hashCode()
                val localMap = composer.o()
                val boxModifier = ComposedModifierKt.c(composer, clickableModifier)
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
                Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f)
                Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                val setKeyHash = ComposeUiNode.Companion.g
                if (composer.f() || composer.y() != keyHash) {
                    ComposeNodeKeys.setCompositeKeyHash(keyHash, keyHash, composer, setKeyHash)
                }
                Updater.d(composer, boxModifier, ComposeUiNode.Companion.d)
                // The surface is placed with Alignment.Companion.e inside the box and sized with
                // SizeKt.p and 40. scope.b attaches enter and exit transitions built from the two
                // tween specs. Its content is a composable lambda around MultiFabItemContent for
                // this item.
                SurfaceKt.a(scope.b(SizeKt.p(BoxScopeInstance.a.i(baseModifier, Alignment.Companion.e), 40),
                    EnterExitTransitionKt.g(enterSpec, 2), EnterExitTransitionKt.h(exitSpec, 2)),
                    RoundedCornerShapeKt.a, 0L, 0L, 0.0f, 4, null,
                    ComposableLambdaKt.b(-1141094698, MultiFabItemContent(item, 29), composer), composer, 12779520, 92)
                // A single composer.s call, paired with the clickable box.
                composer.s()
                return Unit
            }
            // Kind 5 expects a close-menu callback in first, the folders view state in second and
            // a folder callback in third. It emits one menu entry per folder, in list order, and
            // an empty folder list emits none.
            5 -> {
                val state = second as FoldersViewState
                val closeMenu = first as Function0<Unit>
                val onFolderSelected = third as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // state.folders.items is cast to a list of MessageFolderViewState without an
                    // element check, so a list holding other types fails when a folder is read
                    // from it.
                    for (folder in state.folders.items as List<MessageFolderViewState>) {
                        val label = ComposableLambdaKt.b(1530496504, MessageFolderLabel(folder, 0), composer)
                        // For each folder, the click wrapper is rebuilt when any of the three
                        // calls returns true or the slot is empty; all three are evaluated. The
                        // wrapper receives closeMenu, onFolderSelected and the folder, with 21
                        // passed unchanged.
                        val clickChanged = composer.M(closeMenu) or composer.M(onFolderSelected) or composer.A(folder)
                        var onClick = composer.y()
                        if (clickChanged || onClick === emptySlot) {
                            onClick = MessageFolderClick(closeMenu, onFolderSelected, folder, 21)
                            composer.r(onClick)
                        }
                        // Each entry gets the folder's label lambda and its remembered click
                        // wrapper. All other menu item parameters use the defaults selected by
                        // mask 508.
                        AndroidMenu_androidKt.b(label, onClick as Function0<Unit>, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 6 expects a PagerState in first, the onboarding state in second and a
            // chapter-action callback in third. It forwards the pager state, state.chapters and
            // the callback to OnboardingChapterView.
            6 -> {
                val pagerState = first as PagerState
                val state = second as OnboardingViewState
                val onChapterAction = third as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    OnboardingChapterViewKt.OnboardingChapterView(pagerState, state.chapters, onChapterAction, composer, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 7 expects a MutableState in first, the map camera state in second and the
            // punch-clock map state in third. It draws a box that fills the available space and
            // shows the map only while the state's value is true.
            7 -> {
                val mapVisible = first as MutableState<Any?>
                val cameraPositionState = second as CameraPositionState
                val mapState = third as PunchClockMapViewState
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = SizeKt.e(baseModifier, 1.0f)
                    // The positioning callback is created only when the slot is empty, so later
                    // passes keep the callback built around the first mapVisible it saw.
                    // MapPositionedCallback receives 7 and that state.
                    var onPositioned = composer.y()
                    if (onPositioned === emptySlot) {
                        onPositioned = MapPositionedCallback(7, mapVisible)
                        composer.r(onPositioned)
                    }
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<Any?, Unit>)
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, positionedModifier)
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
                    Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, boxModifier, ComposeUiNode.Companion.d)
                    // The value must be a non-null Boolean or this cast throws. Each side passes
                    // its own key to composer.N, and both sides reach composer.H, so exactly one N
                    // and H pair runs per pass.
                    if (mapVisible.value as Boolean) {
                        composer.N(1597949494)
                        // The map fills the box, follows cameraPositionState and uses
                        // MapUiSettings(159). Its content lambda draws from mapState through
                        // PunchClockMapContent.
                        GoogleMapKt.a(SizeKt.e(baseModifier, 1.0f), cameraPositionState, null, null, MapUiSettings(159), null, null,
                            null, ComposableLambdaKt.b(1082141929, PunchClockMapContent(mapState), composer), composer, 6)
                    } else {
                        composer.N(1595011717)
                    }
                    composer.H()
                    // This composer.s call is paired with the box opened above.
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 8 expects a retry callback in first, the security-groups state in second, a
            // toggle callback in third and PaddingValues as the receiver. It shows exactly one of
            // four outcomes: load error, connection error, progress indicator or the group list.
            8 -> {
                val state = second as SelectSecurityGroupsViewState
                val onRetry = first as Function0<Unit>
                val onGroupToggled = third as Function1<Any?, Unit>
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.M(padding)) 4 else 2
                }
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    // The checks run in a fixed order: loading error, then connection error, then
                    // loading. For example, a state with both hasLoadingError and isLoading true
                    // shows the error screen, not the spinner. Each outcome is wrapped in its own
                    // composer.N key and a matching composer.H.
                    if (state.hasLoadingError) {
                        composer.N(-248988911)
                        FullScreenErrorKt.FullScreenError(planday.feature.people.R.string.People_SecurityRoles_ErrorLoadingList,
                            null, null, onRetry, 0, null, null, composer, 0, 118)
                        composer.H()
                    } else if (state.hasConnectionError) {
                        composer.N(-248714902)
                        // Both error screens reuse onRetry as their retry action.
                        FullScreenErrorKt.FullScreenConnectionError(null, onRetry, null, null, composer, 0, 13)
                        composer.H()
                    } else if (state.isLoading) {
                        composer.N(-248573139)
                        ProgressIndicatorKt.d(SizeKt.f(baseModifier, 1.0f), 0L, 0.0f, 0L, composer, 0, 6)
                        composer.H()
                    } else {
                        composer.N(-248442443)
                        // The scaffold padding applies only to the list. The error screens and the
                        // progress indicator are emitted without it.
                        val modifier = PaddingKt.e(baseModifier, padding)
                        // The list content is rebuilt when composer.A(state) or
                        // composer.M(onGroupToggled) returns true, or when the slot is empty; 8 is
                        // passed unchanged to SecurityGroupsListContent.
                        val listChanged = composer.A(state) or composer.M(onGroupToggled)
                        var listContent = composer.y()
                        if (listChanged || listContent === emptySlot) {
                            listContent = SecurityGroupsListContent(8, state, onGroupToggled)
                            composer.r(listContent)
                        }
                        LazyDslKt.a(modifier, null, null, false, null, null, null, false, null, listContent as Function1<Any?, Unit>,
                            composer, 0, 510)
                        composer.H()
                    }
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 9 expects the go-to-requests callback in first, the shift details state in
            // second and a Context in third. It emits a banner for a pending swap request.
            9 -> {
                val state = second as ShiftDetailsViewState
                val context = third as Context
                val onGoToRequests = first as Function0<Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // The banner text is resolved through asString with the Context stored in
                    // third. The button label is a string resource, and pressing the button calls
                    // onGoToRequests.
                    BannerKt.Banner(null, state.swapRequestPendingText.asString(context), null,
                        planday.feature.feature_shifts.R.drawable.user_arrow_left, null,
                        StringResources_androidKt.b(composer,
                            planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_SwapRequestPending_GoToRequestsButton),
                        null, onGoToRequests, null, composer, 0, 341)
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 10 expects a hex color in first, a nullable shift type name in second and a
            // SnackbarHostState in third. It emits a key-value list item labeled with the shift
            // type term and a tag icon.
            10 -> {
                // The cast is to ComposeColor.Hex specifically, so any other ComposeColor subtype
                // in first throws here even though the variable is typed as ComposeColor.
                val color: ComposeColor = first as ComposeColor.Hex
                val shiftTypeName = second as String?
                val snackbarHostState = third as SnackbarHostState
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val label = StringResources_androidKt.b(composer,
                        planday.feature.feature_shifts.R.string.CommonTerms_ShiftType)
                    val tagPainter = PainterResources_androidKt.a(planday.feature.feature_shifts.R.drawable.ic_tag,
                        composer, 0)
                    // The color is converted with toColor(composer) and wrapped in Color before
                    // being passed as the icon tint argument. shiftTypeName may be null and is
                    // passed through as is.
                    val tagColor = color.toColor(composer)
                    InformativeKeyValueListItemKt.InformativeKeyValueListItem(label, shiftTypeName, snackbarHostState, 0, tagPainter, Color(tagColor), null, null, null, null,
                        composer, 0, 1992)
                } else {
                    composer.F()
                }
                return Unit
            }
            // Kind 11 is handled entirely by employeeCountSheetContent, which uses the same three
            // fields and the composer and flag arguments.
            11 -> {
                return employeeCountSheetContent(receiver, composerArg, flagsArg)
            }
            // Kind 12 expects the sign-up state in first, two two-argument callbacks in second and
            // third, and PaddingValues as the receiver. It wraps the sign-up content in a column
            // padded by the scaffold padding.
            12 -> {
                val viewState = first as SignUpViewState
                val onSignUpClick = second as Function2<Any?, Any?, Unit>
                val onContactSupportClick = third as Function2<Any?, Any?, Unit>
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.M(padding)) 4 else 2
                }
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = PaddingKt.e(baseModifier, padding)
                    val columnPolicy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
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
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != keyHash) {
                        ComposeNodeKeys.setCompositeKeyHash(keyHash, keyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, columnModifier, ComposeUiNode.Companion.d)
                    // emailExists and contactMethodsEnabled are read from the same state object
                    // that is also passed whole, and the two callbacks are handed through
                    // unchanged.
                    SignUpContentContainerKt.SignUpContentContainer(viewState, viewState.emailExists, viewState.contactMethodsEnabled,
                        onSignUpClick, onContactSupportClick, composer, 0)
                    // This composer.s call is paired with the padded column.
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            else -> {
                // Reached for kind 13, which the fourth constructor creates, and for any other
                // number not listed above. It expects two non-null Function0 actions in first and
                // second and the timesheet state in third.
                val state = third as TimesheetViewState
                val firstAction = first as Function0<Unit>
                val secondAction = second as Function0<Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // Only state.timesheet.workingTimeRuleViolations is passed to the bottom
                    // sheet, together with the two actions in first-then-second order.
                    TimesheetWTRBottomSheetKt.TimesheetWTRBottomSheet(state.timesheet.workingTimeRuleViolations, firstAction, secondAction, composer, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
