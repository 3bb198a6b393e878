/*
 * Composable content for a swap-transaction screen, with two modes chosen by which constructor
 * ran. The constructor taking the snackbar host state first sets kind 1, whose invoke forwards all
 * fifteen captured values to SwapTransactionFragmentKt.swapTransactionContent. The other
 * constructor sets kind 0, whose invoke lays out a Scaffold from four remembered composable
 * lambdas built from the same values, or skips the group when the composer allows it. Both
 * constructors assign every field, so either mode can read all of them.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.transactions.swap.container.view.SwapTransactionFragmentKt;
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState;

public final class SwapTransactionContent implements Function2 {
    public final int kind;
    public final SnackbarHostState snackbarHostState;
    public final SwapTransactionViewState transactionState;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final Function0 onBack;
    public final Function1 onPageChange;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;

    /**
     * The parameter order matches the argument order of the swapTransactionContent call in the
     * default branch.
     */
    public SwapTransactionContent(SnackbarHostState snackbarHostState, SwapTransactionViewState transactionState, PagerState pagerState, CoroutineScope scope, Function0 onBack, Function1 onPageChange, Function0 onSubmit, Function0 onCancel, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, int index) {
        this.kind = 1;
        this.snackbarHostState = snackbarHostState;
        this.transactionState = transactionState;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onBack = onBack;
        this.onPageChange = onPageChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
    }

    /**
     * The parameters come in a different order from the other constructor. Many adjacent
     * parameters share the type Function0, so swapped arguments would still compile; check
     * positions when adding a call.
     */
    public SwapTransactionContent(SwapTransactionViewState transactionState, Function1 onPageChange, Function0 onBack, Function0 onSubmit, Function0 onCancel, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, SnackbarHostState snackbarHostState, PagerState pagerState, Function0 onAction5, Function0 onAction6, CoroutineScope scope, Function0 onAction7) {
        this.kind = 0;
        this.transactionState = transactionState;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.snackbarHostState = snackbarHostState;
        this.pagerState = pagerState;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.scope = scope;
        this.onAction7 = onAction7;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // When the low two bits equal 2 and bit 0 is clear, the composer may skip. E.g.
                // changed = 2 gives (2 & 3) != 2 false and 2 & 1 = 0, so shouldExecute can return
                // false and skipToGroupEnd runs. changed = 1 makes the first argument true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SwapTransactionViewState transactionState;
                    Function0 onAction2;
                    SnackbarHostState snackbarHostState;
                    // Java evaluates these arguments left to right. transactionState, onAction2
                    // and snackbarHostState are therefore assigned inside the first three lambdas'
                    // arguments before later lambdas read them. Moving the fourth lambda earlier
                    // would fail Java's definite-assignment check. Each rememberComposableLambda
                    // call has its own fixed key and receives the current composer.
                    ScaffoldKt.a(null,
                        ComposableLambdaKt.rememberComposableLambda(1044232574, true, new ComposableScreenLambda(transactionState = this.transactionState, this.onPageChange, this.onBack, this.onSubmit, this.onCancel, this.onAction1, 12), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(645519807, true, new SwapTransactionBottomBarContent(transactionState, onAction2 = this.onAction2, this.onAction3, this.onAction4, 1), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(246807040, true, new SnackbarHostLambda(snackbarHostState = this.snackbarHostState, 10, (byte) 0), composer, 54), null, 0, 0L, 0L,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-534523639, true, new ScreenPaddingContent(this.pagerState, onAction2, transactionState, this.onAction5, this.onAction6, snackbarHostState, this.scope, this.onAction7, 3), composer, 54),
                        composer, 805309872, 497);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The constant 7 replaces the incoming changed value, which is only type-checked,
                // so the callee receives flags derived from 7 on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                SwapTransactionFragmentKt.swapTransactionContent(this.snackbarHostState, this.transactionState, this.pagerState, this.scope, this.onBack, this.onPageChange, this.onSubmit, this.onCancel, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
