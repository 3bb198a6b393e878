/*
 * Renders one of several Compose screens or screen parts, chosen by the variant field, and wires
 * each one to the same two callbacks. Variant 0 forwards to ActivityNotFoundAlert, while variants
 * 1, 2 and 7 and the fallback hand the callbacks to lambda classes that fill app bar, scaffold or
 * drawer slots. Variants 3 and 4 also register a back action, which is built only when the
 * composer returns the value named empty. Variant 5 wraps variant 6 in left-to-right layout
 * direction, and variant 6 lays out the settings header, a close button and a switch item. Any
 * variant other than 0 needs the four-argument constructor.
 */
package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.LayoutDirection

import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import com.dorvofen.ui.compose.alerts.activitynotfound.ActivityNotFoundAlert

import planday.feature.login.view.permissions.LocationPermissionFragment
import planday.feature.schedule.breakseditor.view.`ComposableSingletons$BreaksEditorFragmentKt`
import planday.ui.components.buttons.IconButton
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.switchListItem
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/** Composable content for several screens; [variant] selects which content is rendered. */
class ScheduleSettingsContent : Function2<Composer, Int, Unit> {
    /**
     * Values 0 to 7 each pick one content below (8, the unknown-error dialog, now stands in
     * UnknownErrorDialogContent). Any other value falls to the final branch, a
     * Scaffold built from ClickLambda and CallbackLambda.
     */
    @JvmField
    val variant: Int

    /**
     * Variant 0 passes this to the alert's first argument and variant 6 passes it to the switch
     * item. Other variants hand it to the ActionLambda, DualActionLambda or ClickLambda built for
     * that case.
     */
    @JvmField
    val onPrimaryAction: () -> Unit

    /**
     * In variant 6 this is the close icon button's handler. Other variants pass it to the alert,
     * to CallbackLambda or to DualActionLambda alongside onPrimaryAction.
     */
    @JvmField
    val onDismiss: () -> Unit

    /**
     * The third argument is never stored: variant is always 0 here, so instances built this way
     * render only the ActivityNotFoundAlert case.
     */
    constructor(onPrimaryAction: () -> Unit, onDismiss: () -> Unit, ignoredVariant: Int) {
        variant = 0
        this.onPrimaryAction = onPrimaryAction
        this.onDismiss = onDismiss
    }

