/*
 * Implements one three-argument composable lambda with two constructors, each storing its captured
 * values in the same set of generic fields. The mode set by the constructor tells invoke how to
 * cast those fields back, so a field's type changes with the mode. invoke gets a layout scope, the
 * Composer and an Int of flags, and runs its body only when composer.q allows; otherwise it calls
 * composer.F(). Mode 0 hands the pager state and callbacks to a pager whose pages come from
 * ScheduleHorizontalPagerContent. Mode 1 opens three nested layout nodes with a fixed sequence of
 * composer calls, and closes each one with composer.s() in reverse order.
 */
package unnamed

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpBottomSheetTeamMode
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.schedule.view.ScheduleHorizontalPagerContent
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonKt
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.OrbitSelectionFieldKt
import planday.ui.components.orbit.OrbitTextFieldKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

// Mode 0 renders the schedule pager, mode 1 the employee bottom sheet of the sign-up flow.
class SheetContentLambda : (Any?, Any?, Any?) -> Any {
    /**
     * Set to 0 only by the schedule constructor and to 1 only by the sign-up constructor. invoke
     * treats any value other than 0 as the sign-up case.
     */
    @JvmField
    val mode: Int
    /**
     * Holds a PagerState in mode 0 and the employees view state in mode 1. The casts at the top of
     * each invoke branch must match the constructor that filled this field.
     */
    @JvmField
    val state: Any?
    @JvmField
    val value: Any?
    @JvmField
    val onClick: Function0<*>
    /**
     * Declared as plain Function<*> because it holds a two-argument callback in mode 0 and the
     * one-argument last-name handler in mode 1.
     */
    @JvmField
    val function: Function<*>
    /**
     * Holds the second Function2 callback in mode 0 and the MutableState captured by the delete
     * action in mode 1.
     */
    @JvmField
    val extra: Any?
    @JvmField
    val onCancel: Function0<*>
    /**
     * Both onCancel and onConfirm are passed on unchanged. In mode 0 they go into the pager
     * content; in mode 1 they back the Cancel button and the Add/Save button.
     */
    @JvmField
    val onConfirm: Function0<*>

