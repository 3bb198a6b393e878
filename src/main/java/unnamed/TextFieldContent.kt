/*
 * Packs three composable bodies into one (Composer, Int) lambda. The constructor used fixes kind
 * and decides how the shared first-to-fifth, flag and callback fields are read back. Kind 0 emits
 * a layout node for a core text field, then its selection handles and cursor. Kinds 1 and 2
 * forward their fields to PhoneInputField and SurveyBottomSheet. invoke casts each field to the
 * type that kind's constructor stored, so the constructor and the branch must stay in step.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import planday.feature.more.survey.view.SurveyBottomSheet
import planday.feature.people.createoreditemployee.view.customviews.inputfields.PhoneInputField

class TextFieldContent : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * The fields first to fifth hold different types per kind; for example, first is a
     * TextFieldSelectionManager for kind 0 but a String for kinds 1 and 2.
     */
    val first: Any?
    val second: Any?
    val firstFlag: Boolean
    /**
     * For kind 0, firstFlag is enabled and secondFlag is readOnly; kinds 1 and 2 pass both flags
     * on in their own argument positions.
     */
    val secondFlag: Boolean
    val callback: Function1<Any?, Unit>
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val flags: Int

    constructor(
        manager: TextFieldSelectionManager,
        state: LegacyTextFieldState,
        enabled: Boolean,
        readOnly: Boolean,
        callback: Function1<Any?, Unit>,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        density: Density,
        flags: Int
    ) {
        kind = 0
        first = manager
        second = state
        firstFlag = enabled
        secondFlag = readOnly
        this.callback = callback
        third = value
        fourth = offsetMapping
        fifth = density
        this.flags = flags
    }

    /**
     * Kind 1 stores three strings in first to third, the fourth string in fourth and action in
     * fifth, matching PhoneInputField's argument order.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        fourth: String,
        action: () -> Unit,
        callback: Function1<Any?, Unit>,
        flags: Int
    ) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.fourth = fourth
        fifth = action
        this.callback = callback
        this.flags = flags
    }

    /**
     * Kind 2 keeps second, third and fourth as lambdas and action in fifth, matching
     * SurveyBottomSheet's argument order.
     */
    constructor(
        first: String,
        second: () -> Unit,
        callback: Function1<Any?, Unit>,
        third: () -> Unit,
        fourth: () -> Unit,
        firstFlag: Boolean,
        secondFlag: Boolean,
        action: () -> Unit,
        flags: Int
    ) {
        kind = 2
        this.first = first
        this.second = second
        this.callback = callback
        this.third = third
        this.fourth = fourth
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        fifth = action
        this.flags = flags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val manager = first as TextFieldSelectionManager
                val state = second as LegacyTextFieldState
                val value = third as TextFieldValue
                val offsetMapping = fourth as OffsetMapping
                val density = fifth as Density
                var showHandles = true
                // This test compares the low two bits of changed with 2, so changed = 2 gives
                // false and changed = 0, 1 or 3 gives true.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The measure policy captures state, callback, value, offsetMapping, density
                    // and flags, so each run of this branch builds one from the current values.
                    val measurePolicy = `CoreTextFieldKt$CoreTextField$8$1$1$2`(
                        state,
                        callback,
                        value,
                        offsetMapping,
                        density,
                        flags
                    )
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val modifier = ComposedModifierKt.c(composer, Modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    // Between composer.D() and composer.s(), the node receives the measure policy,
                    // local map, composite key hash and modifier, plus an Updater.c call with
                    // ComposeUiNode.Companion.h.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    composer.s()
                    val handleState = state.a()
                    val enabled = firstFlag
                    // showHandles stays true only when the handle state is not None, state.c() is
                    // non-null, coordinates.d() is true and the field is enabled. For example,
                    // HandleState.Cursor with enabled = false gives false.
                    if (handleState != HandleState.None && state.c() != null) {
                        val coordinates = state.c()!!
                        if (!coordinates.d() || !enabled) {
                            showHandles = false
                        }
                    } else {
                        showHandles = false
                    }
                    CoreTextFieldKt.c(manager, showHandles, composer, 0)
                    // state.a() is read again here rather than reusing handleState. The cursor
                    // call runs only for HandleState.Cursor on an enabled, non-read-only field,
                    // and both group keys close at the shared H().
                    if (state.a() == HandleState.Cursor && !secondFlag && enabled) {
                        composer.N(-714666198)
                        CoreTextFieldKt.d(manager, composer, 0)
                    } else {
                        composer.N(-747377894)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
            1 -> {
                // flags or 1 always sets bit 0 before RecomposeScopeImplKt.a, so flags 6 becomes 7
                // and 7 stays 7.
                PhoneInputField(
                    first as String,
                    second as String,
                    third as String,
                    firstFlag,
                    secondFlag,
                    fourth as String,
                    fifth as () -> Unit,
                    callback,
                    composer,
                    RecomposeScopeImplKt.a(flags or 1)
                )
            }
            else -> {
                // This branch uses the same flag handling as kind 1. The constructors set kind
                // only to 0, 1 or 2, so this branch serves the third constructor.
                SurveyBottomSheet(
                    first as String,
                    second as () -> Unit,
                    callback,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    firstFlag,
                    secondFlag,
                    fifth as () -> Unit,
                    composer,
                    RecomposeScopeImplKt.a(flags or 1)
                )
            }
        }
    }
}
