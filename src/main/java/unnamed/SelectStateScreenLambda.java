/*
 * Runs one of two Compose paths for the select-state screen, chosen by kind. Kind 1 calls
 * fragment.selectStateScreen with every stored value and a fresh change mask. Kind 0 builds a
 * Scaffold from two remembered composable lambdas that split the stored callbacks between them, or
 * skips its group when the incoming mask allows that. Both constructors fill the same eleven
 * fields and differ only in parameter order and in the kind they set.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.people.state.view.SelectStateContent2;
import planday.feature.people.state.view.SelectStateFragment;
import planday.feature.people.state.viewModel.SelectStateViewState;

public final class SelectStateScreenLambda implements Function2 {
    public final int kind;
    public final SelectStateFragment fragment;
    public final LazyListState listState;
    public final CoroutineScope scope;
    public final SelectStateViewState viewState;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function0 onAddClick;
    public final Function0 onSave;
    public final Function0 onDismiss;

    /**
     * Sets kind 1, the path that calls selectStateScreen; the trailing int parameter is not
     * stored.
     */
    public SelectStateScreenLambda(SelectStateFragment selectStateFragment, LazyListState lazyListState, CoroutineScope coroutineScope, SelectStateViewState selectStateViewState, Function1 onSelect, Function0 onBack, Function0 onRetry, Function1 onItemClick, Function0 onAddClick, Function0 onSave, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.fragment = selectStateFragment;
        this.listState = lazyListState;
        this.scope = coroutineScope;
        this.viewState = selectStateViewState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    /**
     * Sets kind 0, the path that builds the Scaffold.
     */
    public SelectStateScreenLambda(SelectStateFragment selectStateFragment, SelectStateViewState selectStateViewState, Function1 onSelect, Function0 onBack, Function0 onRetry, Function0 onAddClick, Function0 onSave, Function0 onDismiss, LazyListState lazyListState, Function1 onItemClick, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.fragment = selectStateFragment;
        this.viewState = selectStateViewState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onAddClick = onAddClick;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.listState = lazyListState;
        this.onItemClick = onItemClick;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer)object;
        // Case 0 leaves the switch and reaches the Scaffold code below; every other kind takes the
        // default branch.
        switch (kind) {
            default: {
                // Recomposition entry for the whole select-state screen
                ((Integer)object2).intValue();
                // updateChangedFlags(1) starts from a mask with only bit 0 set and every parameter
                // slot zero, whatever mask the caller passed.
                this.fragment.selectStateScreen(this.listState, this.scope, this.viewState, this.onSelect, this.onBack, this.onRetry, this.onItemClick, this.onAddClick, this.onSave, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int changed = (Integer)object2;
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear; for example,
        // changed = 2 or 6 leads to skipToGroupEnd, while 3 or 0 rebuilds the Scaffold.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SelectStateViewState selectStateViewState;
            // The first lambda gets viewState, onSelect, onBack, onRetry, onAddClick and onSave;
            // the second gets viewState, onDismiss, listState, onItemClick and scope. viewState is
            // read once into a local and shared by both, and the two integer keys let
            // rememberComposableLambda tell the two remembered lambdas apart.
            ScaffoldKt.a(null, ComposableLambdaKt.rememberComposableLambda(-1584338048, true, (Function2)new ComposableLambdaRouter(this.fragment, selectStateViewState = this.viewState, this.onSelect, this.onBack, this.onRetry, this.onAddClick, this.onSave), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1857937397, true, (Function2)new SelectStateContent2(selectStateViewState, this.onDismiss, this.listState, this.onItemClick, this.scope), composer, 54), (Composer)composer, 805306416, 509);
        } else {
            // Taken when the check above fails; the Scaffold and both lambdas are not rebuilt in
            // that pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
