/*
 * Implements a two-argument function that, given a Composer and an int flag word, builds the
 * onboarding chapter list inputs from OnboardingViewModel. The view state flow becomes a State
 * through SnapshotStateKt.b, which feeds a ViewStateReader that PagerStateKt.b uses to create a
 * PagerState. That PagerState and a CoroutineScope from EffectsKt.i go into an event handler. The
 * handler, events.eventFlow, the lifecycle owner and Lifecycle.State.STARTED are combined into an
 * observer passed to EffectsKt.e. Last, the pager state, the current view state and four view
 * model method references go to OnboardingChapterListFragmentKt.b.
 */
package planday.feature.onboarding.view;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.onboarding.viewmodel.OnboardingViewModel;
import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState;

import unnamed.ViewStateReader;

public final class OnboardingChapterListScreenContent implements Function2 {
    /**
     * Set once in the constructor; the view model, its flows and its method references are all
     * reached through this field.
     */
    public final OnboardingChapterListFragment fragment;

    public OnboardingChapterListScreenContent(OnboardingChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Same flag test as the other screens: bit 0, and whether the low two bits differ from 2,
        // go to q. For example, a flag of 2 gives q(0, false).
        if (composer.q(i & 1, (i & 3) != 2)) {
            final OnboardingChapterListFragment onboardingChapterListFragment = this.fragment;
            final State stateCollectAsState = SnapshotStateKt.b(onboardingChapterListFragment.getViewModel().viewState.stateFlow, composer, 0);
            Object remembered = composer.y();
            // The scope is rebuilt only when the slot value equals Composer.Companion.a, with no
            // change check, so once stored it is reused for the handler below.
            if (remembered == Composer.Companion.a) {
                remembered = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.r(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // The reader wraps the State object, so it is rebuilt when M reports true for that
            // State or when the slot holds Composer.Companion.a.
            boolean stateChanged = composer.M(stateCollectAsState);
            Object remembered2 = composer.y();
            if (stateChanged || remembered2 == Composer.Companion.a) {
                remembered2 = new ViewStateReader(stateCollectAsState, 2);
                composer.r(remembered2);
            }
            // The ViewStateReader is handed over as a Function0, so it must implement that
            // interface, or the cast throws ClassCastException.
            final PagerState pagerState = PagerStateKt.b(0, (Function0) remembered2, composer, 0, 3);
            final SharedFlow flow = onboardingChapterListFragment.getViewModel().events.eventFlow;
            // Bitwise | rather than || makes both A and M run on every pass, even when the first
            // already returned true. The handler captures both the scope and the pager state, so
            // both are checked.
            boolean scopeChanged = composer.A(coroutineScope) | composer.M(pagerState);
            Object remembered3 = composer.y();
            if (scopeChanged || remembered3 == Composer.Companion.a) {
                remembered3 = new OnboardingChapterListFragment$onCreateView$1$1$1$1(coroutineScope, pagerState, null);
                composer.r(remembered3);
            }
            final Function2 function2 = (Function2) remembered3;
            LifecycleOwner owner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            final Lifecycle.State state = Lifecycle.State.STARTED;
            Unit unit = Unit.INSTANCE;
            // The same non-short-circuit form runs all four checks. The lifecycle state goes in as
            // its ordinal through d, and the handler goes through A, so a newly built handler from
            // the step above leads to a new observer.
            boolean observerChanged = composer.A(flow) | composer.A(owner) | composer.d(state.ordinal()) | composer.A(function2);
            Object remembered4 = composer.y();
            if (observerChanged || remembered4 == Composer.Companion.a) {
                OnboardingChapterListFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 observer = new OnboardingChapterListFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(flow, owner, state, function2, null);
                composer.r(observer);
                remembered4 = observer;
            }
            // The second argument is Unit.INSTANCE, a constant that is identical on every
            // invocation.
            EffectsKt.e(composer, unit, (Function2) remembered4);
            // The view state is read after the observer is passed on, from the same State object
            // that the pager reader wraps.
            OnboardingViewState onboardingViewState = (OnboardingViewState) stateCollectAsState.getValue();
            OnboardingViewModel viewModel = onboardingChapterListFragment.getViewModel();
            boolean viewModelChanged = composer.A(viewModel);
            Object remembered5 = composer.y();
            if (viewModelChanged || remembered5 == Composer.Companion.a) {
                final OnboardingViewModel onboardingViewModel = viewModel;
                OnboardingChapterListFragment$onCreateView$1$1$2$1 callback = new OnboardingChapterListFragment$onCreateView$1$1$2$1(0, onboardingViewModel, OnboardingViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(callback);
                remembered5 = callback;
            }
            Function0 function0 = (Function0) ((KFunction) remembered5);
            OnboardingViewModel viewModel2 = onboardingChapterListFragment.getViewModel();
            boolean viewModelChanged2 = composer.A(viewModel2);
            Object remembered6 = composer.y();
            if (viewModelChanged2 || remembered6 == Composer.Companion.a) {
                // Arity 1 matches the single OnboardingChapter parameter in the descriptor.
                remembered6 = new OnboardingChapterListFragment$onCreateView$1$1$3$1(1, viewModel2, OnboardingViewModel.class, "onChapterClicked", "onChapterClicked(Lplanday/feature/onboarding/viewmodel/OnboardingViewModel$OnboardingChapter;)V", 0);
                composer.r(remembered6);
            }
            Function1 function1 = (Function1) ((KFunction) remembered6);
            OnboardingViewModel viewModel3 = onboardingChapterListFragment.getViewModel();
            boolean viewModelChanged3 = composer.A(viewModel3);
            Object remembered7 = composer.y();
            if (viewModelChanged3 || remembered7 == Composer.Companion.a) {
                // Arity 2 matches (ZI)V, a boolean followed by an int, which is why this reference
                // is cast to Function2.
                remembered7 = new OnboardingChapterListFragment$onCreateView$1$1$4$1(2, viewModel3, OnboardingViewModel.class, "onBottomSheetValueChanged", "onBottomSheetValueChanged(ZI)V", 0);
                composer.r(remembered7);
            }
            Function2 function22 = (Function2) ((KFunction) remembered7);
            OnboardingViewModel viewModel4 = onboardingChapterListFragment.getViewModel();
            boolean viewModelChanged4 = composer.A(viewModel4);
            Object remembered8 = composer.y();
            if (viewModelChanged4 || remembered8 == Composer.Companion.a) {
                remembered8 = new OnboardingChapterListFragment$onCreateView$1$1$5$1(1, viewModel4, OnboardingViewModel.class, "onCloseChapterClicked", "onCloseChapterClicked(I)V", 0);
                composer.r(remembered8);
            }
            // The content receives the same PagerState the event handler captured. The last
            // reference takes an int per (I)V and is cast to Function1.
            OnboardingChapterListFragmentKt.b(pagerState, onboardingViewState, function0, function1, function22, (Function1) ((KFunction) remembered8), composer, 0);
        } else {
            // Reached only when q returns false; no state, scope, pager or observer is built on
            // this path.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
