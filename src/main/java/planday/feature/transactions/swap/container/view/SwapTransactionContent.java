/*
 * Builds the swap transaction screen's composable content and passes it to
 * SwapTransactionFragmentKt.swapTransactionContent. On a pass where composer.q returns true, it
 * prepares a coroutine scope, a snackbar host state and a pager state whose Function0 is a
 * SwapTransactionPageCount. It collects the view model's stateFlow into a State and routes the
 * events SharedFlow through a lifecycle-bound observer that holds a handler built from the scope
 * and pager. Eleven view-model methods become function references, each rebuilt only when
 * composer.A returns true for the view model or the stored object is the empty marker. Otherwise
 * composer.F runs and the call returns Unit.
 */
package planday.feature.transactions.swap.container.view;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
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

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel;
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState;

import unnamed.SwapTransactionPageCount;
import unnamed.MiscHelpers;

/**
 * A Function2 taking a Composer and a boxed Integer of change flags. It stores only the fragment,
 * so each call reads the view model fresh.
 */
public final class SwapTransactionContent implements Function2 {
	/**
	 * The fragment's getViewModel() supplies both flows and the receiver of all eleven action
	 * references, so they come from thirteen separate calls.
	 */
	public final SwapTransactionFragment fragment;

	public SwapTransactionContent(SwapTransactionFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The unchecked casts of o to Composer and changed to Integer throw on any other type. Unit is
	 * returned whichever branch runs.
	 */
	@Override
	public final Object invoke(Object o, Object changed) {
		final Composer composer = (Composer) o;
		SwapTransactionFragment.Companion companion = SwapTransactionFragment.Companion;
		// composer.q gets changed & 1 and a test on changed & 3. For changed = 6 these are 0 and
		// false (6 & 3 is 2); for changed = 7 they are 1 and true.
		if (composer.q(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
			// A new scope is built with EmptyCoroutineContext and passed to composer.r only when
			// composer.y yields the empty marker.
			Object coroutineScope = composer.y();
			Composer$Companion$Empty$1 empty = Composer.Companion.a;
			if (coroutineScope == empty) {
				coroutineScope = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
				composer.r(coroutineScope);
			}
			final CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
			// The snackbar state is either created by MiscHelpers.rememberSnackbarHostState on the
			// marker, or cast from the returned object.
			Object snackbarHostState = composer.y();
			SnackbarHostState snackbarHostState1;
			if (snackbarHostState == empty) {
				snackbarHostState1 = (SnackbarHostState) MiscHelpers.rememberSnackbarHostState(composer);
			} else {
				snackbarHostState1 = (SnackbarHostState) snackbarHostState;
			}
			Object pagerState = composer.y();
			PagerState pagerState1;
			if (pagerState == empty) {
				// SwapTransactionPageCount is the Function0 given to PagerStateKt.b. It is built
				// once on the marker and handed to composer.r.
				pagerState = new SwapTransactionPageCount();
				composer.r(pagerState);
			}

			// The same pager object reaches both the event handler and swapTransactionContent, so
			// page changes made through either apply to one pager.
			pagerState1 = PagerStateKt.b(0, (Function0) pagerState, composer, 384, 3);
			final SwapTransactionFragment swapTransactionFragment = fragment;
			// Only the current value of this State is read, after the event observer has been set
			// up.
			State swapTransactionViewModelState = SnapshotStateKt.b(swapTransactionFragment.getViewModel().viewState.stateFlow, composer, 0);
			// The events flow is passed as is to the lifecycle observer and is never read as State
			// here.
			final SharedFlow eventsFlow = swapTransactionFragment.getViewModel().events.flow;
			// Using | instead of || makes both composer.A and composer.M run on every pass. A true
			// from either, or the marker, rebuilds the handler.
			boolean isModified = composer.A(coroutineScope2) | composer.M(pagerState1);
			Object rememberedValue = composer.y();
			if (isModified || rememberedValue == empty) {

				// The handler closes over the scope and pager, so a change to either gives a fresh
				// handler.
				rememberedValue = new SwapTransactionFragment$onCreateView$1$1$1$1(coroutineScope2, pagerState1, null);
				composer.r(rememberedValue);
			}

			// Because the handler is one of the observer's keys, a fresh handler also means a
			// fresh observer.
			final Function2 handleActions = (Function2) rememberedValue;
			// Collect view model events while the lifecycle is at least STARTED
			final LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
			// The ordinal of STARTED is one of the observer keys, passed through composer.d.
			final Lifecycle.State minActiveState = Lifecycle.State.STARTED;
			// The observer is rebuilt if any of the four checks returns true (flow, lifecycle
			// owner, state ordinal, handler) or the marker is seen.
			boolean hasObservers = composer.A(eventsFlow) | composer.A(lifecycleOwner) | composer.d(minActiveState.ordinal()) | composer.A(handleActions);
			Object rememberedObserver = composer.y();
			if (hasObservers || rememberedObserver == empty) {

				SwapTransactionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 swapTransactionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 = new SwapTransactionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(eventsFlow, lifecycleOwner, minActiveState, handleActions, null);
				composer.r(swapTransactionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1);
				rememberedObserver = swapTransactionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1;
			}
			// The effect's key is the fixed Unit.INSTANCE; only the observer object passed with it
			// varies, and only when rebuilt above.
			EffectsKt.e(composer, Unit.INSTANCE, (Function2) rememberedObserver);
			// This is read once per pass and passed as is to swapTransactionContent.
			final SwapTransactionViewState swapTransactionViewState = (SwapTransactionViewState) swapTransactionViewModelState.getValue();
			final SwapTransactionViewModel viewModel = swapTransactionFragment.getViewModel();
			// Every remaining block fetches the view model, checks it with composer.A, builds a
			// new reference on true or on the marker, and otherwise casts the stored object back.
			boolean hasChanged = composer.A(viewModel);
			Object rememberedAction = composer.y();
			// This is declared ahead of the first block but assigned in the second, so
			// onBackPressedFn is built first.
			final Function1<String, Unit> onSearchValueChanged;
			if (hasChanged || rememberedAction == empty) {

				// The leading 0 corresponds to the empty parameter list in onBackPressed()V.
				SwapTransactionFragment$onCreateView$1$1$2$1 functionReference = new SwapTransactionFragment$onCreateView$1$1$2$1(0, viewModel, SwapTransactionViewModel.class, "onBackPressed", "onBackPressed()V", 0);
				composer.r(functionReference);
				rememberedAction = functionReference;
			}
			// The cast through KFunction to Function0 fails if the object stored at this point has
			// another type.
			final Function0<Unit> onBackPressedFn = (Function0) (KFunction) rememberedAction;
			final SwapTransactionViewModel viewModel2 = swapTransactionFragment.getViewModel();
			boolean hasChanged2 = composer.A(viewModel2);
			Object rememberedValue2 = composer.y();
			if (hasChanged2 || rememberedValue2 == empty) {

				// The leading 1 matches the one String parameter in the descriptor, and the result
				// is cast to Function1<String, Unit>.
				SwapTransactionFragment$onCreateView$1$1$3$1 functionReference2 = new SwapTransactionFragment$onCreateView$1$1$3$1(1, viewModel2, SwapTransactionViewModel.class, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/String;)V", 0);
				composer.r(functionReference2);
				rememberedValue2 = functionReference2;
			}
			onSearchValueChanged = (Function1) (KFunction) rememberedValue2;
			final SwapTransactionViewModel viewModel3 = swapTransactionFragment.getViewModel();
			boolean hasChanged3 = composer.A(viewModel3);
			Object rememberedValue3 = composer.y();
			Function0<Unit> onClearSearchInputFn;
			if (hasChanged3 || rememberedValue3 == empty) {

				// The following blocks all take 0 and a "()V" descriptor, one view-model method
				// each.
				SwapTransactionFragment$onCreateView$1$1$4$1 functionReference3 = new SwapTransactionFragment$onCreateView$1$1$4$1(0, viewModel3, SwapTransactionViewModel.class, "onClearSearchInput", "onClearSearchInput()V", 0);
				composer.r(functionReference3);
				rememberedValue3 = functionReference3;
			}
			onClearSearchInputFn = (Function0) (KFunction) rememberedValue3;
			final SwapTransactionViewModel viewModel4 = swapTransactionFragment.getViewModel();
			boolean hasChanged4 = composer.A(viewModel4);
			Object rememberedValue4 = composer.y();
			Function0<Unit> onOpenSearchFn;
			if (hasChanged4 || rememberedValue4 == empty) {

				SwapTransactionFragment$onCreateView$1$1$5$1 functionReference4 = new SwapTransactionFragment$onCreateView$1$1$5$1(0, viewModel4, SwapTransactionViewModel.class, "onOpenSearch", "onOpenSearch()V", 0);
				composer.r(functionReference4);
				rememberedValue4 = functionReference4;
			}
			onOpenSearchFn = (Function0) (KFunction) rememberedValue4;
			final SwapTransactionViewModel viewModel5 = swapTransactionFragment.getViewModel();
			boolean hasChanged5 = composer.A(viewModel5);
			Object rememberedValue5 = composer.y();
			Function0<Unit> onCloseSearchFn;
			if (hasChanged5 || rememberedValue5 == empty) {

				SwapTransactionFragment$onCreateView$1$1$6$1 functionReference5 = new SwapTransactionFragment$onCreateView$1$1$6$1(0, viewModel5, SwapTransactionViewModel.class, "onCloseSearch", "onCloseSearch()V", 0);
				composer.r(functionReference5);
				rememberedValue5 = functionReference5;
			}
			onCloseSearchFn = (Function0) (KFunction) rememberedValue5;
			final SwapTransactionViewModel viewModel6 = swapTransactionFragment.getViewModel();
			boolean hasChanged6 = composer.A(viewModel6);
			Object rememberedValue6 = composer.y();
			Function0<Unit> onBottomNavigationBackFn;
			if (hasChanged6 || rememberedValue6 == empty) {

				SwapTransactionFragment$onCreateView$1$1$7$1 functionReference6 = new SwapTransactionFragment$onCreateView$1$1$7$1(0, viewModel6, SwapTransactionViewModel.class, "onBottomNavigationBackClicked", "onBottomNavigationBackClicked()V", 0);
				composer.r(functionReference6);
				rememberedValue6 = functionReference6;
			}
			onBottomNavigationBackFn = (Function0) (KFunction) rememberedValue6;
			final SwapTransactionViewModel viewModel7 = swapTransactionFragment.getViewModel();
			boolean hasChanged7 = composer.A(viewModel7);
			Object rememberedValue7 = composer.y();
			Function0<Unit> onBottomNavigationNextFn;
			if (hasChanged7 || rememberedValue7 == empty) {

				SwapTransactionFragment$onCreateView$1$1$8$1 functionReference7 = new SwapTransactionFragment$onCreateView$1$1$8$1(0, viewModel7, SwapTransactionViewModel.class, "onBottomNavigationNextClicked", "onBottomNavigationNextClicked()V", 0);
				composer.r(functionReference7);
				rememberedValue7 = functionReference7;
			}
			onBottomNavigationNextFn = (Function0) (KFunction) rememberedValue7;
			final SwapTransactionViewModel viewModel8 = swapTransactionFragment.getViewModel();
			boolean hasChanged8 = composer.A(viewModel8);
			Object rememberedValue8 = composer.y();
			Function0<Unit> onRequestActionFn;
			if (hasChanged8 || rememberedValue8 == empty) {

				SwapTransactionFragment$onCreateView$1$1$9$1 functionReference8 = new SwapTransactionFragment$onCreateView$1$1$9$1(0, viewModel8, SwapTransactionViewModel.class, "onRequestActionPressed", "onRequestActionPressed()V", 0);
				composer.r(functionReference8);
				rememberedValue8 = functionReference8;
			}
			onRequestActionFn = (Function0) (KFunction) rememberedValue8;
			final SwapTransactionViewModel viewModel9 = swapTransactionFragment.getViewModel();
			boolean hasChanged9 = composer.A(viewModel9);
			Object rememberedValue9 = composer.y();
			Function0<Unit> onRefreshListFn;
			if (hasChanged9 || rememberedValue9 == empty) {

				SwapTransactionFragment$onCreateView$1$1$10$1 functionReference9 = new SwapTransactionFragment$onCreateView$1$1$10$1(0, viewModel9, SwapTransactionViewModel.class, "onRefreshList", "onRefreshList()V", 0);
				composer.r(functionReference9);
				rememberedValue9 = functionReference9;
			}
			onRefreshListFn = (Function0) (KFunction) rememberedValue9;
			final SwapTransactionViewModel viewModel10 = swapTransactionFragment.getViewModel();
			boolean hasChanged10 = composer.A(viewModel10);
			Object rememberedValue10 = composer.y();
			Function0<Unit> onHideSearchBarFn;
			if (hasChanged10 || rememberedValue10 == empty) {

				// Here onHideSearchBar is built before the final action, whereas the handover
				// screen ends with it.
				SwapTransactionFragment$onCreateView$1$1$11$1 functionReference10 = new SwapTransactionFragment$onCreateView$1$1$11$1(0, viewModel10, SwapTransactionViewModel.class, "onHideSearchBar", "onHideSearchBar()V", 0);
				composer.r(functionReference10);
				rememberedValue10 = functionReference10;
			}
			onHideSearchBarFn = (Function0) (KFunction) rememberedValue10;
			final SwapTransactionViewModel viewModel11 = swapTransactionFragment.getViewModel();
			boolean hasChanged11 = composer.A(viewModel11);
			Object rememberedValue11 = composer.y();
			Function0<Unit> onSwapRequestFailedFn;
			if (hasChanged11 || rememberedValue11 == empty) {

				// onSwapRequestFailed is the last reference built, and it goes last among the
				// actions passed below.
				SwapTransactionFragment$onCreateView$1$1$12$1 functionReference11 = new SwapTransactionFragment$onCreateView$1$1$12$1(0, viewModel11, SwapTransactionViewModel.class, "onSwapRequestFailed", "onSwapRequestFailed()V", 0);
				composer.r(functionReference11);
				rememberedValue11 = functionReference11;
			}
			onSwapRequestFailedFn = (Function0) (KFunction) rememberedValue11;

			// Arguments in order: snackbar host state, view state, pager, scope, the eleven
			// actions in the order they were built, the Composer, and 6.
			SwapTransactionFragmentKt.swapTransactionContent(snackbarHostState1, swapTransactionViewState, pagerState1, coroutineScope2, onBackPressedFn, onSearchValueChanged, onClearSearchInputFn, onOpenSearchFn, onCloseSearchFn, onBottomNavigationBackFn, onBottomNavigationNextFn, onRequestActionFn, onRefreshListFn, onHideSearchBarFn, onSwapRequestFailedFn, composer, 6);

		} else {
			// When composer.q returns false, only this call runs; no state or references are
			// touched.
			composer.F();
		}
		return Unit.INSTANCE;
	}
}
