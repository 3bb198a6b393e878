/*
 * Composable content for a swap transaction bottom bar, chosen by kind. Kind 0 emits a padded Box
 * and fills it according to the step given by viewState.screen. Step 0 shows only Next. Step 1
 * shows Back and Next. Step 2 shows Back and a request-swap action button. Any other kind hands
 * the same state and callbacks to swapTransactionBottomNavigationBar. Across both kinds,
 * onNavigate drives Next, onSecondaryAction drives Back and onRequestSwap drives the action
 * button.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import planday.feature.feature_transactions.R
import planday.feature.transactions.shared.TransactionBottomNavigationBarKt
import planday.feature.transactions.swap.container.view.SwapTransactionBottomNavigationBarKt
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionScreen
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification

class SwapTransactionBottomBarContent(
    val viewState: SwapTransactionViewState,
    val onNavigate: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onRequestSwap: () -> Unit,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = p2 as Int
        when (kind) {
            0 -> {
                // The second argument is false only when the low two bits of flags equal 2 (for
                // example flags 2 or 6); flags 0, 1 and 3 make it true. When the whole check
                // fails, nothing is emitted and only F is called.
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    // Both paddings come from the LocalSpacing composition local: xxs is used
                    // vertically and xs horizontally.
                    val vertical = (composer.l(spacingLocal) as SpacingSpecification).xxs
                    val horizontal = (composer.l(spacingLocal) as SpacingSpecification).xs
                    val companion = Modifier.Companion
                    val modifier = PaddingKt.g(horizontal, vertical, companion)
                    val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // If j() returns null, ComposablesKt.b() is called and a NullPointerException
                    // is thrown, so no node is emitted.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Emit the Box layout node
                    composer.D()
                    // The node factory is passed to E only when f() is true; otherwise p() is
                    // called and no factory is used.
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash taken from m() is written when f() is true or when y() differs
                    // from it; otherwise the stored value is left unchanged.
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        InlineHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val screen: SwapTransactionScreen = viewState.screen
                    val ordinal = screen.ordinal
                    val alignmentEnd: BiasAlignment = Alignment.Companion.f
                    val boxScopeInstance = BoxScopeInstance.a
                    // The ordinal selects the step. For example, SwapTransactionScreen ordinal 1
                    // puts Back on the start side and Next on the end side, with Next gated by
                    // isSecondStepNextEnabled.
                    when (ordinal) {
                        0 -> {
                            // Each branch opens with N and its own integer and closes with H
                            // before leaving. This includes the fallback, which calls H before it
                            // throws.
                            composer.N(300343942)
                            // On the first step there is no Back button, and Next is enabled
                            // according to isFirstStepNextEnabled.
                            TransactionBottomNavigationBarKt.NextButton(
                                0,
                                composer,
                                boxScopeInstance.i(companion, alignmentEnd),
                                onNavigate,
                                viewState.isFirstStepNextEnabled,
                            )
                            composer.H()
                        }
                        else -> {
                            val alignmentStart: BiasAlignment = Alignment.Companion.d
                            when (ordinal) {
                                1 -> {
                                    composer.N(300677440)
                                    TransactionBottomNavigationBarKt.BackButton(
                                        boxScopeInstance.i(companion, alignmentStart),
                                        onSecondaryAction,
                                        composer,
                                        0,
                                    )
                                    TransactionBottomNavigationBarKt.NextButton(
                                        0,
                                        composer,
                                        boxScopeInstance.i(companion, alignmentEnd),
                                        onNavigate,
                                        viewState.isSecondStepNextEnabled,
                                    )
                                    composer.H()
                                }
                                2 -> {
                                    composer.N(301205463)
                                    TransactionBottomNavigationBarKt.BackButton(
                                        boxScopeInstance.i(companion, alignmentStart),
                                        onSecondaryAction,
                                        composer,
                                        0,
                                    )
                                    // The action button is aligned to the end side. It takes its
                                    // enabled state, viewState.additionalAction and a localized
                                    // label read from a string resource, and invokes
                                    // onRequestSwap.
                                    val actionModifier = boxScopeInstance.i(companion, alignmentEnd)
                                    val isEnabled = viewState.isRequestSwapEnabled
                                    val buttonLabel = StringResources_androidKt.b(
                                        composer,
                                        R.string.Schedule_ShiftSwap_RequestSwapButtonLabel,
                                    )
                                    TransactionBottomNavigationBarKt.ActionButton(
                                        actionModifier,
                                        isEnabled,
                                        viewState.additionalAction,
                                        buttonLabel,
                                        onRequestSwap,
                                        composer,
                                        0,
                                    )
                                    composer.H()
                                }
                                else -> {
                                    // Screen ordinals above 2 have no layout and end here with
                                    // NoWhenBranchMatchedException, so every SwapTransactionScreen
                                    // value in use must map to ordinal 0, 1 or 2.
                                    composer.N(1949350201)
                                    composer.H()
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    // s() pairs with the D() call that opened the Box node and runs after
                    // whichever step branch emitted the buttons.
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            else -> {
                // Uses the same flags gate as kind 0. When it passes, it delegates with a changed
                // value of 0; otherwise F is called.
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    SwapTransactionBottomNavigationBarKt.swapTransactionBottomNavigationBar(
                        viewState,
                        onNavigate,
                        onSecondaryAction,
                        onRequestSwap,
                        composer,
                        0,
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
