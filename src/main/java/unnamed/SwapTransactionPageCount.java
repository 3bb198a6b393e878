/*
 * Returns the constant 3, boxed as an Object, on every invoke, whatever state exists elsewhere.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import planday.feature.transactions.swap.container.view.SwapTransactionFragment;

/**
 * Page count of the swap transaction pager.
 */
public final class SwapTransactionPageCount implements Function0 {

    @Override
    public final Object invoke() {
        SwapTransactionFragment.Companion companion2 = SwapTransactionFragment.Companion;
        return 3;
    }
}
