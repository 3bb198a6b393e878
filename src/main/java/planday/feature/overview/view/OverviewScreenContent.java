/*
 * Implements a two-argument function that, given a Composer and an int flag word, connects
 * OverviewViewModel to OverviewFragmentKt.b. It turns viewStateHolder.stateFlow into a State
 * through SnapshotStateKt.b. It then builds an event handler from the fragment itself and combines
 * it with eventsHolder.eventFlow, the lifecycle owner and Lifecycle.State.STARTED into an observer
 * passed to EffectsKt.e. After that it reads the current OverviewViewState and builds seven
 * no-argument method references on the view model. Each is built under the same guard: composer.A
 * on the view model, or a slot value equal to Composer.Companion.a.
 */
package planday.feature.overview.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.overview.viewmodel.OverviewViewModel;
import planday.feature.overview.viewmodel.OverviewViewState;

public final class OverviewScreenContent implements Function2 {
    /**
     * Set once in the constructor; both the view model lookups and the event handler go through
     * this instance.
     */
    public final OverviewFragment fragment;

    public OverviewScreenContent(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The flag test matches the other screens. For example, a flag of 3 gives q(1, true) and a
        // flag of 2 gives q(0, false).
        if (composer.q(i & 1, (i & 3) != 2)) {
            OverviewFragment overviewFragment = this.fragment;
            final State stateCollectAsState = SnapshotStateKt.b(overviewFragment.getViewModel().viewStateHolder.stateFlow, composer, 0);
            final SharedFlow flow = overviewFragment.getViewModel().eventsHolder.eventFlow;
            // The event handler captures the fragment itself, so the fragment is what A checks
            // before the handler is rebuilt.
            boolean fragmentChanged = composer.A(overviewFragment);
            Object remembered = composer.y();
            if (fragmentChanged || remembered == Composer.Companion.a) {
                remembered = new OverviewFragment$onCreateView$1$1$1$1(overviewFragment, null);
                composer.r(remembered);
            }
            final Function2 function2 = (Function2) remembered;
            // STARTED is a fixed value, but its ordinal still goes through d in the check below,
            // so changing the state here would rebuild the observer.
            final Lifecycle.State state = Lifecycle.State.STARTED;
            Unit unit = Unit.INSTANCE;
            LifecycleOwner owner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Bitwise | makes all four checks run on every pass instead of stopping at the first
            // true result.
            boolean observerChanged = composer.A(flow) | composer.A(owner) | composer.d(state.ordinal()) | composer.A(function2);
            Object remembered2 = composer.y();
            if (observerChanged || remembered2 == Composer.Companion.a) {
                OverviewFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 observer = new OverviewFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(flow, owner, state, function2, null);
                composer.r(observer);
                remembered2 = observer;
            }
            // The second argument is the constant Unit.INSTANCE, identical on every invocation.
            EffectsKt.e(composer, unit, (Function2) remembered2);
            // The view state is read after the observer is passed on, and only once per
            // invocation.
            OverviewViewState overviewViewState = (OverviewViewState) stateCollectAsState.getValue();
            OverviewViewModel viewModel = overviewFragment.getViewModel();
            boolean viewModelChanged = composer.A(viewModel);
            Object remembered3 = composer.y();
            if (viewModelChanged || remembered3 == Composer.Companion.a) {
                final OverviewViewModel overviewViewModel = viewModel;
                // Arity 0 matches ()V. Every reference built in this method takes no argument, so
                // each is cast to Function0.
                OverviewFragment$onCreateView$1$1$2$1 callback = new OverviewFragment$onCreateView$1$1$2$1(0, overviewViewModel, OverviewViewModel.class, "onProfileChipClicked", "onProfileChipClicked()V", 0);
                composer.r(callback);
                remembered3 = callback;
            }
            Function0 function0 = (Function0) ((KFunction) remembered3);
            OverviewViewModel viewModel2 = overviewFragment.getViewModel();
            boolean viewModelChanged2 = composer.A(viewModel2);
            Object remembered4 = composer.y();
            if (viewModelChanged2 || remembered4 == Composer.Companion.a) {
                final OverviewViewModel overviewViewModel2 = viewModel2;
                OverviewFragment$onCreateView$1$1$3$1 callback = new OverviewFragment$onCreateView$1$1$3$1(0, overviewViewModel2, OverviewViewModel.class, "onRefresh", "onRefresh()V", 0);
                composer.r(callback);
                remembered4 = callback;
            }
            Function0 function02 = (Function0) ((KFunction) remembered4);
            OverviewViewModel viewModel3 = overviewFragment.getViewModel();
            boolean viewModelChanged3 = composer.A(viewModel3);
            Object remembered5 = composer.y();
            if (viewModelChanged3 || remembered5 == Composer.Companion.a) {
                final OverviewViewModel overviewViewModel3 = viewModel3;
                OverviewFragment$onCreateView$1$1$4$1 callback = new OverviewFragment$onCreateView$1$1$4$1(0, overviewViewModel3, OverviewViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(callback);
                remembered5 = callback;
            }
            Function0 function03 = (Function0) ((KFunction) remembered5);
            OverviewViewModel viewModel4 = overviewFragment.getViewModel();
            boolean viewModelChanged4 = composer.A(viewModel4);
            Object remembered6 = composer.y();
            if (viewModelChanged4 || remembered6 == Composer.Companion.a) {
                final OverviewViewModel overviewViewModel4 = viewModel4;
                OverviewFragment$onCreateView$1$1$5$1 callback = new OverviewFragment$onCreateView$1$1$5$1(0, overviewViewModel4, OverviewViewModel.class, "onDismissMessageBottomSheet", "onDismissMessageBottomSheet()V", 0);
                composer.r(callback);
                remembered6 = callback;
            }
            Function0 function04 = (Function0) ((KFunction) remembered6);
            OverviewViewModel viewModel5 = overviewFragment.getViewModel();
            boolean viewModelChanged5 = composer.A(viewModel5);
            Object remembered7 = composer.y();
            if (viewModelChanged5 || remembered7 == Composer.Companion.a) {
                final OverviewViewModel overviewViewModel5 = viewModel5;
                OverviewFragment$onCreateView$1$1$6$1 callback = new OverviewFragment$onCreateView$1$1$6$1(0, overviewViewModel5, OverviewViewModel.class, "onClickMessage", "onClickMessage()V", 0);
                composer.r(callback);
                remembered7 = callback;
            }
            Function0 function05 = (Function0) ((KFunction) remembered7);
            OverviewViewModel viewModel6 = overviewFragment.getViewModel();
            boolean viewModelChanged6 = composer.A(viewModel6);
            Object remembered8 = composer.y();
            if (viewModelChanged6 || remembered8 == Composer.Companion.a) {
                // The last two references are assigned straight to the slot variable instead of a
                // separate local; the same object is still passed to r and then used.
                remembered8 = new OverviewFragment$onCreateView$1$1$7$1(0, viewModel6, OverviewViewModel.class, "onClickSms", "onClickSms()V", 0);
                composer.r(remembered8);
            }
            Function0 function06 = (Function0) ((KFunction) remembered8);
            OverviewViewModel viewModel7 = overviewFragment.getViewModel();
            boolean viewModelChanged7 = composer.A(viewModel7);
            Object remembered9 = composer.y();
            if (viewModelChanged7 || remembered9 == Composer.Companion.a) {
                remembered9 = new OverviewFragment$onCreateView$1$1$8$1(0, viewModel7, OverviewViewModel.class, "onAvatarInvalidated", "onAvatarInvalidated()V", 0);
                composer.r(remembered9);
            }
            // All seven callbacks share the type Function0 and are positional, so reordering them
            // would still compile but would send, for example, onRefresh to the onClickSms slot.
            // Their order must track the parameters of OverviewFragmentKt.b.
            OverviewFragmentKt.b(overviewViewState, function0, function02, function03, function04, function05, function06, (Function0) ((KFunction) remembered9), composer, 0);
        } else {
            // Reached only when q returns false; no state is read and no observer or reference is
            // built.
            composer.F();
        }
        // Both branches return Unit.INSTANCE, so the return value carries no information.
        return Unit.INSTANCE;
    }
}