    /**
     * The two Function2 callbacks are stored in fields typed Function<*> and Any?, and invoke
     * casts them back to Function2.
     */
    constructor(
        pagerState: PagerState,
        viewState: ScheduleViewState,
        onClick: Function0<*>,
        primaryCallback: Function2<*, *, *>,
        secondaryCallback: Function2<*, *, *>,
        onCancel: Function0<*>,
        onConfirm: Function0<*>
    ) {
        mode = 0
        this.state = pagerState
        this.value = viewState
        this.onClick = onClick
        this.function = primaryCallback
        this.extra = secondaryCallback
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    /**
     * The first-name handler goes into value and the last-name handler into function. The order
     * matters: invoke reads value for the first-name field and function for the last-name field.
     * onClick here becomes the role selection field's click action.
     */
    constructor(
        employeesState: SignUpScreenViewState.SignUpTeamEmployeesViewState,
        onFirstNameChange: Function1<*, *>,
        onLastNameChange: Function1<*, *>,
        onClick: Function0<*>,
        deleteState: MutableState<*>,
        onCancel: Function0<*>,
        onConfirm: Function0<*>
    ) {
        mode = 1
        this.state = employeesState
        this.value = onFirstNameChange
        this.function = onLastNameChange
        this.onClick = onClick
        this.extra = deleteState
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    /**
     * arg0 is only cast, to BoxScope in mode 0 and to ColumnScope in mode 1, and is otherwise
     * unused. arg1 must be the Composer and arg2 the Int flags. Both branches return Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        // This empty modifier is the starting point for the pager's size, the inner fields column
        // and the button row.
        val modifierCompanion = Modifier.Companion.a
        when (mode) {
            0 -> {
                val pagerState = state as PagerState
                val viewState = value as ScheduleViewState
                val primaryCallback = function as Function2<*, *, *>
                val secondaryCallback = extra as Function2<*, *, *>
                arg0 as BoxScope
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // composer.q gets the low bit of flags and whether bits 0x11 differ from 16. For
                // example, flags 16 gives q(0, false), and flags 0 gives q(0, true). Only a true
                // result draws the pager.
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // The pager fills the full size via SizeKt.e with fraction 1.0. Its page
                    // content wraps the view state and all five stored callbacks, and is passed to
                    // ComposableLambdaKt.b together with the constant key -914750774 and the
                    // composer.
                    PagerKt.a(
                        pagerState, SizeKt.e(modifierCompanion, 1.0f), null, null, 1, 0.0f, null, null, false, null, null, null,
                        ComposableLambdaKt.b(
                            -914750774,
                            ScheduleHorizontalPagerContent(viewState, this.onClick, primaryCallback, secondaryCallback, this.onCancel, this.onConfirm),
                            composer
                        ), composer, 24624, 24576, 16364
                    )
                } else {
                    // Nothing is emitted on this path.
                    composer.F()
                }
                return Unit
            }
            else -> {
                val employeesState = state as SignUpScreenViewState.SignUpTeamEmployeesViewState
                val onFirstNameChange = value as Function1<*, *>
                val onLastNameChange = function as Function1<*, *>
                val deleteState = extra as MutableState<*>
                arg0 as ColumnScope
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // This same value is given to both name text fields, in the argument slot after
                // the four Boolean flags.
                val maxLength: Int? = 255
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // The scroll modifier comes from ScrollKt.a with 0 as its first argument and
                    // is made scrollable along the vertical axis. That result is then wrapped by
                    // WindowInsetsPadding_androidKt.a and afterwards padded.
                    val scrollModifier = WindowInsetsPadding_androidKt.a(
                        ScrollableKt.b(ScrollKt.a(0, composer, 1), Orientation.Vertical)
                    )
                    // All spacing is read from this composition local. Medium pads the outer
                    // column, extraLarge separates its children, large separates the form fields,
                    // and small separates the row buttons.
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val paddedModifier = PaddingKt.f(scrollModifier, (composer.l(spacingLocal) as SpacingSpecification).medium)
                    val arrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).extraLarge)
                    val horizontalAlignment = Alignment.Companion.m
                    val policy = ColumnKt.a(arrangement, horizontalAlignment, composer, 0)
                    // The key hash, the local map and the materialized modifier are read before
                    // the node is opened, because the Updater steps below write them into that
                    // node.
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val constructor = ComposeUiNode.Companion.b
                    // Without a value from composer.j() the layout cannot be emitted.
                    // ComposablesKt.b() is called and a NullPointerException is thrown, so the
                    // rest of the body never runs.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // After composer.D(), E receives the node constructor only when composer.f()
                    // is true. Otherwise p() is called and no constructor is used. The inner
                    // column and the row repeat this exact sequence.
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    // The measure policy, the local map, the key hash and the modifier are written
                    // in that order. The same order is kept for the inner column and for the row.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is rewritten only when composer.f() is true or composer.y()
                    // differs from the captured hash. Otherwise the stored one is kept.
                    if (composer.f() || composer.y() != hashCode) {
                        CompositionHelper.updateCompositeKeyHash(hashCode, hashCode, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materializedModifier, setModifier)
                    // currentMode drives three choices. CREATE gives the AddEmployee title and the
                    // Add label with no delete button. Any other mode gives EditEmployee and Save.
                    val currentMode = employeesState.currentMode
                    val currentEmployee = employeesState.currentEmployee
                    val createMode = SignUpBottomSheetTeamMode.CREATE
                    TextKt.d(
                        StringResources_androidKt.b(
                            composer,
                            if (currentMode == createMode) R.string.AddEmployee else R.string.EditEmployee
                        ), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).headlineXS,
                        composer, 0, 0, 131070
                    )
                    // The fields get their own column with large spacing and the same horizontal
                    // alignment, on the plain modifier, nested inside the outer column.
                    val fieldsPolicy = ColumnKt.a(
                        Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).large),
                        horizontalAlignment, composer, 0
                    )
                    val fieldsHashCode = composer.m().hashCode()
                    val fieldsLocalMap = composer.o()
                    val fieldsModifier = ComposedModifierKt.c(composer, modifierCompanion)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, fieldsPolicy, setMeasurePolicy)
                    Updater.d(composer, fieldsLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != fieldsHashCode) {
                        CompositionHelper.updateCompositeKeyHash(fieldsHashCode, fieldsHashCode, composer, setKeyHash)
                    }
                    Updater.d(composer, fieldsModifier, setModifier)
                    val firstNameLabel = StringResources_androidKt.b(composer, R.string.FirstName)
                    // The field always shows currentEmployee.firstName from the view state and
                    // reports edits to onFirstNameChange. Typed text therefore appears only after
                    // the view state changes.
                    OrbitTextFieldKt.OrbitTextField(
                        null, null, null, null, currentEmployee.firstName, null, null, null, null, firstNameLabel, false, false, true,
                        false, maxLength, 0, null, null, onFirstNameChange, null, composer, 0, 24960, 1813999
                    )
                    val lastNameLabel = StringResources_androidKt.b(composer, R.string.LastName)
                    OrbitTextFieldKt.OrbitTextField(
                        null, null, null, null, currentEmployee.lastName, null, null, null, null, lastNameLabel, false, false, true,
                        false, maxLength, 0, null, null, onLastNameChange, null, composer, 0, 24960, 1813999
                    )
                    val selectRolesLabel = StringResources_androidKt.b(composer, R.string.SignUp_SelectRoles)
                    val rolesExplainer = StringResources_androidKt.b(composer, R.string.SignUp_RoleSelectorExplainer)
                    // The roles are joined with ", ", so roles [Chef, Waiter] show as "Chef,
                    // Waiter", and an empty list shows an empty string. Clicking the field calls
                    // onClick.
                    OrbitSelectionFieldKt.OrbitSelectionField(
                        null, (currentEmployee.roles as Iterable<*>).joinToString(", "), selectRolesLabel,
                        rolesExplainer, null, null, null, null, null,
                        StringResources_androidKt.b(composer, R.string.SignUp_role),
                        false, false, false, null, null, false, this.onClick, composer, 0, 0, 65009
                    )
                    // Closes the inner fields column, so the delete button and the row below
                    // belong to the outer column.
                    composer.s()
                    // The delete button appears only in EDIT mode for an employee that is not the
                    // default employee. CREATE never shows it.
                    if (currentMode == SignUpBottomSheetTeamMode.EDIT && !employeesState.isDefaultEmployee) {
                        // Each branch opens a group through composer.N with its own constant. The
                        // single composer.H() after the if closes whichever group was opened.
                        composer.N(-768139367)
                        val deleteLabel = StringResources_androidKt.b(composer, R.string.SignUp_DeleteEmployeeCTALabel)
                        val deleteIcon = IconType.IconResource(R.drawable.delete)
                        val width = OrbitButtonWidth.FILL_MAX_WIDTH
                        // composer.y() is read, and only when it returns the sentinel
                        // Composer.Companion.a is a new handler built and stored through
                        // composer.r. On every other pass the object read back is used.
                        var remembered = composer.y()
                        if (remembered == Composer.Companion.a) {
                            remembered = ActionDispatcher(29, deleteState)
                            composer.r(remembered)
                        }
                        val onDelete = remembered as Function0<*>
                        OrbitButtonKt.OrbitButton(
                            null, null, deleteLabel, OrbitButtonType.Critical, onDelete, false, false, width,
                            deleteIcon, null, false, composer, 12607488, 0, 3683
                        )
                    } else {
                        composer.N(-773677734)
                    }
                    composer.H()
                    // The row fills the maximum width. Its buttons are spaced by small spacing
                    // using alignment o, and aligned on the other axis with alignment j.
                    val rowModifier = SizeKt.f(modifierCompanion, 1.0f)
                    val rowPolicy = RowKt.a(
                        Arrangement.h((composer.l(spacingLocal) as SpacingSpecification).small, Alignment.Companion.o),
                        Alignment.Companion.j, composer, 0
                    )
                    val rowHashCode = composer.m().hashCode()
                    val rowLocalMap = composer.o()
                    val materializedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != rowHashCode) {
                        CompositionHelper.updateCompositeKeyHash(rowHashCode, rowHashCode, composer, setKeyHash)
                    }
                    Updater.d(composer, materializedRowModifier, setModifier)
                    OrbitButtonKt.OrbitButton(
                        null, null, StringResources_androidKt.b(composer, R.string.Cancel),
                        OrbitButtonType.Subtle, this.onCancel, false, false, null, null, null, false, composer, 0, 0,
                        4067
                    )
                    val confirmLabel: String
                    // The confirm label is read inside its own group, with a different constant in
                    // each branch, and each group is closed right after the string is read.
                    if (currentMode == createMode) {
                        composer.N(107484874)
                        confirmLabel = StringResources_androidKt.b(composer, R.string.Add)
                        composer.H()
                    } else {
                        composer.N(107574185)
                        confirmLabel = StringResources_androidKt.b(composer, R.string.Save)
                        composer.H()
                    }
                    // The confirm button is enabled only while saveOrAddIsEnabled is true in the
                    // view state.
                    val enabled = employeesState.saveOrAddIsEnabled
                    OrbitButtonKt.OrbitButton(
                        null, null, confirmLabel, OrbitButtonType.Primary, this.onConfirm, false, enabled, null, null, null,
                        false, composer, 0, 0, 4003
                    )
                    // The first call closes the button row and the second closes the outer column.
                    // This matches the three nodes opened above with three composer.s() calls in
                    // all.
                    composer.s()
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
