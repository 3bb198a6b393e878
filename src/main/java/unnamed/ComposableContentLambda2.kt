/*
 * Builds Compose UI content for several screens from one three-argument function: a sign-up
 * team-role sheet, four sign-up search lists, an account list, an overview screen, a timesheet
 * list, an animated absence-request card and a schedule drawer. A constructor fills a mode number
 * and six untyped slots, and invoke(p1, p2, p3) later casts p1 to the scope its branch expects, p2
 * to the Composer and p3 to the Int change flags, then switches on mode. Each branch casts the
 * slots back to the types its constructor stored, so the slot layout a constructor writes must
 * match the casts of the branch that mode selects. Modes 8 and 9 are handed to private helpers,
 * and every value outside 0 to 9 falls to the final else branch. Most branches repeat one node
 * set-up sequence and one store-once pattern, described where they first occur.
 */
package unnamed

import android.util.Size

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.dorvofen.ui.compose.FullScreenErrorKt
import com.dorvofen.ui.compose.PDPullToRefreshBoxKt

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.text.StringsKt

import planday.feature.login.view.signup.bottomsheets.SignUpTeamRolesBottomSheetKt
import planday.feature.login.view.signup.screens.`ComposableSingletons$SignUpBusinessNameAndTypeKt`
import planday.feature.login.view.signup.screens.`ComposableSingletons$SignUpBusinessSizeAndLocationKt`
import planday.feature.login.view.signup.screens.`ComposableSingletons$SignUpPhoneAndLanguageScreenKt`
import planday.feature.login.viewmodel.signup.SignUpBottomSheetTeamMode
import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState
import planday.feature.login.viewmodel.signup.SignUpBusinessTypeViewState
import planday.feature.login.viewmodel.signup.SignUpLanguageViewState
import planday.feature.login.viewmodel.signup.SignUpPhonePrefixesViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.overview.view.OverviewFragmentKt
import planday.feature.overview.viewmodel.OverviewViewState
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonKt
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.OrbitTextFieldKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Composable content shared by several screens; [mode] selects which content is drawn
 * and how the captured values are interpreted.
 */
class ComposableContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 to 7 are handled inline, 8 goes to invokeTeamRoleSheet, 9 to
     * invokeTimesheetList, and any other value, including the 10 set by the YourScheduleViewState
     * constructor, reaches the else branch.
     */
    @JvmField
    val mode: Int
    /**
     * first, second, action, third, fourth and fifth are untyped slots whose meaning depends on
     * mode. Each branch casts them back, so a slot holding the wrong type for the chosen mode
     * throws when invoke runs, not when the object is built.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val action: Function<*>?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(first: Any?, second: Any?, action: Function<*>?, third: Any?, fourthAction: Function<*>?, fifth: Any?, mode: Int) {
        // Stores the arguments slot for slot, with fourthAction landing in fourth. The branches
        // for modes 0, 2, 3 and 9 have no dedicated constructor and cast from this layout. For
        // example, mode 9 reads first as a TimesheetViewState and second as a two-argument
        // function, and mode 2 reads third and fifth as non-null Strings.
        this.mode = mode
        this.first = first
        this.second = second
        this.action = action
        this.third = third
        this.fourth = fourthAction
        this.fifth = fifth
    }

    /**
     * Takes mode as a parameter, and the branches for modes 4, 5 and 6 read this layout. The
     * storage order is not the parameter order: controller goes to fourth, text to fifth and
     * onChange to third, which is where those branches look for the keyboard controller, the query
     * and the query-change callback.
     */
    constructor(
        first: Any?,
        list: List<*>?,
        action: Function1<*, *>?,
        controller: SoftwareKeyboardController?,
        text: String?,
        onChange: Function1<*, *>?,
        mode: Int
    ) {
        this.mode = mode
        this.first = first
        this.second = list
        this.action = action
        this.fourth = controller
        this.fifth = text
        this.third = onChange
    }

    /**
     * Fixes mode 7. Branch 7 reads first as the prefix list, second as the keyboard controller,
     * fourth as the query and fifth as the SignUpPhonePrefixesViewState. This layout therefore
     * differs from the one used for modes 4 to 6, even though the parameters look alike.
     */
    constructor(
        list: List<*>?,
        action: Function1<*, *>?,
        controller: SoftwareKeyboardController?,
        text: String?,
        onChange: Function1<*, *>?,
        viewState: SignUpPhonePrefixesViewState?
    ) {
        this.mode = 7
        this.first = list
        this.action = action
        this.second = controller
        this.fourth = text
        this.third = onChange
        this.fifth = viewState
    }

    /**
     * Fixes mode 8 for invokeTeamRoleSheet. The MutableState goes into first and the view state
     * into second, the two change callbacks go into action and third, and the cancel and save
     * callbacks fill fourth and fifth.
     */
    constructor(
        viewState: SignUpScreenViewState.SignUpTeamRolesViewState?,
        onTitleChange: Function1<*, *>?,
        onRoleChange: Function1<*, *>?,
        state: MutableState<*>?,
        onCancelClick: Function0<*>?,
        onSaveClick: Function0<*>?
    ) {
        this.mode = 8
        this.second = viewState
        this.action = onTitleChange
        this.third = onRoleChange
        this.first = state
        this.fourth = onCancelClick
        this.fifth = onSaveClick
    }

    /**
     * Fixes mode 1. The view state, fragment and snackbar host go into first, second and third,
     * and the three callbacks go into action, fourth and fifth, matching the casts at the top of
     * branch 1.
     */
    constructor(
        viewState: ManageAccountViewState?,
        fragment: ManageAccountsFragment?,
        snackbarHostState: SnackbarHostState?,
        onAccountClick: Function1<*, *>?,
        onEditClick: Function2<*, *, *>?,
        onAddNewClick: Function0<*>?
    ) {
        this.mode = 1
        this.first = viewState
        this.second = fragment
        this.third = snackbarHostState
        this.action = onAccountClick
        this.fourth = onEditClick
        this.fifth = onAddNewClick
    }

    /**
     * Fixes mode 10, which has no case of its own and is served by the else branch of invoke.
     * twoArgCallback is stored in second, while the three one-argument callbacks use action, third
     * and fourth.
     */
    constructor(
        viewState: YourScheduleViewState?,
        callback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        thirdCallback: Function1<*, *>?,
        twoArgCallback: Function2<*, *, *>?,
        noArgCallback: Function0<*>?
    ) {
        this.mode = 10
        this.first = viewState
        this.action = callback
        this.third = secondCallback
        this.fourth = thirdCallback
        this.second = twoArgCallback
        this.fifth = noArgCallback
    }

    /**
     * Body for mode 8. Builds a column holding a heading, a title field, the role selection, an
     * optional delete button and a row with Cancel and Add or Save. The heading and the primary
     * label both depend on whether viewState.mode is CREATE. All six slots are cast to non-null
     * types, so none may be null for this mode.
     */
    private fun invokeTeamRoleSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewState = second as SignUpScreenViewState.SignUpTeamRolesViewState
        val onTitleChange = action as Function1<Any?, Any?>
        val onRoleChange = third as Function1<Any?, Any?>
        val isSheetVisible = first as MutableState<Any?>
        val onCancelClick = fourth as Function0<Any?>
        val onSaveClick = fifth as Function0<Any?>
        // p1 is not used beyond this cast, which throws when invoke is called with a receiver that
        // is not a ColumnScope.
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The second argument is true unless bits 0x01 and 0x10 of changed are exactly 0x10. For
        // example, changed = 16 gives 16 and 0x11 = 16, so false; changed = 17 gives 17 and
        // changed = 0 gives 0, both true. When composer.q returns false, only composer.F() runs
        // and nothing is built.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val scrollModifier = WindowInsetsPadding_androidKt.a(
                ScrollableKt.b(ScrollKt.a(0, composer, 1), Orientation.Vertical)
            )
            val spacingLocal = OrbitThemeKt.LocalSpacing
            // Both the column padding (lg) and the gap passed to Arrangement.g (xl) are read from
            // the same LocalSpacing value, so a theme change moves both together.
            val columnModifier = PaddingKt.f(scrollModifier, (composer.l(spacingLocal) as SpacingSpecification).lg)
            val columnPolicy = ColumnKt.a(
                Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).xl),
                Alignment.Companion.m, composer, 0
            )
            // The hash, locals and materialized modifier are taken before the node is started and
            // applied right after it, in the order measure policy, locals, key hash, modifier. The
            // button row below repeats the same sequence with the same setter values.
            val columnHash = composer.m().hashCode()
            val columnLocals = composer.o()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // If composer.j() is null, ComposablesKt.b() is called and a NullPointerException
            // follows, so nothing after this check runs in that case.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            // The result of composer.f() chooses between composer.E(nodeFactory) and composer.p().
            // The same call also forces the key-hash update a few steps below.
            if (composer.f()) {
                composer.E(nodeFactory)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.d(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.d(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash goes to NodeHelpers only when composer.f() is true or composer.y()
            // differs from columnHash. Otherwise that update is skipped for this pass.
            if (composer.f() || composer.y() != columnHash) {
                NodeHelpers.setCompositeKeyHash(columnHash, columnHash, composer, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, columnMaterialized, setModifier)

            // sheetMode is read once and drives the heading, the delete button and the primary
            // label. Any value other than CREATE gets the edit heading and the Save label, while
            // the delete button needs EDIT exactly.
            val sheetMode = viewState.mode
            val createMode = SignUpBottomSheetTeamMode.CREATE
            TextKt.d(
                StringResources_androidKt.b(
                    composer,
                    if (sheetMode == createMode) planday.feature.login.R.string.SignUp_AddRole
                    else planday.feature.login.R.string.SignUp_EditRole
                ), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).heading3,
                composer, 0, 0, 131070
            )

            // The field gets label, title, helper text, the non-unique error string and
            // hasTitleError. onTitleChange is the only callback passed to OrbitTextField, and the
            // shown value comes from viewState.title on each pass.
            val label = StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_Role_Title)
            val title = viewState.title
            val helper = StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_RoleTitleExplainer)
            val hasTitleError = viewState.hasTitleError
            OrbitTextFieldKt.OrbitTextField(
                null, null, null, null, title, helper, null,
                StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_RoleTitle_Error_NonUniqueValue),
                null, label, hasTitleError, false, true,
                false, 255, 0, null, null, onTitleChange, null, composer, 0, 24960, 1812815
            )

            // Role choices are handed to TeamRoleSelection with the whole viewState and
            // onRoleChange, so that composable reads its own fields from the view state.
            SignUpTeamRolesBottomSheetKt.TeamRoleSelection(viewState, onRoleChange, composer, 0)

            // EDIT with isDeleteHidden false shows the delete button. EDIT with isDeleteHidden
            // true, or CREATE, opens the other group key and adds nothing. Both keys are closed by
            // the single composer.H() after the if.
            if (sheetMode == SignUpBottomSheetTeamMode.EDIT && !viewState.isDeleteHidden) {
                composer.N(1166546761)
                val deleteLabel = StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_DeleteRoleCTALabel)
                val iconType = IconType.IconResource(planday.feature.login.R.drawable.delete)
                val width = OrbitButtonWidth.FILL_MAX_WIDTH
                // onDeleteClick is built from isSheetVisible only when the value read back equals
                // Composer.Companion.a, and is then handed to composer.r. It captures only
                // isSheetVisible, not viewState or the callbacks, so a stored instance does not
                // depend on later view-state values.
                var onDeleteClick = composer.y()
                if (onDeleteClick === Composer.Companion.a) {
                    onDeleteClick = StateAction(1, isSheetVisible)
                    composer.r(onDeleteClick)
                }
                OrbitButtonKt.OrbitButton(
                    null, null, deleteLabel, OrbitButtonType.Critical.a, onDeleteClick as Function0<Any?>, false, false,
                    width, iconType, null, false, composer, 12607488, 0, 3683
                )
            } else {
                composer.N(1161313062)
            }
            composer.H()

            // The row reuses nodeFactory and the four ComposeUiNode setters read for the column.
            // Its spacing comes from the md entry of the same LocalSpacing.
            val rowModifier = SizeKt.f(Modifier.Companion.a, 1.0f)
            val rowPolicy = RowKt.a(
                Arrangement.h((composer.l(spacingLocal) as SpacingSpecification).md, Alignment.Companion.o),
                Alignment.Companion.j, composer, 0
            )
            val rowHash = composer.m().hashCode()
            val rowLocals = composer.o()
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
            Updater.d(composer, rowLocals, setLocals)
            if (composer.f() || composer.y() != rowHash) {
                NodeHelpers.setCompositeKeyHash(rowHash, rowHash, composer, setKeyHash)
            }
            Updater.d(composer, rowMaterialized, setModifier)

            // Cancel receives onCancelClick unchanged. Unlike the delete action, it is not wrapped
            // or stored through composer.r.
            OrbitButtonKt.OrbitButton(
                null, null, StringResources_androidKt.b(composer, planday.feature.login.R.string.Cancel),
                OrbitButtonType.Subtle.a, onCancelClick, false, false, null, null, null, false, composer, 0, 0, 4067
            )

            // actionLabel is read inside separately keyed groups: 1726413206 for CREATE and
            // 1726502517 for every other mode, each closed before the button is added.
            val actionLabel: String
            if (sheetMode == createMode) {
                composer.N(1726413206)
                actionLabel = StringResources_androidKt.b(composer, planday.feature.login.R.string.Add)
                composer.H()
            } else {
                composer.N(1726502517)
                actionLabel = StringResources_androidKt.b(composer, planday.feature.login.R.string.Save)
                composer.H()
            }

            // hasTitle is false only for an empty title. "" has length 0, so false, while " " has
            // length 1, so true; a title of spaces still gives true here. hasTitle is passed to
            // the primary button alongside onSaveClick.
            val hasTitle = viewState.title.length > 0
            OrbitButtonKt.OrbitButton(
                null, null, actionLabel, OrbitButtonType.Primary.a, onSaveClick, false, hasTitle, null, null, null,
                false, composer, 0, 0, 4003
            )

            // There is one composer.s() for each of the two composer.D() calls above: the row's
            // first, then the column's.
            composer.s()
            composer.s()
        } else {
            composer.F()
        }
        return Unit
    }

    /**
     * Body for mode 9. Casts the timesheet view state and five callbacks, then passes them to
     * LazyListContent, which becomes the content argument of LazyDslKt.a. The list state comes
     * from LazyListStateKt.a(0, 0, 3, composer), and the list is spaced by the lg spacing value.
     */
    private fun invokeTimesheetList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewState = first as TimesheetViewState
        val onWorkDayClick = second as Function2<Any?, Any?, Any?>
        val userOnView = action as Function1<Any?, Any?>
        val userOnServerClick = third as Function1<Any?, Any?>
        val errorAction = fourth as Function0<Any?>
        val loadMore = fifth as Function0<Any?>
        // p1 is only cast, so invoke must be called with a BoxScope receiver for this mode.
        p1 as BoxScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val listState = LazyListStateKt.a(0, 0, 3, composer)
            val modifier = SizeKt.e(Modifier.Companion.a, 1.0f)
            val arrangement = Arrangement.g((composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).lg)
            // Uses the non-short-circuit or, so every one of the six checks on composer runs on
            // each pass even after one returns true. Rewriting this with || would skip calls and
            // change the sequence of calls the composer sees.
            val inputsChanged = composer.A(viewState) or composer.M(onWorkDayClick) or composer.M(userOnView) or
                composer.M(userOnServerClick) or composer.M(errorAction) or composer.M(loadMore)
            var content = composer.y()
            // content is rebuilt when any input check reports true, or when the value read back is
            // Composer.Companion.a. Otherwise the instance read back is passed on unchanged, still
            // holding the callbacks it was built with.
            if (inputsChanged || content === Composer.Companion.a) {
                val newContent = LazyListContent(viewState, onWorkDayClick, userOnView, userOnServerClick, errorAction, loadMore)
                composer.r(newContent)
                content = newContent
            }
            LazyDslKt.a(
                modifier, listState, null, false, arrangement, Alignment.Companion.n, null, false, null,
                content as Function1<Any?, Any?>, composer, 196614, 460
            )
        } else {
            composer.F()
        }
        return Unit
    }

    /**
     * Every branch casts p2 to Composer and p3 to Int and returns Unit. The locals above the when
     * are read once and shared by the branches that need them.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = Modifier.Companion.a
        val rectangle = RectangleShapeKt.a
        val horizontalAlignment = Alignment.Companion.m
        val empty = Composer.Companion.a
        // fallback is always false, so the else branch's `if (x) true else fallback` evaluates to
        // x.
        val fallback = false
        return when (mode) {
            // Mode 0: a card for the absence-request view state, plus two animated blocks. Unlike
            // the other branches it never tests the change flags, so p3 is cast but unused and the
            // body runs on every call.
            0 -> {
                val widthState = first as MutableState<Any?>
                val viewState = second as AbsenceRequestViewState
                val callback = action as Function1<Any?, Any?>
                val secondCallback = third as Function1<Any?, Any?>
                val thirdCallback = fourth as Function1<Any?, Any?>
                val fourthCallback = fifth as Function1<Any?, Any?>
                // p1 must be an AnimatedVisibilityScope, although nothing in this branch reads it
                // after the cast.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val modifier = SizeKt.f(emptyModifier, 1.0f)
                var onRemeasured = composer.y()
                if (onRemeasured === empty) {
                    // SizeStateUpdater is built with widthState only when the value read back is
                    // empty. It is then attached through OnRemeasuredModifierKt.a, and widthState
                    // is the same MutableState read later to compute offset.
                    onRemeasured = SizeStateUpdater(0, widthState)
                    composer.r(onRemeasured)
                }
                val measuredModifier = OnRemeasuredModifierKt.a(modifier, onRemeasured as Function1<Any?, Any?>)
                val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
                val boxHash = composer.m().hashCode()
                val boxLocals = composer.o()
                val boxMaterialized = ComposedModifierKt.c(composer, measuredModifier)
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
                Updater.d(composer, boxLocals, ComposeUiNode.Companion.e)
                val setKeyHash = ComposeUiNode.Companion.g
                if (composer.f() || composer.y() != boxHash) {
                    NodeHelpers.setCompositeKeyHash(boxHash, boxHash, composer, setKeyHash)
                }
                Updater.d(composer, boxMaterialized, ComposeUiNode.Companion.d)
                // The card spans the box, uses the theme's card shape and a border from base4 with
                // width argument 1. Its body is CardContent over the view state and all four
                // callbacks, with trailing tag 2.
                val elevation = CardDefaults.b(0, 62)
                val cardShape = (composer.l(OrbitThemeKt.LocalShapes) as ShapesSpecification).card
                CardKt.a(
                    SizeKt.f(emptyModifier, 1.0f), cardShape, null, elevation,
                    BorderStrokeKt.a((composer.l(OrbitThemeKt.LocalColorPalette) as ColorPalette).base4, 1),
                    ComposableLambdaKt.b(
                        1549185394,
                        CardContent(viewState, callback, secondCallback, thirdCallback, fourthCallback, 2), composer
                    ), composer, 196614, 4
                )
                // widthState must hold a Number; toInt() truncates it before Density.C1 produces
                // offset. A stored 120.7f would become 120, and a non-Number value throws on the
                // cast.
                val offset = (composer.l(CompositionLocalsKt.h) as Density).C1((widthState.getValue() as Number).toInt())
                // Both animated blocks depend on the same viewState.showInfoItem flag, so they are
                // shown or hidden together. The first wraps OffsetContent(offset, 0) and the
                // second wraps ExitContent(0), each with its own transition built from
                // AnimationSpecKt.d values.
                AnimatedVisibilityKt.d(
                    viewState.showInfoItem, null,
                    EnterExitTransitionKt.g(AnimationSpecKt.d(150, 0, null, 6), 2), null, null,
                    ComposableLambdaKt.b(449754060, OffsetContent(offset, 0), composer), composer, 196992, 26
                )
                AnimatedVisibilityKt.d(
                    viewState.showInfoItem, null,
                    EnterExitTransitionKt.j(AnimationSpecKt.d(500, 150, null, 4), 0.2f, 4)
                        .b(EnterExitTransitionKt.g(AnimationSpecKt.d(400, 150, null, 4), 2)), null, null,
                    ComposableLambdaKt.b(-1594275467, ExitContent(0), composer), composer, 196608, 26
                )
                // There is a single composer.s() here, paired with the one box node started in
                // this branch.
                composer.s()
                Unit
            }

            // Mode 1: account list inside a padded box, with a loading indicator on top. The
            // padding comes from p1 and is the only argument checked into changed.
            1 -> {
                val viewState = first as ManageAccountViewState
                val fragment = second as ManageAccountsFragment
                val snackbarHostState = third as SnackbarHostState
                val onAccountClick = action as Function1<Any?, Any?>
                val onEditClick = fourth as Function2<Any?, Any?, Any?>
                val onAddNewClick = fifth as Function0<Any?>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit 2 nor bit 4 of changed is set, the padding check decides which
                // one is added: 4 if composer.M(padding) is true, else 2. Changed bits from the
                // caller are kept as they are.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.M(padding)) 4 else 2
                }
                // With bit 0x02 or 0x04 now set, the mask 0x13 decides. changed = 18 (2 | 16)
                // gives 18, so false; 20 (4 | 16) gives 16, so true; 19 gives 19, so true.
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = PaddingKt.e(emptyModifier, padding)
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                    val boxHash = composer.m().hashCode()
                    val boxLocals = composer.o()
                    val boxMaterialized = ComposedModifierKt.c(composer, modifier)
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
                    Updater.d(composer, boxLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != boxHash) {
                        NodeHelpers.setCompositeKeyHash(boxHash, boxHash, composer, setKeyHash)
                    }
                    Updater.d(composer, boxMaterialized, ComposeUiNode.Companion.d)
                    // All six checks run because `or` does not short-circuit. viewState and
                    // fragment go through composer.A, while the snackbar host and callbacks go
                    // through composer.M.
                    val inputsChanged = composer.A(viewState) or composer.A(fragment) or composer.M(snackbarHostState) or
                        composer.M(onAccountClick) or composer.M(onEditClick) or composer.M(onAddNewClick)
                    var content = composer.y()
                    if (inputsChanged || content === empty) {
                        // This LazyListContent takes the account state, fragment, snackbar host
                        // and three callbacks, a different argument set from the mode 9 call. It
                        // is rebuilt only on a reported change or an empty read.
                        content = LazyListContent(viewState, fragment, snackbarHostState, onAccountClick, onEditClick, onAddNewClick)
                        composer.r(content)
                    }
                    LazyDslKt.a(
                        null, null, null, false, null, null, null, false, null, content as Function1<Any?, Any?>,
                        composer, 0, 511
                    )
                    // While isLoading is true, a progress indicator is added in the same box after
                    // the list, placed through BoxScopeInstance with Alignment.Companion.b. When
                    // isLoading is false, only group key 2213168 is opened and closed.
                    if (viewState.isLoading) {
                        composer.N(11432041)
                        val progressModifier = SizeKt.f(emptyModifier, 1.0f)
                        val alignment = Alignment.Companion.b
                        ProgressIndicatorKt.d(BoxScopeInstance.a.i(progressModifier, alignment), 0L, 0.0f, 0L, composer, 0, 0)
                    } else {
                        composer.N(2213168)
                    }
                    composer.H()
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Mode 2: a row with an optional leading icon, the text or placeholder, optional
            // trailing content after the text and an optional trailing icon. third and fifth must
            // be non-null Strings; the three function slots may be null.
            2 -> {
                val modifier = first as Modifier
                val trailingIcon = second as Function2<Any?, Any?, Any?>?
                val leadingIcon = action as Function2<Any?, Any?, Any?>?
                val text = third as String
                val afterText = fourth as Function2<Any?, Any?, Any?>?
                val placeholder = fifth as String
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // The outer row wraps the caller's modifier, and its two ends are the leading
                    // row and the trailing icon.
                    val outerModifier = SizeKt.b(modifier, 0.0f, 24, 1)
                    val spaceBetween = Arrangement.g
                    val verticalAlignment = Alignment.Companion.k
                    val outerPolicy = RowKt.a(spaceBetween, verticalAlignment, composer, 54)
                    val outerHash = composer.m().hashCode()
                    val outerLocals = composer.o()
                    val outerMaterialized = ComposedModifierKt.c(composer, outerModifier)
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
                    Updater.d(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != outerHash) {
                        NodeHelpers.setCompositeKeyHash(outerHash, outerHash, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, outerMaterialized, setModifier)

                    // The leading row starts while the outer row is open and itself contains the
                    // text row. Its closing call comes only after the text row's, so the text and
                    // afterText sit inside it, next to the leading icon.
                    val start = Arrangement.a
                    val leadingPolicy = RowKt.a(start, verticalAlignment, composer, 48)
                    val leadingHash = composer.m().hashCode()
                    val leadingLocals = composer.o()
                    val leadingMaterialized = ComposedModifierKt.c(composer, emptyModifier)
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
                    Updater.d(composer, leadingPolicy, setMeasurePolicy)
                    Updater.d(composer, leadingLocals, setLocals)
                    if (composer.f() || composer.y() != leadingHash) {
                        NodeHelpers.setCompositeKeyHash(leadingHash, leadingHash, composer, setKeyHash)
                    }
                    Updater.d(composer, leadingMaterialized, setModifier)
                    // Each optional composable is invoked with (composer, 0) only when non-null.
                    // The null and non-null cases open different group keys, 30854216 and
                    // 30854217, so switching between them starts a different group.
                    if (leadingIcon == null) {
                        composer.N(30854216)
                    } else {
                        composer.N(30854217)
                        leadingIcon.invoke(composer, 0)
                    }
                    composer.H()

                    val textRowPolicy = RowKt.a(start, Alignment.Companion.j, composer, 0)
                    val textRowHash = composer.m().hashCode()
                    val textRowLocals = composer.o()
                    val textRowMaterialized = ComposedModifierKt.c(composer, emptyModifier)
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
                    Updater.d(composer, textRowPolicy, setMeasurePolicy)
                    Updater.d(composer, textRowLocals, setLocals)
                    if (composer.f() || composer.y() != textRowHash) {
                        NodeHelpers.setCompositeKeyHash(textRowHash, textRowHash, composer, setKeyHash)
                    }
                    Updater.d(composer, textRowMaterialized, setModifier)
                    // textPadding is built only when a leading icon exists, from the sm spacing.
                    // Without a leading icon the text gets emptyModifier, so its modifier carries
                    // no padding.
                    val textPadding: Modifier?
                    if (leadingIcon == null) {
                        composer.N(1574748770)
                        composer.H()
                        textPadding = null
                    } else {
                        composer.N(1574748771)
                        textPadding = PaddingKt.j(
                            emptyModifier, (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).sm, 0.0f,
                            0.0f, 0.0f, 14
                        )
                        composer.H()
                    }
                    val textModifier = textPadding ?: emptyModifier
                    // Blank text falls back to the placeholder, drawn in the muted color.
                    val textToShow = if (StringsKt.F(text)) placeholder else text
                    val style = (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).bodyM
                    val textColor: Long
                    // The color follows the same check as textToShow. text "" shows the
                    // placeholder in base60; text "abc" shows "abc" in base90. Each case opens its
                    // own group before the shared composer.H().
                    if (StringsKt.F(text)) {
                        composer.N(-364835389)
                        textColor = (composer.l(OrbitThemeKt.LocalOrbitColors) as OrbitColor).base60
                    } else {
                        composer.N(-364834238)
                        textColor = (composer.l(OrbitThemeKt.LocalOrbitColors) as OrbitColor).base90
                    }
                    composer.H()
                    TextKt.d(
                        textToShow, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131064
                    )
                    // afterText follows the text inside the text row, so it stays next to the text
                    // rather than at the row's far end.
                    if (afterText == null) {
                        composer.N(1575125668)
                    } else {
                        composer.N(1575125669)
                        afterText.invoke(composer, 0)
                    }
                    composer.H()
                    // These two calls close the text row and then the leading row. The trailing
                    // icon that follows belongs to the outer row only.
                    composer.s()
                    composer.s()
                    if (trailingIcon == null) {
                        composer.N(854001804)
                    } else {
                        composer.N(854001805)
                        trailingIcon.invoke(composer, 0)
                    }
                    composer.H()
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Mode 3: overview screen. Exactly one of four contents is chosen, checked in this
            // order: general error, network error, full-screen loading, then the pull-to-refresh
            // content. If hasGeneralError and hasNetworkError are both true, only the general
            // error is shown.
            3 -> {
                val viewState = first as OverviewViewState
                val onRetry = second as Function0<Any?>
                val onRefresh = action as Function0<Any?>
                val onSetAuthAppClick = third as Function0<Any?>
                val onMaybeLaterClick = fourth as Function0<Any?>
                val onClickListener = fifth as Function0<Any?>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.M(padding)) 4 else 2
                }
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    val paletteLocal = OrbitThemeKt.LocalColorPalette
                    // The whole column gets the base0 background in the rectangle shape. The error
                    // views below use the same base0 value for their own background.
                    val background = BackgroundKt.b(emptyModifier, (composer.l(paletteLocal) as ColorPalette).base0, rectangle)
                    val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, background)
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
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // This branch applies the key hash through Updater.a and Updater.c without the
                    // composer.f() or composer.y() test the other branches use. The loading box
                    // below does the same through ComposerHelpers.applyKeyHash.
                    Updater.a(composer, columnHash, setKeyHash)
                    val keyHashApplier = ComposeUiNode.Companion.h
                    Updater.c(composer, keyHashApplier)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnMaterialized, setModifier)
                    val hasGeneralError = viewState.hasGeneralError
                    val loadingState = viewState.loadingState
                    if (hasGeneralError) {
                        composer.N(1931628073)
                        val errorBackground = (composer.l(paletteLocal) as ColorPalette).base0
                        val messageRes = planday.feature.overview.R.string.CommonTerms_UnknownError
                        // Both error views get Size(100, 100) and the base0 background wrapped in
                        // Color, and both retry through onRetry. Only the general error passes a
                        // string resource, CommonTerms_UnknownError.
                        val size = Size(100, 100)
                        FullScreenErrorKt.FullScreenError(
                            messageRes, null, size, onRetry, 0, Color(errorBackground), null, composer, 0, 82
                        )
                        composer.H()
                    } else if (viewState.hasNetworkError) {
                        composer.N(1932010458)
                        val errorBackground = (composer.l(paletteLocal) as ColorPalette).base0
                        FullScreenErrorKt.FullScreenNetworkError(
                            null, onRetry, Color(errorBackground), Size(100, 100), composer, 0, 1
                        )
                        composer.H()
                    } else if (loadingState.isFullScreenLoading) {
                        composer.N(1932358123)
                        val boxModifier = SizeKt.e(emptyModifier, 1.0f)
                        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                        val boxHash = composer.m().hashCode()
                        val boxLocals = composer.o()
                        val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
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
                        Updater.d(composer, boxPolicy, setMeasurePolicy)
                        Updater.d(composer, boxLocals, setLocals)
                        // Same key-hash handling as the column above, done in one helper call that
                        // receives both setKeyHash and keyHashApplier.
                        ComposerHelpers.applyKeyHash(boxHash, composer, setKeyHash, composer, keyHashApplier)
                        Updater.d(composer, boxMaterialized, setModifier)
                        val indicatorColor = (composer.l(paletteLocal) as ColorPalette).base30
                        val alignment = Alignment.Companion.e
                        ProgressIndicatorKt.a(
                            BoxScopeInstance.a.i(emptyModifier, alignment), indicatorColor, 0.0f, 0L, 0, 0.0f,
                            composer, 0, 60
                        )
                        composer.s()
                        composer.H()
                    } else {
                        composer.N(1932763324)
                        val refreshState = PullToRefreshKt.e(composer)
                        val isRefreshing = loadingState.isRefreshing
                        // padding from p1 is applied only here, to the refresh box. The error and
                        // loading views ignore it.
                        val boxModifier = SizeKt.e(PaddingKt.e(emptyModifier, padding), 1.0f)
                        // refreshAction wraps onRefresh with tag 23 and is rebuilt only when the
                        // onRefresh check reports true or the read value is empty. A new onRefresh
                        // therefore reaches PDPullToRefreshBox through a new wrapper.
                        val refreshChanged = composer.M(onRefresh)
                        var refreshAction = composer.y()
                        if (refreshChanged || refreshAction === empty) {
                            refreshAction = RefreshAction(23, onRefresh)
                            composer.r(refreshAction)
                        }
                        // isRefreshing comes from loadingState, and the box content is
                        // StateContent(viewState, 13). refreshState is created by
                        // PullToRefreshKt.e on each pass through this branch.
                        PDPullToRefreshBoxKt.PDPullToRefreshBox(
                            isRefreshing, refreshAction as Function0<Any?>, boxModifier, refreshState,
                            ComposableLambdaKt.b(1093321501, StateContent(viewState, 13), composer), composer, 24576, 0
                        )
                        // OverviewPrompt is reachable only with no error and no full-screen
                        // loading, and then only while contentVisible is true. It receives
                        // onSetAuthAppClick, onMaybeLaterClick and onClickListener.
                        if (viewState.contentVisible) {
                            composer.N(1934155131)
                            OverviewFragmentKt.OverviewPrompt(onSetAuthAppClick, onMaybeLaterClick, onClickListener, composer, 0)
                        } else {
                            composer.N(1923701528)
                        }
                        // The first composer.H() closes the contentVisible group and the second
                        // closes the outer 1932763324 group, matching the nesting of the two
                        // composer.N calls.
                        composer.H()
                        composer.H()
                    }
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Modes 4, 5 and 6 run the same steps. They differ only in the view-state type, the
            // tag given to SearchField (0, 1, 2), the expand listener (SearchExpandListener(25),
            // SearchExpandListener(26), SearchExpandCallback(1)), the ComposableSingletons slot
            // and the LazyProducer tag (0, 1, 3).
            4 -> {
                val viewState = first as SignUpBusinessTypeViewState
                val items = second as List<Any?>
                val onItemClick = action as Function1<Any?, Any?>
                val keyboardController = fourth as SoftwareKeyboardController
                val query = fifth as String
                val onQueryChange = third as Function1<Any?, Any?>
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // selectedState is created from viewState only when the value read back is
                    // empty. Otherwise the value read back is used as is, so a later viewState
                    // argument does not replace it here.
                    var remembered = composer.y()
                    if (remembered === empty) {
                        remembered = SnapshotStateKt.g(viewState)
                        composer.r(remembered)
                    }
                    val selectedState = remembered as MutableState<Any?>
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val horizontalPadding = (composer.l(spacingLocal) as SpacingSpecification).lg
                    val columnModifier = PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2)
                    val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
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
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnHash) {
                        NodeHelpers.setCompositeKeyHash(columnHash, columnHash, composer, setKeyHash)
                    }
                    Updater.d(composer, columnMaterialized, ComposeUiNode.Companion.d)
                    val colorsLocal = OrbitThemeKt.LocalOrbitColors
                    // The input field, the container and later the list background all use base40,
                    // so the search bar and list share one color.
                    val inputFieldColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val containerColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val searchColors = SearchBarColors(inputFieldColor, containerColor)
                    // The search field receives the keyboard controller, the current query and
                    // onQueryChange. The query shown always comes from the fifth slot passed to
                    // this instance.
                    val inputField = ComposableLambdaKt.b(
                        225553381,
                        SearchField(keyboardController, query, onQueryChange, 0), composer
                    )
                    // The expand listener captures nothing from this branch, so it is created
                    // once, on an empty read, and never rebuilt.
                    var onExpandedChange = composer.y()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchExpandListener(25)
                        composer.r(onExpandedChange)
                    }
                    SearchBarKt.b(
                        inputField, onExpandedChange as Function1<Any?, Any?>, emptyModifier, null, searchColors, 0.0f,
                        0.0f, null, `ComposableSingletons$SignUpBusinessNameAndTypeKt`.c, composer, 805309878
                    )
                    // The list gets top spacing lg over base40; the values 13 and 0.0f select
                    // which padding edges are set in PaddingKt.j.
                    val listModifier = BackgroundKt.b(
                        PaddingKt.j(emptyModifier, 0.0f, (composer.l(spacingLocal) as SpacingSpecification).lg, 0.0f, 0.0f, 13),
                        (composer.l(colorsLocal) as OrbitColor).base40, rectangle
                    )
                    val listArrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).sm)
                    // Only items and onItemClick are checked. selectedState is left out because it
                    // is the same stored object on each pass, so LazyProducer can keep capturing
                    // it.
                    val listChanged = composer.A(items) or composer.M(onItemClick)
                    var listContent = composer.y()
                    if (listChanged || listContent === empty) {
                        listContent = LazyProducer(items, onItemClick, selectedState, 0)
                        composer.r(listContent)
                    }
                    LazyDslKt.a(
                        listModifier, null, null, false, listArrangement, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 0, 494
                    )
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Same steps as mode 4, driven by SignUpBusinessLocationViewState, with SearchField
            // tag 1, SearchExpandListener(26) and LazyProducer tag 1.
            5 -> {
                val viewState = first as SignUpBusinessLocationViewState
                val items = second as List<Any?>
                val onItemClick = action as Function1<Any?, Any?>
                val keyboardController = fourth as SoftwareKeyboardController
                val query = fifth as String
                val onQueryChange = third as Function1<Any?, Any?>
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    var remembered = composer.y()
                    if (remembered === empty) {
                        remembered = SnapshotStateKt.g(viewState)
                        composer.r(remembered)
                    }
                    val selectedState = remembered as MutableState<Any?>
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val horizontalPadding = (composer.l(spacingLocal) as SpacingSpecification).lg
                    val columnModifier = PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2)
                    val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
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
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnHash) {
                        NodeHelpers.setCompositeKeyHash(columnHash, columnHash, composer, setKeyHash)
                    }
                    Updater.d(composer, columnMaterialized, ComposeUiNode.Companion.d)
                    val colorsLocal = OrbitThemeKt.LocalOrbitColors
                    val inputFieldColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val containerColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val searchColors = SearchBarColors(inputFieldColor, containerColor)
                    val inputField = ComposableLambdaKt.b(
                        1124935776,
                        SearchField(keyboardController, query, onQueryChange, 1), composer
                    )
                    var onExpandedChange = composer.y()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchExpandListener(26)
                        composer.r(onExpandedChange)
                    }
                    SearchBarKt.b(
                        inputField, onExpandedChange as Function1<Any?, Any?>, emptyModifier, null, searchColors, 0.0f,
                        0.0f, null, `ComposableSingletons$SignUpBusinessSizeAndLocationKt`.c, composer, 805309878
                    )
                    val listModifier = BackgroundKt.b(
                        PaddingKt.j(emptyModifier, 0.0f, (composer.l(spacingLocal) as SpacingSpecification).lg, 0.0f, 0.0f, 13),
                        (composer.l(colorsLocal) as OrbitColor).base40, rectangle
                    )
                    val listArrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).sm)
                    val listChanged = composer.A(items) or composer.M(onItemClick)
                    var listContent = composer.y()
                    if (listChanged || listContent === empty) {
                        listContent = LazyProducer(items, onItemClick, selectedState, 1)
                        composer.r(listContent)
                    }
                    LazyDslKt.a(
                        listModifier, null, null, false, listArrangement, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 0, 494
                    )
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Same steps as mode 4, driven by SignUpLanguageViewState, with SearchField tag 2,
            // SearchExpandCallback(1) and LazyProducer tag 3.
            6 -> {
                val viewState = first as SignUpLanguageViewState
                val items = second as List<Any?>
                val onItemClick = action as Function1<Any?, Any?>
                val keyboardController = fourth as SoftwareKeyboardController
                val query = fifth as String
                val onQueryChange = third as Function1<Any?, Any?>
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    var remembered = composer.y()
                    if (remembered === empty) {
                        remembered = SnapshotStateKt.g(viewState)
                        composer.r(remembered)
                    }
                    val selectedState = remembered as MutableState<Any?>
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val horizontalPadding = (composer.l(spacingLocal) as SpacingSpecification).lg
                    val columnModifier = PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2)
                    val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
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
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnHash) {
                        NodeHelpers.setCompositeKeyHash(columnHash, columnHash, composer, setKeyHash)
                    }
                    Updater.d(composer, columnMaterialized, ComposeUiNode.Companion.d)
                    val colorsLocal = OrbitThemeKt.LocalOrbitColors
                    val inputFieldColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val containerColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val searchColors = SearchBarColors(inputFieldColor, containerColor)
                    val inputField = ComposableLambdaKt.b(
                        581132182,
                        SearchField(keyboardController, query, onQueryChange, 2), composer
                    )
                    var onExpandedChange = composer.y()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchExpandCallback(1)
                        composer.r(onExpandedChange)
                    }
                    SearchBarKt.b(
                        inputField, onExpandedChange as Function1<Any?, Any?>, emptyModifier, null, searchColors, 0.0f,
                        0.0f, null, `ComposableSingletons$SignUpPhoneAndLanguageScreenKt`.f, composer, 805309878
                    )
                    val listModifier = BackgroundKt.b(
                        PaddingKt.j(emptyModifier, 0.0f, (composer.l(spacingLocal) as SpacingSpecification).lg, 0.0f, 0.0f, 13),
                        (composer.l(colorsLocal) as OrbitColor).base40, rectangle
                    )
                    val listArrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).sm)
                    val listChanged = composer.A(items) or composer.M(onItemClick)
                    var listContent = composer.y()
                    if (listChanged || listContent === empty) {
                        listContent = LazyProducer(items, onItemClick, selectedState, 3)
                        composer.r(listContent)
                    }
                    LazyDslKt.a(
                        listModifier, null, null, false, listArrangement, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 0, 494
                    )
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Mode 7: phone-prefix search with a grouped list. Unlike modes 4 to 6, the search bar
            // is set up before selectedState is stored, and the prefix list is grouped before it
            // reaches GroupedListContent with tag 5.
            7 -> {
                val prefixes = first as List<Any?>
                val onPrefixClick = action as Function1<Any?, Any?>
                val keyboardController = second as SoftwareKeyboardController
                val query = fourth as String
                val onQueryChange = third as Function1<Any?, Any?>
                val viewState = fifth as SignUpPhonePrefixesViewState
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val horizontalPadding = (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).lg
                    val columnModifier = PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2)
                    val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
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
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnHash) {
                        NodeHelpers.setCompositeKeyHash(columnHash, columnHash, composer, setKeyHash)
                    }
                    Updater.d(composer, columnMaterialized, ComposeUiNode.Companion.d)
                    val colorsLocal = OrbitThemeKt.LocalOrbitColors
                    val inputFieldColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val containerColor = (composer.l(colorsLocal) as OrbitColor).base40
                    val searchColors = SearchBarColors(inputFieldColor, containerColor)
                    val inputField = ComposableLambdaKt.b(
                        357346060,
                        SearchField(keyboardController, query, onQueryChange, 3), composer
                    )
                    var onExpandedChange = composer.y()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchExpandCallback(2)
                        composer.r(onExpandedChange)
                    }
                    SearchBarKt.b(
                        inputField, onExpandedChange as Function1<Any?, Any?>, emptyModifier, null, searchColors, 0.0f,
                        0.0f, null, `ComposableSingletons$SignUpPhoneAndLanguageScreenKt`.c, composer, 805309878
                    )
                    var remembered = composer.y()
                    if (remembered === empty) {
                        remembered = SnapshotStateKt.g(viewState)
                        composer.r(remembered)
                    }
                    val selectedState = remembered as MutableState<Any?>
                    // Groups the prefixes by the upper-cased first letter of their name; blank names go under "?".
                    val groups = LinkedHashMap<Any?, Any?>()
                    // Every element must be a SignUpPhonePrefixesViewState or the cast throws. If
                    // the names give keys B, A, B, the map has two entries in the order B, A, and
                    // B's list holds the first and third prefix in their list order. An empty list
                    // gives an empty map.
                    for (prefix in prefixes as Iterable<Any?>) {
                        val name = (prefix as SignUpPhonePrefixesViewState).name
                        val key: Any
                        // "?" is a String key while every other key is a Char, so the "?" entry
                        // never merges with a Char group.
                        if (StringsKt.F(name)) {
                            key = "?"
                        } else {
                            key = Character.toUpperCase(StringsKt.z(name))
                        }
                        // The get and put pair creates a group list the first time a key is met
                        // and appends to that same list afterwards.
                        var group = groups.get(key)
                        if (group == null) {
                            group = ArrayList<Any?>()
                            groups.put(key, group)
                        }
                        (group as MutableList<Any?>).add(prefix)
                    }
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val listModifier = BackgroundKt.b(
                        PaddingKt.j(emptyModifier, 0.0f, (composer.l(spacingLocal) as SpacingSpecification).lg, 0.0f, 0.0f, 13),
                        (composer.l(OrbitThemeKt.LocalOrbitColors) as OrbitColor).base40, rectangle
                    )
                    val listArrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).sm)
                    // groups is a new map on every pass through this branch. The first check
                    // therefore always receives a fresh object, while onPrefixClick is checked as
                    // in the other search modes.
                    val listChanged = composer.A(groups) or composer.M(onPrefixClick)
                    var listContent = composer.y()
                    if (listChanged || listContent === empty) {
                        listContent = GroupedListContent(groups, onPrefixClick, selectedState, 5)
                        composer.r(listContent)
                    }
                    LazyDslKt.a(
                        listModifier, null, null, false, listArrangement, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 0, 494
                    )
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            // Mode 8 keeps its body in invokeTeamRoleSheet, which reads the slot layout written by
            // the SignUpTeamRolesViewState constructor.
            8 -> invokeTeamRoleSheet(p1, p2, p3)

            // Mode 9 keeps its body in invokeTimesheetList, which reads the slots in the order of
            // the general constructor.
            9 -> invokeTimesheetList(p1, p2, p3)

            else -> {
                // Handles mode 10 and any other value outside 0 to 9. All six slots are cast to
                // non-null types in the layout of the YourScheduleViewState constructor, and p1
                // must be a ColumnScope.
                val viewState = first as YourScheduleViewState
                val callback = action as Function1<Any?, Any?>
                val secondCallback = third as Function1<Any?, Any?>
                val thirdCallback = fourth as Function1<Any?, Any?>
                val twoArgCallback = second as Function2<Any?, Any?, Any?>
                val noArgCallback = fifth as Function0<Any?>
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // With fallback false, this is the same test as in the other branches: changed =
                // 16 skips to composer.F(), while 17 or 0 builds the content.
                if (composer.q(changed and 1, if ((changed and 0x11) != 16) true else fallback)) {
                    // LayoutDirection.Ltr is passed through CompositionLocalsKt.n.b to
                    // CompositionLocalKt.a, together with DrawerContent over the view state and
                    // the five callbacks with tag 2.
                    CompositionLocalKt.a(
                        CompositionLocalsKt.n.b(LayoutDirection.Ltr),
                        ComposableLambdaKt.b(
                            142834779,
                            DrawerContent(viewState, callback, secondCallback, thirdCallback, twoArgCallback, noArgCallback, 2),
                            composer
                        ),
                        composer, 56
                    )
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
