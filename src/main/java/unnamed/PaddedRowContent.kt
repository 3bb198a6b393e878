/*
 * Composable content with two nested kinds sharing the stored padding and content. Kind 0 calls a
 * with a MaterialTheme value and a composable wrapping a new kind 1 instance; kind 1 builds a
 * layout node from a measure policy and a modifier carrying the padding, then runs content with
 * RowScopeInstance inside it. Both kinds cast the untyped arguments to the composer and changed
 * flags first.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.e
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.b
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.c as composedModifier
import androidx.compose.ui.node.ComposeUiNode

class PaddedRowContent(
    private val padding: PaddingValues,
    private val content: ComposableLambdaImpl,
    private val kind: Int,
) : Function2<Any, Any, Any> {
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val value = changedArg as Int
        when (kind) {
            // Worked example: changed = 3 gives composer.q(1, true) and changed = 6 gives
            // composer.q(0, false); when q returns false composer.F runs instead of any content.
            0 -> if (composer.q(value and 1, value and 3 != 2)) {
                a(
                    MaterialTheme.c(composer).k,
                    b(
                        165539859, PaddedRowContent(
                            padding,
                            content,
                            1
                        ), composer
                    ),
                    composer,
                    48
                )
            } else {
                composer.F()
            }
            else -> if (composer.q(value and 1, value and 3 != 2)) {
                val modifier = e(
                    a(ButtonDefaults.a, ButtonDefaults.b, Modifier),
                    padding
                )
                val measurePolicy = a(Arrangement.e, Alignment.Companion.k, composer, 54)
                val compositeKeyHash = composer.I()
                val localMap = composer.o()
                val materializedModifier = composedModifier(composer, modifier)
                val constructorLambda = ComposeUiNode.Companion.b
                if (composer.j() == null) androidx.compose.runtime.b()
                composer.D()
                // A node is created with constructorLambda only when composer.f() is true; the
                // Updater calls follow in the order measure policy, local map, key hash, modifier.
                if (composer.f()) composer.E(constructorLambda) else composer.p()
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                val setKeyHash = ComposeUiNode.Companion.g
                // The key hash is written on that same composer.f() condition, or otherwise only
                // when the value from composer.y differs from it.
                if (composer.f() || composer.y() != compositeKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                // content is invoked after the node setup and before composer.s, with changed
                // flags 6.
                content.invoke(RowScopeInstance, composer, 6)
                composer.s()
            } else {
                composer.F()
            }
        }
        return Unit
    }
}
