/*
 * Wraps the security-group selection screen as a two-argument function taking a Composer and an
 * integer of change flags, which is the form Compose uses for content lambdas. On each run that is
 * not skipped, it reads the current view state from the fragment's lazily created view model. It
 * builds three function references bound to that view model, for back, retry and group-click
 * events, and keeps them across recompositions. It then passes the state and callbacks to
 * SecurityGroupsScreen. The fragment's viewModel field must be set before invoke runs.
 */
package planday.feature.people.securitygroups.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewModel;
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewState;

public final class SelectSecurityGroupsContent implements Function2 {
    /**
     * Only the fragment's viewModel field is read, and it must hold a kotlin Lazy that yields a
     * SelectSecurityGroupsViewModel.
     */
    public final SelectSecurityGroupsFragment fragment;

    public SelectSecurityGroupsContent(SelectSecurityGroupsFragment selectSecurityGroupsFragment) {
        this.fragment = selectSecurityGroupsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // This is kept as Object and cast to Lazy at each use. The view model is fetched through
        // getValue four times below, and a kotlin Lazy returns the same instance once it has been
        // initialised.
        Object lazy = this.fragment.viewModel;
        Composer composer = (Composer) obj;
        // obj2 arrives boxed, so a null here throws on unboxing. Only the two low bits are tested
        // below: for changed = 2 the second argument is false, for changed = 3 it is true, and
        // changed & 1 gives 0 or 1.
        int changed = (Integer) obj2;
        // Runs the content unless the composer allows skipping it
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The view state is read before any callback is built and is passed unchanged as the
            // first argument of SecurityGroupsScreen.
            SelectSecurityGroupsViewState viewState = (SelectSecurityGroupsViewState) SnapshotStateKt.b(((SelectSecurityGroupsViewModel) ((Lazy) lazy)
                    .getValue()).viewStateImpl.state, composer, 0).getValue();
            SelectSecurityGroupsViewModel selectSecurityGroupsViewModel = (SelectSecurityGroupsViewModel) ((Lazy) lazy).getValue();
            boolean viewModelChanged = composer.A(selectSecurityGroupsViewModel);
            Object onBackPressed = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // Callbacks are remembered and only recreated when the view model instance changes
            if (viewModelChanged || onBackPressed == empty) {
                // The first argument is 0, matching the no-argument onBackPressed()V signature.
                // Because the reference is bound to the view model fetched just above, a different
                // instance leads to a new reference.
                onBackPressed = new SelectSecurityGroupsFragment$onCreateView$1$1$1$1(0, selectSecurityGroupsViewModel, SelectSecurityGroupsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(onBackPressed);
            }
            // The reference is cast through KFunction to Function0 so it can be passed as a plain
            // no-argument callback. A stored value of any other type would throw
            // ClassCastException here.
            Function0 onBackPressedFunction = (Function0) (KFunction) onBackPressed;
            SelectSecurityGroupsViewModel selectSecurityGroupsViewModel2 = (SelectSecurityGroupsViewModel) ((Lazy) lazy).getValue();
            boolean viewModelChanged2 = composer.A(selectSecurityGroupsViewModel2);
            Object onTryAgainClicked = composer.y();
            if (viewModelChanged2 || onTryAgainClicked == empty) {
                onTryAgainClicked = new SelectSecurityGroupsFragment$onCreateView$1$1$2$1(0, selectSecurityGroupsViewModel2, SelectSecurityGroupsViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(onTryAgainClicked);
            }
            Function0 onTryAgainClickedFunction = (Function0) (KFunction) onTryAgainClicked;
            SelectSecurityGroupsViewModel selectSecurityGroupsViewModel3 = (SelectSecurityGroupsViewModel) ((Lazy) lazy).getValue();
            boolean viewModelChanged3 = composer.A(selectSecurityGroupsViewModel3);
            Object onSecurityGroupClicked = composer.y();
            if (viewModelChanged3 || onSecurityGroupClicked == empty) {
                // Unlike the other two references, this one takes 1 as its first argument,
                // matching its single PeopleSelectedSecurityGroupViewState parameter. It is passed
                // on as a Function1.
                onSecurityGroupClicked = new SelectSecurityGroupsFragment$onCreateView$1$1$3$1(1, selectSecurityGroupsViewModel3, SelectSecurityGroupsViewModel.class, "onSecurityGroupClicked", "onSecurityGroupClicked(Lplanday/feature/people/securitygroups/viewmodel/PeopleSelectedSecurityGroupViewState;)V", 0);
                composer.r(onSecurityGroupClicked);
            }
            // The arguments go in this order: state, back, retry, group click, then the composer
            // and a flags value of 0. The three remember blocks above must keep their order on
            // every run, because Compose matches remembered values by position.
            SelectSecurityGroupsFragmentKt.SecurityGroupsScreen(viewState, onBackPressedFunction, onTryAgainClickedFunction, (Function1) ((KFunction) onSecurityGroupClicked), composer, 0);
        } else {
            composer.F();
        }
        // Function2 must return an Object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
