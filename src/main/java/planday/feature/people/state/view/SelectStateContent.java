/*
 * Wraps the state selection screen as a Compose content function that takes a Composer and an
 * integer of change flags. On each run that is not skipped, it collects the view state holder from
 * the fragment's view model and creates a LazyListState. It also keeps one coroutine scope and
 * seven function references bound to the view model across recompositions. It then hands all of
 * these to the fragment's selectStateScreen. The callbacks cover state selection, retry, back,
 * search text changes, clearing the search, and opening and closing the search.
 */
package planday.feature.people.state.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.people.state.viewModel.SelectStateViewModel;
import planday.feature.people.state.viewModel.SelectStateViewState;

public final class SelectStateContent implements Function2 {
    /**
     * The fragment supplies the view model, through getViewModel, and also the selectStateScreen
     * method that draws the content.
     */
    public final SelectStateFragment fragment;

    public SelectStateContent(SelectStateFragment selectStateFragment) {
        this.fragment = selectStateFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer. With changed = 2, the second argument below is false;
        // with changed = 3 it is true.
        int changed = (Integer) obj2;
        // Runs the content unless the composer allows skipping it
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            SelectStateFragment selectStateFragment = this.fragment;
            // Only the holder is taken here. Its value is read further down, after the list state
            // and scope exist.
            State state = SnapshotStateKt.b(selectStateFragment.getViewModel().viewState.state, composer, 0);
            // The LazyListState made here and the coroutine scope below become the first two
            // arguments of selectStateScreen.
            LazyListState listState = LazyListStateKt.a(0, 0, 3, composer);
            Object rememberedScope = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // Unlike the callback checks, this one has no view-model condition. A new scope is
            // created only when the stored value equals empty, so swapping the view model does not
            // replace the scope.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.r(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            SelectStateViewState selectStateViewState = (SelectStateViewState) state.getValue();
            // Each callback block fetches the view model again through getViewModel and compares
            // that instance. As a result, each of the seven references is rebuilt whenever the
            // fragment returns a different view model.
            SelectStateViewModel viewModel = selectStateFragment.getViewModel();
            boolean viewModelChanged = composer.A(viewModel);
            Object onStateSelected = composer.y();
            // Callbacks are remembered and only recreated when the view model instance changes
            if (viewModelChanged || onStateSelected == empty) {
                // The first argument is 1 because onStateSelected takes one StateViewState. The
                // reference is therefore cast to Function1 below.
                onStateSelected = new SelectStateFragment$onCreateView$2$1$1$1(1, viewModel, SelectStateViewModel.class, "onStateSelected", "onStateSelected(Lplanday/feature/people/state/viewModel/StateViewState;)V", 0);
                composer.r(onStateSelected);
            }
            Function1 onStateSelectedFunction = (Function1) (KFunction) onStateSelected;
            SelectStateViewModel viewModel2 = selectStateFragment.getViewModel();
            boolean viewModelChanged2 = composer.A(viewModel2);
            Object onTryAgainClicked = composer.y();
            if (viewModelChanged2 || onTryAgainClicked == empty) {
                // The first argument is 0, matching the no-argument onTryAgainClicked()V
                // signature.
                onTryAgainClicked = new SelectStateFragment$onCreateView$2$1$2$1(0, viewModel2, SelectStateViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(onTryAgainClicked);
            }
            Function0 onTryAgainClickedFunction = (Function0) (KFunction) onTryAgainClicked;
            SelectStateViewModel viewModel3 = selectStateFragment.getViewModel();
            boolean viewModelChanged3 = composer.A(viewModel3);
            Object onBackPressed = composer.y();
            if (viewModelChanged3 || onBackPressed == empty) {
                onBackPressed = new SelectStateFragment$onCreateView$2$1$3$1(0, viewModel3, SelectStateViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(onBackPressed);
            }
            Function0 onBackPressedFunction = (Function0) (KFunction) onBackPressed;
            SelectStateViewModel viewModel4 = selectStateFragment.getViewModel();
            boolean viewModelChanged4 = composer.A(viewModel4);
            Object onSearchValueChanged = composer.y();
            if (viewModelChanged4 || onSearchValueChanged == empty) {
                // This reference also takes 1, since onSearchValueChanged takes a single String.
                // It is the second Function1 in the screen call.
                onSearchValueChanged = new SelectStateFragment$onCreateView$2$1$4$1(1, viewModel4, SelectStateViewModel.class, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/String;)V", 0);
                composer.r(onSearchValueChanged);
            }
            Function1 onSearchValueChangedFunction = (Function1) (KFunction) onSearchValueChanged;
            SelectStateViewModel viewModel5 = selectStateFragment.getViewModel();
            boolean viewModelChanged5 = composer.A(viewModel5);
            Object onClearSearchInput = composer.y();
            if (viewModelChanged5 || onClearSearchInput == empty) {
                // This reference and the two below all take no arguments, so each is created with
                // 0 and cast to Function0.
                onClearSearchInput = new SelectStateFragment$onCreateView$2$1$5$1(0, viewModel5, SelectStateViewModel.class, "onClearSearchInput", "onClearSearchInput()V", 0);
                composer.r(onClearSearchInput);
            }
            Function0 onClearSearchInputFunction = (Function0) (KFunction) onClearSearchInput;
            SelectStateViewModel viewModel6 = selectStateFragment.getViewModel();
            boolean viewModelChanged6 = composer.A(viewModel6);
            Object onOpenSearch = composer.y();
            if (viewModelChanged6 || onOpenSearch == empty) {
                onOpenSearch = new SelectStateFragment$onCreateView$2$1$6$1(0, viewModel6, SelectStateViewModel.class, "onOpenSearch", "onOpenSearch()V", 0);
                composer.r(onOpenSearch);
            }
            Function0 onOpenSearchFunction = (Function0) (KFunction) onOpenSearch;
            SelectStateViewModel viewModel7 = selectStateFragment.getViewModel();
            boolean viewModelChanged7 = composer.A(viewModel7);
            Object onCloseSearch = composer.y();
            if (viewModelChanged7 || onCloseSearch == empty) {
                onCloseSearch = new SelectStateFragment$onCreateView$2$1$7$1(0, viewModel7, SelectStateViewModel.class, "onCloseSearch", "onCloseSearch()V", 0);
                composer.r(onCloseSearch);
            }
            // The arguments go in this order: list state, scope and view state, then the seven
            // callbacks in the same order they were built, then the composer and a flags value of
            // 0. The scope block and the seven callback blocks must run in this order every time,
            // because Compose pairs remembered values with their position.
            selectStateFragment.selectStateScreen(listState, coroutineScope, selectStateViewState, onStateSelectedFunction, onTryAgainClickedFunction, onBackPressedFunction, onSearchValueChangedFunction, onClearSearchInputFunction, onOpenSearchFunction, (Function0) (KFunction) onCloseSearch, composer, 0);
        } else {
            composer.F();
        }
        // Function2 requires an Object result, so Unit.INSTANCE is returned whether or not the
        // content ran.
        return Unit.INSTANCE;
    }
}
