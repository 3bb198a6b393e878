/*
 * Builds the country-selection screen content as a two-argument function that receives a Composer
 * and an int flags value. When composer.q allows it, the function reads the view state from the
 * fragment's view model, gets a list state and a coroutine scope, and builds seven function
 * references bound to that view model. It then passes all of them to SelectCountryScreen. Each
 * reference is rebuilt only when composer.A reports true for the view model or the held value
 * matches the Composer.Companion.a marker; otherwise the held object is reused.
 */
package planday.feature.people.country.view;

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

import planday.feature.people.country.viewmodel.SelectCountryViewModel;
import planday.feature.people.country.viewmodel.SelectCountryViewState;

public final class SelectCountryScreenContent implements Function2 {
    /**
     * The view model is read through this fragment once per reference block, so each change check
     * uses the instance returned at that point.
     */
    public final SelectCountryFragment fragment;

    public SelectCountryScreenContent(final SelectCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer)composerObject;
        final int changed = (int)changedObject;
        final SelectCountryFragment.Companion companion = SelectCountryFragment.Companion;
        // The low bit and a two-low-bits test go to composer.q; for example, changed = 2 gives (0,
        // false) and changed = 3 gives (1, true).
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            final SelectCountryFragment fragment = this.fragment;
            final State state = SnapshotStateKt.b(fragment.getViewModel().stateHolder.viewState, composer, 0);
            final LazyListState listState = LazyListStateKt.a(0, 0, 3, composer);
            // The scope is created by EffectsKt.i and stored with composer.r only when the held
            // value is the marker; any other held object is cast and used as the scope.
            Object scope = composer.y();
            final Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (scope == empty) {
                scope = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.r(scope);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)scope;
            // The view state is taken from the State on every invocation, so each pass hands
            // SelectCountryScreen the latest value.
            final SelectCountryViewState viewState = (SelectCountryViewState)state.getValue();

            SelectCountryViewModel viewModel = fragment.getViewModel();
            boolean viewModelChanged = composer.A(viewModel);
            Object onCountrySelected = composer.y();
            if (viewModelChanged || onCountrySelected == empty) {
                // This is the only one-argument reference besides the search one; it forwards a
                // CountryViewState to onCountrySelected.
                onCountrySelected = new SelectCountryFragment$onCreateView$2$1$1$1(1, viewModel, SelectCountryViewModel.class, "onCountrySelected", "onCountrySelected(Lplanday/feature/people/country/viewmodel/CountryViewState;)V", 0);
                composer.r(onCountrySelected);
            }

            // Each block below repeats the fetch, check and build steps, so a different view model
            // instance replaces every reference, not just the first.
            viewModel = fragment.getViewModel();
            viewModelChanged = composer.A(viewModel);
            Object onTryAgainClicked = composer.y();
            if (viewModelChanged || onTryAgainClicked == empty) {
                // This no-argument reference calls onCloseClicked and fills SelectCountryScreen's
                // fifth parameter.
                onTryAgainClicked = new SelectCountryFragment$onCreateView$2$1$2$1(0, viewModel, SelectCountryViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
                composer.r(onTryAgainClicked);
            }

            viewModel = fragment.getViewModel();
            viewModelChanged = composer.A(viewModel);
            Object onBackPressed = composer.y();
            if (viewModelChanged || onBackPressed == empty) {
                // This no-argument reference calls onDoneClicked and fills the sixth parameter.
                onBackPressed = new SelectCountryFragment$onCreateView$2$1$3$1(0, viewModel, SelectCountryViewModel.class, "onDoneClicked", "onDoneClicked()V", 0);
                composer.r(onBackPressed);
            }

            viewModel = fragment.getViewModel();
            viewModelChanged = composer.A(viewModel);
            Object onSearchValueChanged = composer.y();
            if (viewModelChanged || onSearchValueChanged == empty) {
                // This reference forwards the new search String to onSearchInputChanged.
                onSearchValueChanged = new SelectCountryFragment$onCreateView$2$1$4$1(1, viewModel, SelectCountryViewModel.class, "onSearchInputChanged", "onSearchInputChanged(Ljava/lang/String;)V", 0);
                composer.r(onSearchValueChanged);
            }

            viewModel = fragment.getViewModel();
            viewModelChanged = composer.A(viewModel);
            Object onClearSearchInput = composer.y();
            if (viewModelChanged || onClearSearchInput == empty) {
                // This no-argument reference calls onRetryClicked and fills the eighth parameter.
                onClearSearchInput = new SelectCountryFragment$onCreateView$2$1$5$1(0, viewModel, SelectCountryViewModel.class, "onRetryClicked", "onRetryClicked()V", 0);
                composer.r(onClearSearchInput);
            }

            viewModel = fragment.getViewModel();
            viewModelChanged = composer.A(viewModel);
            Object onOpenSearch = composer.y();
            if (viewModelChanged || onOpenSearch == empty) {
                onOpenSearch = new SelectCountryFragment$onCreateView$2$1$6$1(0, viewModel, SelectCountryViewModel.class, "onSearchClicked", "onSearchClicked()V", 0);
                composer.r(onOpenSearch);
            }

            viewModel = fragment.getViewModel();
            viewModelChanged = composer.A(viewModel);
            Object onCloseSearch = composer.y();
            if (viewModelChanged || onCloseSearch == empty) {
                onCloseSearch = new SelectCountryFragment$onCreateView$2$1$7$1(0, viewModel, SelectCountryViewModel.class, "onSearchClosed", "onSearchClosed()V", 0);
                composer.r(onCloseSearch);
            }

            // The casts follow each reference's arity, one argument for Function1 and none for
            // Function0, and the argument order decides which screen callback reaches which view
            // model method.
            SelectCountryFragmentKt.SelectCountryScreen(listState, coroutineScope, viewState, (Function1)(KFunction)onCountrySelected, (Function0)(KFunction)onTryAgainClicked, (Function0)(KFunction)onBackPressed, (Function1)(KFunction)onSearchValueChanged, (Function0)(KFunction)onClearSearchInput, (Function0)(KFunction)onOpenSearch, (Function0)(KFunction)onCloseSearch, composer, 0);
        }
        else {
            // When composer.q returns false, no state, scope or reference is read or built here.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
