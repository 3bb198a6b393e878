/*
 * Implements one two-argument function object that, given a composer and an int, renders one of
 * seven branches chosen by kind. Each constructor stores a flag and two payloads, primary and
 * secondary, whose types depend on the kind it sets. invoke casts the payloads back and either
 * forwards them to another composable or builds the UI inline. Kinds 0, 3 and 4 read the low bits
 * of the int argument and skip their group when the composer check fails. The other kinds forward
 * their fields together with RecomposeScopeImplKt.a(1).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoNameFieldKt
import planday.feature.feature_shifts.view.ShiftPendingHandoverSheet
import planday.feature.schedule.breakseditor.view.InvalidAutomaticBreakItem
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.feature.transactions.shared.NextButton
import planday.ui.components.theming.colors.OrbitColor

// Composable lambda whose body is chosen by `kind`; each constructor fixes one kind (or takes it as an argument).
class ComposeDispatchLambda2
    : Function2<Any?, Any?, Any?> {
    // The types held in primary and secondary differ by kind, and invoke casts them with as, so a
    // kind paired with payloads of other types throws ClassCastException when invoked.
    val kind: Int; val flag: Boolean; val primary: Any?; val secondary: Any?
    constructor(f: Boolean, a: String, b: () -> Unit, i: Int) { kind = 5; flag = f; primary = a; secondary = b }
    // This is the only constructor whose kind comes from the caller. invoke reads these nullable
    // composable payloads only for kinds 3 and 4, and any k outside 0 to 5 reaches the else
    // branch.
    constructor(f: Boolean, a: Any?, b: Function2<Composer?, Int, Unit>?, k: Int) { kind=k; flag=f; primary=a; secondary=b }
constructor(a: (Boolean) -> Unit, s: DatePickerState, f: Boolean) { kind = 0; primary = a; secondary = s; flag = f }
constructor(a: Modifier, s: AutomaticBreakViewState, f: Boolean, i: Int) { kind = 1; primary = a; secondary = s; flag = f }
constructor(s: String, f: Boolean, a: (Boolean) -> Unit, i: Int) { kind = 2; secondary = s; flag = f; primary = a }
    constructor(a: Modifier, f: Boolean, s: () -> Unit, i: Int) { kind = 6; primary = a; flag = f; secondary = s }


    // composer and i arrive untyped as Any? and each branch casts them; whatever a branch produces
    // is discarded, since invoke returns Unit.
    override fun invoke(composer: Any?, i: Any?): Any? {
        when (kind) {
            0 -> {
                val function = primary as (Boolean) -> Unit
                val state = secondary as DatePickerState
                composer as Composer
                val intValue = i as Int
                // For example, i = 2 gives intValue and 1 = 0, and (intValue and 3) != 2 is false;
                // if composer.q returns false, the else branch skips to the group end.
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The click lambda is rebuilt only when the OR of composer.M on the function
                    // and on the state is true, or when nothing has been remembered yet; otherwise
                    // the remembered instance is reused.
                    val changed = composer.M(function) or composer.M(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = DatePickerConfirmAction(function, state)
                        composer.updateRememberedValue(onClick)
                    }
                    // flag is forwarded both as the third argument and into
                    // DatePickerButtonContent, so the same boolean drives both.
                    ButtonKt.c(onClick as () -> Unit, null, flag, null, null, null,
                        ComposableLambdaKt.b(-1776218455, DatePickerButtonContent(flag), composer), composer, 805306368, 506)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> InvalidAutomaticBreakItem(primary as Modifier, secondary as AutomaticBreakViewState, flag, composer as Composer?, RecomposeScopeImplKt.a(1))
            2 -> ChannelInfoNameFieldKt.a(secondary as String, flag, primary as (Boolean) -> Unit, composer as Composer?, RecomposeScopeImplKt.a(1))
            3 -> {
                composer as Composer
                val intValue = i as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // flag false picks the light scheme of the OrbitColor in primary and true
                    // picks the dark one; secondary becomes the content, wrapped in
                    // ContentDispatchLambda with kind 1.
                    val color = if (!flag) (primary as OrbitColor).lightColorScheme else (primary as OrbitColor).darkColorScheme
                    MaterialThemeKt.b(color, null, null,
                        ComposableLambdaKt.b(-917381818, ContentDispatchLambda(1, secondary as Function2<Composer?, Int, Unit>?), composer), composer, 3072, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                composer as Composer
                val intValue = i as Int
                val leading = primary as Function2<Composer?, Int, Unit>?
                val trailing = secondary as Function2<Composer?, Int, Unit>?
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // With flag set only leading is drawn and trailing is ignored; a null leading
                    // still opens and closes a group, under a key one lower than the non-null
                    // case.
                    if (flag) {
                        composer.N(-151813127)
                        if (leading == null) {
                            composer.N(-151813128)
                            composer.H()
                        } else {
                            composer.N(-151813127)
                            leading.invoke(composer, 0)
                            composer.H()
                        }
                        composer.H()
                    } else {
                        // Row layout: a weighted spacer pushes the trailing content to the end
                        composer.N(-151756893)
                        val policy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                        // hashCode is read from composer.m() before the node is set up and is
                        // later compared with the remembered value.
                        val hashCode = composer.m().hashCode()
                        val map = composer.o()
                        val modifier = ComposedModifierKt.c(composer, Modifier)
                        val constructor = ComposeUiNode.Constructor
                        if (composer.j() == null) {
                            ComposablesKt.b()
                        }
                        composer.D()
                        // composer.f() chooses between creating the node from
                        // ComposeUiNode.Constructor and calling composer.p(); it is checked again
                        // below when deciding whether to write the hash.
                        if (composer.f()) {
                            composer.E(constructor)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
                        Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                        val setHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written when composer.f() is true or when the remembered
                        // value differs from hashCode, so an unchanged hash on a later pass skips
                        // the write.
                        if (composer.f() || composer.rememberedValue() != hashCode) {
                            ComposeHelpers.setCompositeKeyHash(hashCode, hashCode, composer, setHash)
                        }
                        Updater.d(composer, modifier, ComposeUiNode.SetModifier)
                        composer.N(-1959811685)
                        composer.H()
                        // When trailing is null, no spacer is emitted either, and the group key is
                        // one lower than in the non-null case.
                        if (trailing == null) {
                            composer.N(-1959695528)
                        } else {
                            composer.N(-1959695527)
                            SpacerKt.a(composer, with(RowScopeInstance) { Modifier.weight(1.0f, true) })
                            trailing.invoke(composer, 0)
                        }
                        // On each path through kind 4, the number of composer.N calls equals the
                        // number of composer.H calls.
                        composer.H()
                        composer.s()
                        composer.H()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 5 comes only from the first constructor, which stores the String as primary and
            // the callback as secondary.
            5 -> ShiftPendingHandoverSheet(flag, primary as String, secondary as () -> Unit, composer as Composer?, RecomposeScopeImplKt.a(1))
            else -> NextButton(RecomposeScopeImplKt.a(1), composer as Composer?, primary as Modifier, secondary as () -> Unit, flag)
        }
        // The else branch above also receives any k outside 0 to 5 passed to the second
        // constructor, and it casts primary to Modifier; every branch then ends here with Unit.
        return Unit
    }
}
