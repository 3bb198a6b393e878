/*
 * Provides the content for two kinds of UI, chosen by which constructor built the instance.
 * Variant 0 lays out a row with a label for an optional LocalTime and, when clickable, an icon
 * whose click action captures that time, the reset action and a picker state. Variant 1 places a
 * BottomSheetContentLambda inside a BottomSheetSurface. Four fields are shared slots whose types
 * differ by variant, so invoke casts them back according to variant. Colors and text style are
 * read from the Orbit color, palette and typography locals through the Composer.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt

import com.dorvofen.ui.compose.BottomSheetSurface

import java.time.LocalTime

import planday.ui.components.R
import planday.ui.components.orbit.OrbitComponentWidth
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * invoke receives a scope receiver, the Composer and the changed flags as untyped arguments.
 */
class OrbitButtonContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The action/list constructor sets this to 1 and the time constructor sets it to 0. invoke
     * treats any value other than 0 as variant 1.
     */
    @JvmField
    val variant: Int
    @JvmField
    val label: String
    /**
     * May be null. In variant 0 the close icon is chosen only when both this and target are
     * non-null.
     */
    @JvmField
    val onReset: Function0<*>?
    @JvmField
    val active: Boolean
    /**
     * In variant 0, false removes the icon and its click handler. When the instance is also not
     * active, false switches the label color to disabledContent.
     */
    @JvmField
    val clickable: Boolean
    /**
     * width, target, interactionSource and timePicker hold the variant-0 values under their own
     * names. In variant 1 they hold firstAction, secondAction, items and onItemSelected.
     */
    @JvmField
    val width: Any?
    @JvmField
    val target: Any?
    @JvmField
    val interactionSource: Any?
    @JvmField
    val timePicker: Any?

    constructor(
        label: String,
        onReset: Function0<*>?,
        active: Boolean,
        clickable: Boolean,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        items: List<*>,
        onItemSelected: Function1<*, *>,
    ) {
        // Variant 1 stores its four action and list arguments in the slots named width, target,
        // interactionSource and timePicker.
        variant = 1
        this.label = label
        this.onReset = onReset
        this.active = active
        this.clickable = clickable
        this.width = firstAction
        this.target = secondAction
        this.interactionSource = items
        this.timePicker = onItemSelected
    }

    constructor(
        width: OrbitComponentWidth,
        active: Boolean,
        clickable: Boolean,
        target: LocalTime?,
        label: String,
        interactionSource: MutableInteractionSource,
        onReset: Function0<*>?,
        timePicker: MutableState<*>,
    ) {
        // Variant 0 stores each argument in the field of the same name.
        variant = 0
        this.width = width
        this.active = active
        this.clickable = clickable
        this.target = target
        this.label = label
        this.interactionSource = interactionSource
        this.onReset = onReset
        this.timePicker = timePicker
    }

    /**
     * p1 is only type-checked as RowScope or ColumnScope. p2 is the Composer and p3 is its changed
     * flags.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) : Any? {
        when (variant) {
            0 -> {
                val width = this.width as OrbitComponentWidth
                val target = this.target as LocalTime?
                val interactionSource = this.interactionSource as MutableInteractionSource
                val timePicker = this.timePicker as MutableState<Boolean>
                p1 as RowScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives q(0, false), while 17 gives q(1, true) and 0 gives
                // q(0, true).
                if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    val rowModifier = SizeKt.b(width.modifier, 150.0f, 0.0f, 2)
                    val measurePolicy = RowKt.a(
                        Arrangement.g,
                        Alignment.Companion.k,
                        `$composer`,
                        54
                    )
                    // The hash, the local map and the modifier are captured here so that they can
                    // be applied after the node is emitted.
                    val compositeKeyHash = `$composer`.m().hashCode()
                    val compositionLocalMap = `$composer`.o()
                    val modifier = ComposedModifierKt.c(`$composer`, rowModifier)
                    val factory = ComposeUiNode.Companion.b
                    // If j() returns null, ComposablesKt.b() runs and a NullPointerException is
                    // thrown, so the code below only ever runs with a non-null j().
                    if (`$composer`.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    `$composer`.D()
                    // f() decides between handing the node factory to E and calling p(). Either
                    // way, the Updater.d calls below follow.
                    if (`$composer`.f()) {
                        `$composer`.E(factory)
                    } else {
                        `$composer`.p()
                    }
                    // The measure policy, the local map and the modifier are each paired with a
                    // setter taken from ComposeUiNode.Companion.
                    Updater.d(`$composer`, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(`$composer`, compositionLocalMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The hash is written only when f() is true or y() differs from the hash
                    // captured above.
                    if (`$composer`.f() || `$composer`.y() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            compositeKeyHash,
                            `$composer`,
                            setCompositeKeyHash
                        )
                    }
                    Updater.d(`$composer`, modifier, ComposeUiNode.Companion.d)
                    val textStyle = (`$composer`.l(LocalOrbitTypography) as OrbitTypographySpecification).buttonText
                    val active = this.active
                    val clickable = this.clickable
                    val textColor: Long
                    // Text color precedence: active gives activeContent, otherwise not clickable
                    // gives disabledContent. For example, active and not clickable still yields
                    // activeContent.
                    if (active) {
                        `$composer`.N(361257613)
                        textColor = (`$composer`.l(LocalOrbitColor) as OrbitColor).activeContent
                        `$composer`.H()
                    } else if (!clickable) {
                        `$composer`.N(361364284)
                        textColor = (`$composer`.l(LocalColorPalette) as ColorPalette).disabledContent
                        `$composer`.H()
                    } else {
                        `$composer`.N(361471606)
                        var color: Color? = null
                        // target affects only the color here. With a time set, iconDefault is
                        // converted through ColorUtils; without one, color stays null.
                        if (target == null) {
                            `$composer`.N(361475325)
                            `$composer`.H()
                        } else {
                            `$composer`.N(361475326)
                            color = ColorUtils.toComposeColor(
                                (`$composer`.l(LocalOrbitColor) as OrbitColor).iconDefault,
                                `$composer`
                            )
                            `$composer`.H()
                        }
                        // A null color means no time is set, so the label uses placeholderContent.
                        // A clickable, inactive button with a time uses iconDefault instead.
                        if (color == null) {
                            `$composer`.N(1812778513)
                            textColor = (`$composer`.l(LocalOrbitColor) as OrbitColor).placeholderContent
                            `$composer`.H()
                        } else {
                            `$composer`.N(1812775692)
                            `$composer`.H()
                            textColor = color.a
                        }
                        `$composer`.H()
                    }
                    // The label is drawn in the chosen color and buttonText style. The remaining
                    // arguments are passed as given.
                    TextKt.d(
                        label,
                        null,
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        `$composer`,
                        0, 0, 131066
                    )
                    // The icon and its click handler exist only when clickable; otherwise only the
                    // N(353917123) branch runs.
                    if (clickable) {
                        `$composer`.N(361696821)
                        val indication = `$composer`.l(IndicationKt.a) as Indication
                        val targetChanged = `$composer`.A(target)
                        val onReset = this.onReset
                        // Only target and onReset are checked, so a change to timePicker alone
                        // keeps the stored click lambda.
                        val invalid = targetChanged or `$composer`.M(onReset)
                        var onClick: Any? = `$composer`.y()
                        if (invalid || onClick === Composer.Companion.a) {
                            // The new lambda captures target, onReset and timePicker and is stored
                            // through r. When nothing is invalid, the stored one from y() is
                            // reused.
                            onClick = ClickActionLambda(target, onReset, timePicker, 1)
                            `$composer`.r(onClick)
                        }
                        // Shares the interaction source passed to the constructor and the
                        // indication read from IndicationKt.a.
                        val clickModifier = ClickableKt.b(
                            Modifier.Companion, interactionSource,
                            indication, false, null, null, onClick as Function0<*>, 28
                        )
                        // With a time and a reset action the icon is close; otherwise it is
                        // orbit_clock. For example, a time with a null onReset still shows the
                        // clock.
                        val painter = PainterResources_androidKt.a(
                            if (target != null && onReset != null) R.drawable.close else R.drawable.orbit_clock,
                            `$composer`,
                            0
                        )
                        val iconColor: Long
                        // Unlike the label color, the icon color ignores target: inactive always
                        // gives iconDefault.
                        if (active) {
                            `$composer`.N(1812801169)
                            iconColor = (`$composer`.l(LocalOrbitColor) as OrbitColor).activeContent
                        } else {
                            `$composer`.N(1812802320)
                            iconColor = (`$composer`.l(LocalOrbitColor) as OrbitColor).iconDefault
                        }
                        `$composer`.H()
                        IconKt.a(painter, null, clickModifier, iconColor, `$composer`, 48, 0)
                    } else {
                        `$composer`.N(353917123)
                    }
                    `$composer`.H()
                    `$composer`.s()
                } else {
                    // Taken when q returns false, in which case none of the row content above is
                    // emitted.
                    `$composer`.F()
                }
                return Unit
            }
            else -> {
                // The shared slots are cast back to their variant-1 meanings.
                val firstAction = this.width as Function0<*>
                val secondAction = this.target as Function0<*>
                val items = this.interactionSource as List<*>
                val onItemSelected = this.timePicker as Function1<*, *>
                p1 as ColumnScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (`$composer`.q(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    // All eight values reach BottomSheetContentLambda, which is wrapped by
                    // ComposableLambdaKt.b under the fixed key -36655024 with this Composer.
                    BottomSheetSurface(
                        null,
                        0L,
                        ComposableLambdaKt.b(
                            -36655024,
                            BottomSheetContentLambda(
                                label,
                                onReset,
                                active,
                                clickable,
                                firstAction,
                                secondAction,
                                items,
                                onItemSelected
                            ),
                            `$composer`
                        ),
                        `$composer`,
                        384,
                        3
                    )
                } else {
                    `$composer`.F()
                }
                return Unit
            }
        }
    }
}
