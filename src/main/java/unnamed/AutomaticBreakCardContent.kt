/*
 * Builds the body of an automatic-break card inside a Compose column from one
 * AutomaticBreakViewState and the callbacks given at construction. It lays out a padded column
 * with several parts: a header row with the formatted duration and a nested row holding a Paid
 * label and switch, a divider, a duration picker or a start/end time picker chosen by the break
 * type, a second divider, and a full-width button. Each callback handed to a child is wrapped
 * together with the state in a BreakStateCallback or CallbackLambda. That wrapper is stored
 * through composer.r and reused from composer.y() until the change checks on that callback and the
 * state report true. Every layout node is opened with the same sequence (policy, key hash, locals,
 * materialized modifier, then the four Updater steps) and later paired with a composer.s() call.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle

import com.dorvofen.ui.utils.PDStringBuilder

import java.time.LocalTime

import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.OrbitDurationPicker
import planday.ui.components.orbit.OrbitMultiTimePicker
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * State and callbacks are fixed per instance, and invoke reads them through this on every pass.
 * The callbacks are star-projected, so they reach children only inside the wrapper objects built
 * below, never directly.
 */
class AutomaticBreakCardContent(val state: AutomaticBreakViewState, val onDurationChange: Function2<*, *, *>, val allowMultiple: Boolean, val onStartTimeChange: Function2<*, *, *>, val onEndTimeChange: Function2<*, *, *>, val onRemoveBreak: Function1<*, *>, val onAutomaticToggle: Function2<*, *, *>) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The whole card is emitted only when this check passes; otherwise only composer.F() runs.
        // Worked example for the second argument: changed = 16 gives 16 and 0x11 = 16, so false;
        // changed = 17 gives 17, which is not 16, so true.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val spacing = LocalSpacing
            // Both padding values come from the same spacing specification: contentPadding for one
            // axis and itemSpacing for the other.
            val horizontalPadding = (composer.l(spacing) as SpacingSpecification).contentPadding
            val verticalPadding = (composer.l(spacing) as SpacingSpecification).itemSpacing
            val modifierCompanion = Modifier.Companion
            val columnModifier = PaddingKt.g(horizontalPadding, verticalPadding, modifierCompanion)

            // Outer column node
            val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            // The key hash is read before the node is opened so it can be compared after opening;
            // the header and paid rows repeat this step with their own hash.
            val columnKeyHash = composer.m().hashCode()
            val columnLocals: PersistentCompositionLocalMap = composer.o()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            // When composer.j() is null, ComposablesKt.b() is called and a NullPointerException is
            // thrown, so nothing after this point runs for the node.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            // The f() result chooses between E with the node constructor and p(). The same f()
            // result also forces applyCompositeKeyHash below, regardless of the stored value.
            if (composer.f()) {
                composer.E(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.d(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.d(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash is written when f() is true or when the value from composer.y() differs
            // from the hash read before opening, so an unchanged hash on a later pass skips the
            // write.
            if (composer.f() || composer.y() != columnKeyHash) {
                ComposeNodeUtils.applyCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, columnMaterialized, setModifier)

            // Header row: duration label, spacer and the paid toggle
            val horizontalArrangement = Arrangement.a
            val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
            val headerPolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48)
            val headerKeyHash = composer.m().hashCode()
            val headerLocals: PersistentCompositionLocalMap = composer.o()
            val headerMaterialized = ComposedModifierKt.c(composer, modifierCompanion)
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
            Updater.d(composer, headerPolicy, setMeasurePolicy)
            Updater.d(composer, headerLocals, setLocals)
            if (composer.f() || composer.y() != headerKeyHash) {
                ComposeNodeUtils.applyCompositeKeyHash(headerKeyHash, headerKeyHash, composer, setKeyHash)
            }
            Updater.d(composer, headerMaterialized, setModifier)
            // The duration label is a format resource with exactly one argument, the state's
            // durationText resolved through the composer.
            val durationFormat = planday.feature.schedule.R.string.Schedule_ShiftEditor_Duration
            val formatArgs = arrayOfNulls<Any>(1)
            val breakState = this.state
            val durationText: PDStringBuilder = breakState.durationText
            val isEnabled = breakState.isEnabled
            formatArgs[0] = durationText.resolve(composer)
            val durationLabel = StringResources_androidKt.a(durationFormat, formatArgs, composer)
            val typography = LocalOrbitTypography
            val durationStyle: TextStyle = (composer.l(typography) as OrbitTypographySpecification).body
            // Duration text uses textPrimary when the break is enabled and textDisabled otherwise.
            // Each branch calls composer.N with its own constant, and composer.H follows after
            // either one.
            val durationColor = if (isEnabled) {
                composer.N(298310507)
                (composer.l(LocalOrbitColor) as OrbitColor).textPrimary
            } else {
                composer.N(298311628)
                (composer.l(LocalOrbitColor) as OrbitColor).textDisabled
            }
            composer.H()
            // switchEnabled stays false unless the break is both unlocked and enabled. For
            // example, isEnabled true with isLocked true leaves the switch disabled.
            var switchEnabled = false
            TextKt.d(durationLabel, null, durationColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 131066)
            SpacerKt.a(composer, RowScopeInstance.a.c(modifierCompanion, 1.0f, true))

            // Paid label and switch
            val paidPolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48)
            val paidKeyHash = composer.m().hashCode()
            val paidLocals: PersistentCompositionLocalMap = composer.o()
            val paidMaterialized = ComposedModifierKt.c(composer, modifierCompanion)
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
            Updater.d(composer, paidPolicy, setMeasurePolicy)
            Updater.d(composer, paidLocals, setLocals)
            if (composer.f() || composer.y() != paidKeyHash) {
                ComposeNodeUtils.applyCompositeKeyHash(paidKeyHash, paidKeyHash, composer, setKeyHash)
            }
            Updater.d(composer, paidMaterialized, setModifier)
            // The Paid label uses bodySmall and follows the same enabled/disabled colour rule as
            // the duration text.
            val paidLabel = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.MobileCommonTerms_Paid)
            val paidStyle: TextStyle = (composer.l(typography) as OrbitTypographySpecification).bodySmall
            val paidColor = if (isEnabled) {
                composer.N(-524182265)
                (composer.l(LocalOrbitColor) as OrbitColor).textPrimary
            } else {
                composer.N(-524181144)
                (composer.l(LocalOrbitColor) as OrbitColor).textDisabled
            }
            composer.H()
            TextKt.d(paidLabel, null, paidColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, paidStyle, composer, 0, 0, 131066)
            // Only the first spacing value is itemSpacing; the other three are 0.0f.
            val switchModifier = PaddingKt.j(modifierCompanion, (composer.l(spacing) as SpacingSpecification).itemSpacing, 0.0f, 0.0f, 0.0f, 14)
            val isPaid = breakState.isPaid
            if (!breakState.isLocked && isEnabled) {
                switchEnabled = true
            }
            val toggleCallback = this.onAutomaticToggle
            // Kotlin's infix or on Boolean evaluates both sides, so composer.M and composer.A are
            // each called on every pass, even when the first one is true.
            val toggleChanged = composer.M(toggleCallback) or composer.A(breakState)
            var onCheckedChange = composer.y()
            val empty = Composer.Companion.a
            if (toggleChanged || onCheckedChange === empty) {
                // The last constructor argument selects the wrapper's role. The code uses 2 for
                // the toggle, 3 for duration, 0 for start time and 1 for end time.
                onCheckedChange = BreakStateCallback(toggleCallback, breakState, 2)
                composer.r(onCheckedChange)
            }
            // The switch shows isPaid, and its change handler is the wrapper that carries the
            // toggle callback together with the state.
            SwitchKt.a(isPaid, onCheckedChange as Function1<*, *>, switchModifier, null, switchEnabled, null, composer, 0, 104)
            // These two calls pair with the paid row and the header row, in that order. The last
            // composer.s() at the end of the card pairs with the outer column.
            composer.s()
            composer.s()
            DividerKt.b(PaddingKt.h(modifierCompanion, 0.0f, (composer.l(spacing) as SpacingSpecification).itemSpacing, 1), 0.0f, 0L, composer, 0, 6)

            // Duration picker for breaks relative to the shift start, otherwise start/end time pickers
            if (breakState.breakType == MobileScheduleBreakType.TIME_AFTER_START) {
                composer.N(-1508402576)
                val duration = breakState.duration
                val durationCallback = this.onDurationChange
                val durationChanged = composer.M(durationCallback) or composer.A(breakState)
                var onDurationSelected = composer.y()
                if (durationChanged || onDurationSelected === empty) {
                    onDurationSelected = BreakStateCallback(durationCallback, breakState, 3)
                    composer.r(onDurationSelected)
                }
                // The duration picker receives the state's hasError flag. Selecting a duration
                // goes through the wrapper built with selector 3.
                OrbitDurationPicker(null, null, duration, onDurationSelected as Function1<*, *>, false, breakState.hasError, composer, 0, 19)
                composer.H()
            } else {
                composer.N(-1508029522)
                // timesEnabled is the same isEnabled flag that drives the text colours and the
                // button.
                val timesEnabled = breakState.isEnabled
                val startTime: LocalTime? = breakState.startTime
                val endTime: LocalTime? = breakState.endTime
                val hasError = breakState.hasError
                val hasEndTimeError = breakState.hasEndTimeError
                val startCallback = this.onStartTimeChange
                // The start and end wrappers are cached separately, each checking its own callback
                // against the same state.
                val startChanged = composer.M(startCallback) or composer.A(breakState)
                var onStartSelected = composer.y()
                if (startChanged || onStartSelected === empty) {
                    onStartSelected = BreakStateCallback(startCallback, breakState, 0)
                    composer.r(onStartSelected)
                }
                val onStartTimeSelected = onStartSelected as Function1<*, *>
                val endCallback = this.onEndTimeChange
                val endChanged = composer.M(endCallback) or composer.A(breakState)
                var onEndSelected = composer.y()
                if (endChanged || onEndSelected === empty) {
                    onEndSelected = BreakStateCallback(endCallback, breakState, 1)
                    composer.r(onEndSelected)
                }
                val onEndTimeSelected = onEndSelected as Function1<*, *>
                // allowMultiple is passed straight to the time picker. The picker receives both
                // hasError and hasEndTimeError, and either time may be null.
                OrbitMultiTimePicker(null, this.allowMultiple, timesEnabled, startTime, endTime, onStartTimeSelected, onEndTimeSelected, null, null, hasError, hasEndTimeError, null, null,
                        composer, 0, 6529)
                composer.H()
            }
            DividerKt.b(PaddingKt.h(modifierCompanion, 0.0f, (composer.l(spacing) as SpacingSpecification).itemSpacing, 1), 0.0f, 0L, composer, 0, 6)

            // Add / remove button
            val buttonText: String
            // The label reads as remove when the break is enabled and as add when it is not.
            if (isEnabled) {
                composer.N(-1507230466)
                buttonText = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.Breaks_RemoveFromShift)
                composer.H()
            } else {
                composer.N(-1507061423)
                buttonText = StringResources_androidKt.b(composer,
                        planday.feature.schedule.R.string.FullShift_Breaks_AddAutomaticBreak)
                composer.H()
            }
            val buttonType: OrbitButtonType
            if (isEnabled) {
                composer.N(-1506847740)
                // The enabled button gets a Custom type built from Color.l and the theme's
                // critical colour. The disabled button uses Subtle.
                buttonType = OrbitButtonType.Custom(Color.l, (composer.l(LocalOrbitColor) as OrbitColor).critical)
                composer.H()
            } else {
                composer.N(-1506593354)
                composer.H()
                buttonType = OrbitButtonType.Subtle
            }
            // The cancel icon is shown only for the enabled, remove-style button.
            val icon: IconType.IconResource? = if (isEnabled) IconType.IconResource(planday.feature.schedule.R.drawable.cancel) else null
            val width = OrbitButtonWidth.FILL_MAX_WIDTH
            val removeCallback = this.onRemoveBreak
            val removeChanged = composer.M(removeCallback) or composer.A(breakState)
            var onClick = composer.y()
            if (removeChanged || onClick === empty) {
                // The click handler is built from the constant 15, the remove callback and the
                // state, and it is cached like the other wrappers.
                onClick = CallbackLambda(15, removeCallback, breakState)
                composer.r(onClick)
            }
            // The same onRemoveBreak wrapper is attached in both states, so it is called whether
            // the label reads remove or add.
            OrbitButton(null, null, buttonText, buttonType, onClick as Function0<*>, false, false, width, icon, null, false, composer,
                    12582912, 0, 3683)
            composer.s()
        } else {
            // This runs when the check at the top fails, and no layout node is opened.
            composer.F()
        }
    }
}