    /**
     * The marker byte is not read. This overload keeps the given variant, which is how variant 5
     * builds its variant 6 child.
     */
    constructor(onPrimaryAction: () -> Unit, onDismiss: () -> Unit, variant: Int, marker: Byte) {
        this.variant = variant
        this.onPrimaryAction = onPrimaryAction
        this.onDismiss = onDismiss
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Read once before the switch. Variants 3 and 4 compare the value from y() to it by
        // identity to decide whether to build their back action.
        val empty = Composer.Companion.a
        when (variant) {
            // This branch skips the flag check and passes RecomposeScopeImplKt.a(1) instead of the
            // incoming flags.
            0 -> ActivityNotFoundAlert(onPrimaryAction, onDismiss, composer, RecomposeScopeImplKt.a(1))
            1 -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // The navigation icon and actions slots get ActionLambda(11) over
                    // onPrimaryAction and CallbackLambda(1) over onDismiss. The title is a shared
                    // lambda from the breaks editor singletons, and the insets come from
                    // WindowInsetsKt.a().
                    val navigationIcon = ComposableLambdaKt.b(277945104, ActionLambda(11, onPrimaryAction), composer)
                    val actions = ComposableLambdaKt.b(329956729, CallbackLambda(1, onDismiss), composer)
                    val insets = WindowInsetsKt.a()
                    AppBarKt.c(
                        `ComposableSingletons$BreaksEditorFragmentKt`.titleContent,
                        null,
                        navigationIcon,
                        actions,
                        0.0f,
                        insets,
                        null,
                        composer,
                        3462,
                        210
                    )
                } else {
                    composer.F()
                }
            }
            2 -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // Only two slots are filled: the second argument wraps ActionLambda(15) over
                    // onPrimaryAction and the tenth wraps CallbackLambda(3) over onDismiss.
                    ScaffoldKt.a(
                        null,
                        ComposableLambdaKt.b(2106310381, ActionLambda(15, onPrimaryAction), composer),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdaKt.b(409122488, CallbackLambda(3, onDismiss), composer),
                        composer,
                        805306416,
                        509
                    )
                } else {
                    composer.F()
                }
            }
            3 -> {
                val locationPermissionCompanion = LocationPermissionFragment.Companion
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // BackPressAction(29) is built and handed to r only when y() returns empty;
                    // later passes use the object y() returns. It captures neither callback.
                    var onBack: Any? = composer.y()
                    if (onBack === empty) {
                        onBack = BackPressAction(29)
                        composer.r(onBack)
                    }
                    BackHandlerKt.a(false, onBack as Function0<Unit>, composer, 48, 1)
                    // The content slot is DualActionLambda with case 0. Variant 4 builds the same
                    // scaffold with case 1, so that last argument is what tells the two screens
                    // apart.
                    ScaffoldKt.a(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdaKt.b(643670217, DualActionLambda(onPrimaryAction, onDismiss, 0), composer),
                        composer,
                        805306368,
                        511
                    )
                } else {
                    composer.F()
                }
            }
            4 -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    var onBack: Any? = composer.y()
                    if (onBack === empty) {
                        // Follows the same build-once rule as variant 3, with BackPressCallback(0)
                        // in place of BackPressAction.
                        onBack = BackPressCallback(0)
                        composer.r(onBack)
                    }
                    BackHandlerKt.a(false, onBack as Function0<Unit>, composer, 48, 1)
                    ScaffoldKt.a(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdaKt.b(-115422145, DualActionLambda(onPrimaryAction, onDismiss, 1), composer),
                        composer,
                        805306368,
                        511
                    )
                } else {
                    composer.F()
                }
            }
            5 -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // The child is built with the four-argument constructor because the
                    // three-argument one would force variant 0 and render the alert.
                    // LayoutDirection.Ltr is supplied around it through CompositionLocalsKt.n.
                    CompositionLocalKt.a(
                        CompositionLocalsKt.n.b(LayoutDirection.Ltr),
                        ComposableLambdaKt.b(
                            850886663,
                            ScheduleSettingsContent(onPrimaryAction, onDismiss, 6, 0.toByte()),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composer.F()
                }
            }
            6 -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    val modifierCompanion = Modifier.Companion
                    // The column modifier is built in steps: SizeKt.e with 1.0f, then
                    // LocalOrbitColor.background with RectangleShapeKt.a, then contentPadding from
                    // LocalSpacing.
                    val background = BackgroundKt.b(
                        SizeKt.e(modifierCompanion, 1.0f),
                        composer.l(LocalOrbitColor).background,
                        RectangleShapeKt.a
                    )
                    val spacingLocal = LocalSpacing
                    val paddedBackground = PaddingKt.f(background, composer.l(spacingLocal).contentPadding)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, paddedBackground)
                    val constructor = ComposeUiNode.Companion.b
                    // A null j() leads to ComposablesKt.b() and then a throw, so the column node
                    // work runs only with a non-null j(). After that, f() chooses between E with
                    // the node constructor and p().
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
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash goes through ComposeNodeUpdater only when f() is true or when
                    // y() returns a value other than columnKeyHash.
                    if (composer.f() || composer.y() != columnKeyHash) {
                        ComposeNodeUpdater.setCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnModifier, setModifier)
                    // The header row is started inside the column. It reuses the constructor and
                    // setters captured above, with the same null check and key-hash rule.
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowModifier = ComposedModifierKt.c(composer, modifierCompanion)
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
                    Updater.d(composer, rowLocals, setCompositionLocals)
                    if (composer.f() || composer.y() != rowKeyHash) {
                        ComposeNodeUpdater.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, rowModifier, setModifier)
                    val headerModifier = PaddingKt.f(modifierCompanion, composer.l(spacingLocal).itemSpacing)
                    // The header text comes from the Schedule_ScheduleSettings_Header resource,
                    // uses the header style from LocalTypographySpecification, and has itemSpacing
                    // applied to its modifier.
                    TextKt.d(
                        StringResources_androidKt.b(
                            composer,
                            planday.feature.schedule.R.string.Schedule_ScheduleSettings_Header
                        ),
                        headerModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer.l(LocalTypographySpecification).header,
                        composer,
                        0,
                        24960,
                        110588
                    )
                    // The spacer between the header and the close button gets 1.0f and true
                    // through RowScopeInstance.c.
                    SpacerKt.a(composer, RowScopeInstance.c(modifierCompanion, 1.0f, true))
                    val close = planday.feature.schedule.R.drawable.close
                    val style = IconButtonStyle.SUBTLE
                    // The close icon uses the SUBTLE style and receives onDismiss directly, with
                    // no lambda wrapper.
                    IconButton(null, close, null, onDismiss, null, false, style, false, false, null, composer, 1572864, 949)
                    // This first s() comes after the row's two children and before the switch
                    // item; the second s(), after the switch item, matches the column's D().
                    composer.s()
                    // itemSpacing is read once into a local and once more inline. The padding
                    // values are 0, sectionSpacing, itemSpacing and itemSpacing, with 1 passed
                    // last.
                    val itemSpacing = composer.l(spacingLocal).itemSpacing
                    // The switch item shows the NewScheduleSwitch title and description as a
                    // MultipleLineListItem and receives onPrimaryAction as its callback.
                    switchListItem(
                        PaddingKt.j(
                            modifierCompanion,
                            0.0f,
                            composer.l(spacingLocal).sectionSpacing,
                            itemSpacing,
                            composer.l(spacingLocal).itemSpacing,
                            1
                        ),
                        false,
                        true,
                        ListItemType.MultipleLineListItem(
                            StringResources_androidKt.b(
                                composer,
                                planday.feature.schedule.R.string.Schedule_ScheduleSettings_NewScheduleSwitch_Title
                            ),
                            StringResources_androidKt.b(
                                composer,
                                planday.feature.schedule.R.string.Schedule_ScheduleSettings_NewScheduleSwitch_Description
                            )
                        ),
                        false,
                        null,
                        onPrimaryAction,
                        null,
                        composer,
                        384,
                        178
                    )
                    composer.s()
                } else {
                    composer.F()
                }
            }
            7 -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // Variant 7 fills a NavigationDrawerKt.b call whose insets come from
                    // WindowInsetsKt.b(0, 14) and whose content is DualActionLambda case 3 over
                    // both callbacks.
                    NavigationDrawerKt.b(
                        null,
                        null,
                        0L,
                        0L,
                        0.0f,
                        WindowInsetsKt.b(0, 14),
                        ComposableLambdaKt.b(1856678575, DualActionLambda(onPrimaryAction, onDismiss, 3), composer),
                        composer,
                        1572864,
                        31
                    )
                } else {
                    composer.F()
                }
            }
            else -> {
                // Any variant above 7 or below 0 lands here, including 8. It builds a scaffold
                // from ClickLambda(20) and CallbackLambda(14), placed in the same two slots that
                // variant 2 uses.
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    ScaffoldKt.a(
                        null,
                        ComposableLambdaKt.b(-855486992, ClickLambda(20, onPrimaryAction), composer),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdaKt.b(-107547579, CallbackLambda(14, onDismiss), composer),
                        composer,
                        805306416,
                        509
                    )
                } else {
                    // As in every branch except 0, a failed flag check leads only to F().
                    composer.F()
                }
            }
        }
    }
}
