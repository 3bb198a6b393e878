/*
 * Wraps a no-argument callback as lazy item content that takes a scope, a composer and an int.
 * When the composer's q check passes, invoke wraps the callback in a suspend block, stores it
 * through the composer and hands it to the Compose effects call with a constant true key.
 * Otherwise it calls F.
 */
package planday.features.messages.tablistmessage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import kotlinx.coroutines.CoroutineScope

internal class ItemEffectLambda(
    val callback: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        current: Int,
    ) {
        composer.let { composeInstance ->
            if (composeInstance.q(current and 1, current and 17 != 16)) {
                val options = true
                val messageCallback = callback
                val shouldRefresh = composeInstance.M(messageCallback)
                var effect = composeInstance.y()
                // The effect is remembered and only recreated when the callback changes
                if (shouldRefresh || effect == Composer.Empty) {
                    val newEffect: suspend CoroutineScope.() -> Unit = { messageCallback() }
                    effect = newEffect
                    composeInstance.r(effect)
                }
                @Suppress("UNCHECKED_CAST")
                EffectsKt.e(composeInstance, options, effect as suspend CoroutineScope.() -> Unit)
            } else {
                composeInstance.F()
            }
        }
    }
}
