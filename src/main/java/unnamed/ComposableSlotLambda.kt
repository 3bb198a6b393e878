/*
 * Wraps a ComposableLambdaImpl as a (Composer, Int) function whose behaviour is picked by the
 * integer kind, fixed when the instance is built. Kinds 0, 2, 3 and 4 first pass bits of the
 * changed mask to composer.q and call composer.F when it returns false. The other kinds hand
 * content straight to a library composable, together with a constant from RecomposeScopeImplKt.a.
 * Kind 2 builds a second instance of this class with kind 3 around the same content, so the kind-3
 * box is nested inside the kind-2 call.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarKt
import androidx.compose.material.TextKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.TimePickerDialogKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoMemberInfoModalSheetKt

/**
 * kind is read on every invoke and never changes, so an instance always takes the same branch, and
 * content is the only lambda any branch runs or forwards.
 */
class ComposableSlotLambda(val content: ComposableLambdaImpl, val kind: Int) : Function2<Composer, Int, Unit> {

    constructor(content: ComposableLambdaImpl, unused: Int, kind: Int) : this(content, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The first argument is bit 0 of changed, and the second is false only when the
                // low two bits equal 2: changed 2 gives (0, false), 0 gives (0, true) and 3 gives
                // (1, true).
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    content.invoke(composer, 0)
                } else {
                    composer.F()
                }
            }
            // The incoming changed mask is ignored here; only content and
            // RecomposeScopeImplKt.a(7) are passed on.
            1 -> ChannelInfoMemberInfoModalSheetKt.e(content, composer, RecomposeScopeImplKt.a(7))
            2 -> {
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The lambda given to TextKt.a comes from a new kind-3 instance over the same
                    // content, keyed -1686273317, so content ends up inside the box that kind 3
                    // emits.
                    TextKt.a(
                        MaterialTheme.c(composer).k,
                        ComposableLambdaKt.b(-1686273317, ComposableSlotLambda(content, 3), composer),
                        composer, 48
                    )
                } else {
                    composer.F()
                }
            }
            3 -> {
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val size = FloatingActionButtonKt.a
                    // The same value is used for both width and height, so the box is square.
                    val modifier = SizeKt.a(size, size, Modifier.Companion.a)
                    val policy = BoxKt.d(Alignment.Companion.e, false)
                    val hash = composer.I()
                    val locals = composer.o()
                    val composedModifier = ComposedModifierKt.c(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // If composer.j() returns null, ComposablesKt.b runs and a
                    // NullPointerException is thrown, so none of the node setup below runs.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Emit the box node and apply its measure policy, locals and modifier
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, locals, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // The key hash is written only when composer.f() is true or when composer.y()
                    // no longer matches hash, so a stored hash that is unchanged is not rewritten.
                    if (composer.f() || composer.y() != hash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(hash, hash, composer, setHash)
                    }
                    Updater.d(composer, composedModifier, ComposeUiNode.Companion.d)
                    content.invoke(composer, 0)
                    composer.s()
                } else {
                    composer.F()
                }
            }
            4 -> {
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    content.invoke(FlowRowScopeInstance.a, composer, 6)
                } else {
                    composer.F()
                }
            }
            // Kinds 5 to 9, and the fallback for every other value including negatives, forward
            // content like kind 1, each to its own library composable with its own constant (7,
            // 49, 55 or 1).
            5 -> LazySaveableStateHolderKt.a(content, composer, RecomposeScopeImplKt.a(7))
            6 -> SearchBarKt.a(content, composer, RecomposeScopeImplKt.a(49))
            7 -> SelectionContainerKt.a(content, composer, RecomposeScopeImplKt.a(7))
            8 -> SheetDefaultsKt.a(content, composer, RecomposeScopeImplKt.a(55))
            9 -> SnackbarKt.d(content, composer, RecomposeScopeImplKt.a(1))
            else -> TimePickerDialogKt.a(content, composer, RecomposeScopeImplKt.a(49))
        }
    }

}
