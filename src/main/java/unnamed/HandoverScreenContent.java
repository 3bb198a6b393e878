/*
 * Composable body for the handover transaction screen, which Compose calls with a Composer and an
 * Integer of change flags. The constructor that is used fixes the mode. Type 0 passes four
 * composable lambdas, each built from the stored state and callbacks, to ScaffoldKt.a. Type 1
 * forwards every stored value straight to HandoverShiftFragmentKt.HandoverShiftScreen. Both modes
 * read the same viewState, pager, snackbar host, coroutine scope and click callbacks, which are
 * set once in a constructor and never reassigned.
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

import planday.feature.transactions.handover.container.view.HandoverShiftFragmentKt;
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState;

public final class HandoverScreenContent implements Function2 {

    /**
     * In type 0 both the snackbar host lambda and the padding content receive this one host, so
     * they work against the same instance.
     */
    public final SnackbarHostState snackbarHostState;

    public final HandoverTransactionViewState viewState;

    /**
     * The only one-argument callback. Type 0 hands it to ComposableScreenLambda and type 1 hands
     * it to HandoverShiftScreen.
     */
    public final Function1 onPageChanged;

    public final PagerState pagerState;

    public final CoroutineScope scope;

    public final Function0 onDismiss;

    public final Function0 onSubmit;

    public final Function0 onCancel;

    public final Function0 onRetry;

    /**
     * Type 0 uses this callback twice, once in HandoverTransactionBarContent and once in
     * ScreenPaddingContent.
     */
    public final Function0 onPrevious;

    public final Function0 onNext;

    public final Function0 onAddShift;

    public final Function0 onAction;

    public final Function0 onSettings;

    public final Function0 onRefresh;

    /**
     * 0 selects the scaffold layout and 1 the direct HandoverShiftScreen call; which constructor
     * runs decides the value.
     */
    public final int type;


    /**
     * Builds the scaffold mode (type 0). Every argument is stored as given, with no null checks.
     */
    public HandoverScreenContent(
            final HandoverTransactionViewState viewState,
            final Function1 onPageChanged,
            final Function0 onDismiss,
            final Function0 onSubmit,
            final Function0 onCancel,
            final Function0 onRetry,
            final Function0 onPrevious,
            final Function0 onNext,
            final Function0 onAddShift,

            final SnackbarHostState snackbarHostState,
            final PagerState pagerState,
            final Function0 onAction,
            final Function0 onSettings,
            final CoroutineScope scope,
            final Function0 onRefresh
    ) {
        this.type = 0;
        this.viewState = viewState;
        this.onPageChanged = onPageChanged;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onAddShift = onAddShift;
        this.snackbarHostState = snackbarHostState;
        this.pagerState = pagerState;
        this.onAction = onAction;
        this.onSettings = onSettings;
        this.scope = scope;
        this.onRefresh = onRefresh;
    }

    /**
     * Builds the direct-screen mode (type 1). The parameter order matches the argument order that
     * invoke passes to HandoverShiftScreen. type2 is not stored, so type is always 1 here.
     */
    public HandoverScreenContent(
            final SnackbarHostState snackbarHostState,
            final HandoverTransactionViewState viewState,
            final PagerState pagerState,
            final CoroutineScope scope,
            final Function0 onDismiss,
            final Function1 onPageChanged,
            final Function0 onSubmit,
            final Function0 onCancel,
            final Function0 onRetry,
            final Function0 onPrevious,
            final Function0 onNext,
            final Function0 onAddShift,
            final Function0 onAction,
            final Function0 onSettings,
            final Function0 onRefresh,
            int type2
    ) {
        this.type = 1;
        this.snackbarHostState = snackbarHostState;
        this.viewState = viewState;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onPageChanged = onPageChanged;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onAddShift = onAddShift;
        this.onAction = onAction;
        this.onSettings = onSettings;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // default falls into case 1, so any type other than 0 renders HandoverShiftScreen.
        switch (this.type) {
            default:
            case 1:
                // o must be a Composer and o2 an Integer; anything else fails the cast with
                // ClassCastException.
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The caller's flags are unboxed only so that a null throws. The screen receives a
                // constant 7 run through updateChangedFlags, so this call does not depend on o2's
                // value.
                int j = RecomposeScopeImplKt.updateChangedFlags(7);
                HandoverShiftFragmentKt.HandoverShiftScreen(
                        this.snackbarHostState,
                        this.viewState,
                        this.pagerState,
                        this.scope,
                        this.onDismiss,
                        this.onPageChanged,
                        this.onSubmit,
                        this.onCancel,
                        this.onRetry,
                        this.onPrevious,
                        this.onNext,
                        this.onAddShift,
                        this.onAction,
                        this.onSettings,
                        this.onRefresh,
                        composer,
                        j
                );

                return Unit.INSTANCE;

            case 0:
                final Composer composer2 = (Composer) o;
                // composer2.q is given the low flag bit and whether bits 0–1 differ from 2.
                // Example: o2 = 2 gives (0, false), and o2 = 3 gives (1, true). ScaffoldKt.a is
                // called only when q returns true.
                if (composer2.q(((Integer) o2) & 0x1, ((((Integer) o2) & 3) != 2))) {
                    // Each ComposableLambdaKt.b call pairs a fixed integer key with a lambda
                    // object newly built from the captured fields. The trailing ints are 5 for
                    // ComposableScreenLambda, 0 for HandoverTransactionBarContent, 6 for
                    // SnackbarHostLambda and 0 for ScreenPaddingContent. These objects are rebuilt
                    // on every pass through this branch.
                    ScaffoldKt.a(
                            null,
                            ComposableLambdaKt.b(1653877626,
                                    new ComposableScreenLambda(
                                            this.viewState,
                                            this.onPageChanged,
                                            this.onDismiss,
                                            this.onSubmit,
                                            this.onCancel,
                                            this.onRetry,
                                            5
                                    ), composer2),
                            ComposableLambdaKt.b(-1808159109,
                                    new HandoverTransactionBarContent(
                                            this.viewState,
                                            this.onPrevious,
                                            this.onNext,
                                            this.onAddShift,
											0
                                    ), composer2),
                            ComposableLambdaKt.b(-975228548,
                                    new SnackbarHostLambda(
                                            this.snackbarHostState,
	6,
                                            (byte) 0
                                    ), composer2),
                            null, 0, 0L, 0L, null,
                            ComposableLambdaKt.b(-1053388475,
                                    new ScreenPaddingContent(
                                            this.pagerState,
                                            this.onPrevious,
                                            this.viewState,
                                            this.onAction,
                                            this.onSettings,
                                            this.snackbarHostState,
                                            this.scope,
                                            this.onRefresh,
											0
                                    ), composer2
                            ),

                            composer2,
                            805309872,
                            497
                    );


                } else {
                    // When q returns false, F() is called instead and nothing inside the scaffold
                    // is built on this pass.
                    composer2.F();
                }

                return Unit.INSTANCE;
        }
    }
}
