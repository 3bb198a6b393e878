/*
 * Builds the handover shift screen's composable content. It reads the fragment's view model,
 * prepares a coroutine scope, a snackbar host state and a pager state, and passes them with eleven
 * view-model actions to HandoverShiftFragmentKt.HandoverShiftScreen. Each value sits in a block
 * that takes an object from composer.y and builds a new one only on the empty marker, or when a
 * key check returns true. The view model's stateFlow becomes a State that is read for the screen.
 * Its events SharedFlow goes to a lifecycle-bound observer, along with a handler built from the
 * same scope and pager. When composer.q returns false, only composer.F runs.
 */
package planday.feature.transactions.handover.container.view;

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

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel;
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState;

import unnamed.LazyInitializer2;
import unnamed.MiscHelpers;

/**
 * A Function2 whose invoke takes a Composer and a boxed Integer of change flags. It keeps the
 * fragment so that every call can reach getViewModel() again.
 */
public final class HandoverShiftContent implements Function2 {
	/**
	 * getViewModel() is called on this fragment thirteen times per pass: twice for the flows and
	 * once for each action. Every flow and reference therefore comes from whatever it returns at
	 * that moment.
	 */
	public final HandoverShiftFragment fragment;

	public HandoverShiftContent(HandoverShiftFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Both arguments are cast without checks, so anything other than a Composer and an Integer
	 * throws ClassCastException. Both branches return Unit.
	 */
	@Override
	public final Object invoke(Object o, Object changed) {
		final Composer composer = (Composer) o;
		HandoverShiftFragment.Companion companion = HandoverShiftFragment.Companion;
		// Only the low two bits of changed reach composer.q. For changed = 2 it gets 0 and false;
		// for changed = 3 it gets 1 and true. A false result skips the whole body.
		if (composer.q(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
			// The scope is created by EffectsKt.i with EmptyCoroutineContext only when the object
			// from composer.y is the empty marker. The new scope is then handed to composer.r.
			Object coroutineScope = composer.y();
			Composer$Companion$Empty$1 empty = Composer.Companion.a;
			if (coroutineScope == empty) {
				coroutineScope = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
				composer.r(coroutineScope);
			}
			// This cast assumes the object obtained at this point is a CoroutineScope; any other
			// type throws here.
			final CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
			// On the marker, a new state comes from MiscHelpers.rememberSnackbarHostState;
			// otherwise the returned object is cast directly.
			Object snackbarHostState = composer.y();
			SnackbarHostState snackbarHostState1;
			if (snackbarHostState == empty) {
				snackbarHostState1 = (SnackbarHostState) MiscHelpers.rememberSnackbarHostState(composer);
			} else {
				snackbarHostState1 = (SnackbarHostState) snackbarHostState;
			}
			Object pagerState = composer.y();
			PagerState pagerState1;
			// The Function0 given to PagerStateKt.b is a LazyInitializer2, built only on the
			// marker and then passed to composer.r.
			if (pagerState == empty) {
				pagerState = new LazyInitializer2(21);
				composer.r(pagerState);
			}

			// pagerState1 is used twice below: as a key for the action handler, and as an argument
			// to the screen. The screen and the handler therefore share one pager.
			pagerState1 = PagerStateKt.b(0, (Function0) pagerState, composer, 384, 3);
			final HandoverShiftFragment handoverShiftFragment = fragment;
			// Only getValue() of this State is used, and it is read further down, after the event
			// effect is set up.
			State handoverTransactionViewModelState = SnapshotStateKt.b(handoverShiftFragment.getViewModel().viewState.stateFlow, composer, 0);
			// The events flow is not turned into State. It is passed as is to the lifecycle
			// observer below.
			final SharedFlow eventsFlow = handoverShiftFragment.getViewModel().events.flow;
			// The non-short-circuit | runs both composer.A and composer.M on every pass. The
			// handler is rebuilt when either returns true or when the marker is seen.
			boolean isModified = composer.A(coroutineScope2) | composer.M(pagerState1);
			Object rememberedValue = composer.y();
			if (isModified || rememberedValue == empty) {

				// The handler captures the scope and the pager state, so a new scope or pager
				// gives a new handler.
				rememberedValue = new HandoverShiftFragment$onCreateView$1$1$1$1(coroutineScope2, pagerState1, null);
				composer.r(rememberedValue);
			}

			// The handler is also a key of the observer block, so rebuilding it also rebuilds the
			// observer.
			final Function2 handleActions = (Function2) rememberedValue;
			// Collect view model events while the lifecycle is at least STARTED
			final LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
			// Its ordinal is passed to composer.d as a key, so changing this constant also changes
			// that key.
			final Lifecycle.State minActiveState = Lifecycle.State.STARTED;
			// Four keys feed this check: the flow, the lifecycle owner, the STARTED ordinal and
			// the handler. A true from any of them, or the marker, builds a new observer.
			boolean hasObservers2 = composer.A(eventsFlow) | composer.A(lifecycleOwner) | composer.d(minActiveState.ordinal()) | composer.A(handleActions);
			Object rememberedValue2 = composer.y();
			if (hasObservers2 || rememberedValue2 == empty) {

				// The observer is built from all four key values plus null.
				HandoverShiftFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 handoverShiftFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 = new HandoverShiftFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(eventsFlow, lifecycleOwner, minActiveState, handleActions, null);
				composer.r(handoverShiftFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1);
				rememberedValue2 = handoverShiftFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1;
			}
			// EffectsKt.e gets the constant Unit.INSTANCE with the stored observer. The observer
			// object changes only when the block above rebuilds it.
			EffectsKt.e(composer, Unit.INSTANCE, (Function2) rememberedValue2);
			// The current view state is read once per pass and passed unchanged to
			// HandoverShiftScreen.
			final HandoverTransactionViewState handoverTransactionViewState = (HandoverTransactionViewState) handoverTransactionViewModelState.getValue();
			final HandoverShiftViewModel viewModel = handoverShiftFragment.getViewModel();
			// From here on, each block follows the same steps. It fetches the view model, passes
			// it to composer.A, and builds a new reference only on true or on the marker.
			// Otherwise it casts the stored object back and reuses it.
			boolean hasChanged = composer.A(viewModel);
			Object rememberedAction = composer.y();
			// This is declared before the first block but is assigned only in the second block,
			// after onBackPressedFn.
			final Function1<String, Unit> onSearchValueChanged;
			if (hasChanged || rememberedAction == empty) {

				// The leading 0 matches the no-argument descriptor onBackPressed()V.
				HandoverShiftFragment$onCreateView$1$1$2$1 functionReference = new HandoverShiftFragment$onCreateView$1$1$2$1(0, viewModel, HandoverShiftViewModel.class, "onBackPressed", "onBackPressed()V", 0);
				composer.r(functionReference);
				rememberedAction = functionReference;
			}
			// The double cast through KFunction throws if the stored object here is not a
			// Function0.
			final Function0<Unit> onBackPressedFn = (Function0) (KFunction) rememberedAction;
			final HandoverShiftViewModel viewModel2 = handoverShiftFragment.getViewModel();
			boolean hasChanged2 = composer.A(viewModel2);
			Object rememberedValue3 = composer.y();
			if (hasChanged2 || rememberedValue3 == empty) {

				// Here the leading 1 pairs with the single String parameter in the descriptor, and
				// the result is cast to Function1<String, Unit> instead of Function0.
				HandoverShiftFragment$onCreateView$1$1$3$1 functionReference2 = new HandoverShiftFragment$onCreateView$1$1$3$1(1, viewModel2, HandoverShiftViewModel.class, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/String;)V", 0);
				composer.r(functionReference2);
				rememberedValue3 = functionReference2;
			}
			onSearchValueChanged = (Function1) (KFunction) rememberedValue3;
			final HandoverShiftViewModel viewModel3 = handoverShiftFragment.getViewModel();
			boolean hasChanged3 = composer.A(viewModel3);
			Object rememberedValue4 = composer.y();
			Function0<Unit> onClearSearchInputFn;
			if (hasChanged3 || rememberedValue4 == empty) {

				// The next nine blocks repeat the no-argument pattern, each with 0 and a "()V"
				// descriptor naming one view-model method.
				HandoverShiftFragment$onCreateView$1$1$4$1 functionReference3 = new HandoverShiftFragment$onCreateView$1$1$4$1(0, viewModel3, HandoverShiftViewModel.class, "onClearSearchInput", "onClearSearchInput()V", 0);
				composer.r(functionReference3);
				rememberedValue4 = functionReference3;
			}
			onClearSearchInputFn = (Function0) (KFunction) rememberedValue4;
			final HandoverShiftViewModel viewModel4 = handoverShiftFragment.getViewModel();
			boolean hasChanged4 = composer.A(viewModel4);
			Object rememberedValue5 = composer.y();
			Function0<Unit> onOpenSearchFn;
			if (hasChanged4 || rememberedValue5 == empty) {

				HandoverShiftFragment$onCreateView$1$1$5$1 functionReference4 = new HandoverShiftFragment$onCreateView$1$1$5$1(0, viewModel4, HandoverShiftViewModel.class, "onOpenSearch", "onOpenSearch()V", 0);
				composer.r(functionReference4);
				rememberedValue5 = functionReference4;
			}
			onOpenSearchFn = (Function0) (KFunction) rememberedValue5;
			final HandoverShiftViewModel viewModel5 = handoverShiftFragment.getViewModel();
			boolean hasChanged5 = composer.A(viewModel5);
			Object rememberedValue6 = composer.y();
			Function0<Unit> onCloseSearchFn;
			if (hasChanged5 || rememberedValue6 == empty) {

				HandoverShiftFragment$onCreateView$1$1$6$1 functionReference5 = new HandoverShiftFragment$onCreateView$1$1$6$1(0, viewModel5, HandoverShiftViewModel.class, "onCloseSearch", "onCloseSearch()V", 0);
				composer.r(functionReference5);
				rememberedValue6 = functionReference5;
			}
			onCloseSearchFn = (Function0) (KFunction) rememberedValue6;
			final HandoverShiftViewModel viewModel6 = handoverShiftFragment.getViewModel();
			boolean hasChanged6 = composer.A(viewModel6);
			Object rememberedValue7 = composer.y();
			Function0<Unit> onBottomNavigationBackFn;
			if (hasChanged6 || rememberedValue7 == empty) {

				HandoverShiftFragment$onCreateView$1$1$7$1 functionReference6 = new HandoverShiftFragment$onCreateView$1$1$7$1(0, viewModel6, HandoverShiftViewModel.class, "onBottomNavigationBackClicked", "onBottomNavigationBackClicked()V", 0);
				composer.r(functionReference6);
				rememberedValue7 = functionReference6;
			}
			onBottomNavigationBackFn = (Function0) (KFunction) rememberedValue7;
			final HandoverShiftViewModel viewModel7 = handoverShiftFragment.getViewModel();
			boolean hasChanged7 = composer.A(viewModel7);
			Object rememberedValue8 = composer.y();
			Function0<Unit> onBottomNavigationNextFn;
			if (hasChanged7 || rememberedValue8 == empty) {

				HandoverShiftFragment$onCreateView$1$1$8$1 functionReference7 = new HandoverShiftFragment$onCreateView$1$1$8$1(0, viewModel7, HandoverShiftViewModel.class, "onBottomNavigationNextClicked", "onBottomNavigationNextClicked()V", 0);
				composer.r(functionReference7);
				rememberedValue8 = functionReference7;
			}
			onBottomNavigationNextFn = (Function0) (KFunction) rememberedValue8;
			final HandoverShiftViewModel viewModel8 = handoverShiftFragment.getViewModel();
			boolean hasChanged8 = composer.A(viewModel8);
			Object rememberedValue9 = composer.y();
			Function0<Unit> onRequestActionFn;
			if (hasChanged8 || rememberedValue9 == empty) {

				HandoverShiftFragment$onCreateView$1$1$9$1 functionReference8 = new HandoverShiftFragment$onCreateView$1$1$9$1(0, viewModel8, HandoverShiftViewModel.class, "onRequestActionPressed", "onRequestActionPressed()V", 0);
				composer.r(functionReference8);
				rememberedValue9 = functionReference8;
			}
			onRequestActionFn = (Function0) (KFunction) rememberedValue9;
			final HandoverShiftViewModel viewModel9 = handoverShiftFragment.getViewModel();
			boolean hasChanged9 = composer.A(viewModel9);
			Object rememberedValue10 = composer.y();
			Function0<Unit> onRequestHandoverErrorFn;
			if (hasChanged9 || rememberedValue10 == empty) {

				// onRequestHandoverError is wired only in this screen; the swap screen passes
				// onSwapRequestFailed in a different position.
				HandoverShiftFragment$onCreateView$1$1$10$1 functionReference9 = new HandoverShiftFragment$onCreateView$1$1$10$1(0, viewModel9, HandoverShiftViewModel.class, "onRequestHandoverError", "onRequestHandoverError()V", 0);
				composer.r(functionReference9);
				rememberedValue10 = functionReference9;
			}
			onRequestHandoverErrorFn = (Function0) (KFunction) rememberedValue10;
			final HandoverShiftViewModel viewModel10 = handoverShiftFragment.getViewModel();
			boolean hasChanged10 = composer.A(viewModel10);
			Object rememberedValue11 = composer.y();
			Function0<Unit> onRefreshListFn;
			if (hasChanged10 || rememberedValue11 == empty) {

				HandoverShiftFragment$onCreateView$1$1$11$1 functionReference10 = new HandoverShiftFragment$onCreateView$1$1$11$1(0, viewModel10, HandoverShiftViewModel.class, "onRefreshList", "onRefreshList()V", 0);
				composer.r(functionReference10);
				rememberedValue11 = functionReference10;
			}
			onRefreshListFn = (Function0) (KFunction) rememberedValue11;
			final HandoverShiftViewModel viewModel11 = handoverShiftFragment.getViewModel();
			boolean hasChanged11 = composer.A(viewModel11);
			Object rememberedValue12 = composer.y();
			Function0<Unit> onHideSearchBarFn;
			if (hasChanged11 || rememberedValue12 == empty) {

				HandoverShiftFragment$onCreateView$1$1$12$1 functionReference11 = new HandoverShiftFragment$onCreateView$1$1$12$1(0, viewModel11, HandoverShiftViewModel.class, "onHideSearchBar", "onHideSearchBar()V", 0);
				composer.r(functionReference11);
				rememberedValue12 = functionReference11;
			}
			onHideSearchBarFn = (Function0) (KFunction) rememberedValue12;

			// Arguments in order: snackbar host state, view state, pager, scope, then the eleven
			// actions in the order they were built, the Composer, and 6.
			HandoverShiftFragmentKt.HandoverShiftScreen(snackbarHostState1, handoverTransactionViewState, pagerState1, coroutineScope2, onBackPressedFn, onSearchValueChanged, onClearSearchInputFn, onOpenSearchFn, onCloseSearchFn, onBottomNavigationBackFn, onBottomNavigationNextFn, onRequestActionFn, onRequestHandoverErrorFn, onRefreshListFn, onHideSearchBarFn, composer, 6);

		} else {
			// In the skip branch nothing is created, read or rebuilt.
			composer.F();
		}
		return Unit.INSTANCE;
	}
}
