/*
 * Renders the role-picker step of sign-up from three inputs: whether the user is the default user
 * and the full role set, both read from fragment arguments, and the currently selected roles from
 * the view model's state. Two callbacks bound to SignUpRolePickerViewModel, one for a role's check
 * change and one for going back, are created or reused through the A, y and r calls. Both are
 * passed to SignUpRolePickerFragmentKt.SignUpRolePickerScreen. The view model comes from the
 * fragment's Lazy delegate, whose getValue is called once for the state and again for each
 * callback.
 */
package planday.feature.login.view.signup.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate;

import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

import planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel;
import planday.feature.login.viewmodel.signup.SignUpRolePickerViewState;

public final class SignUpRolePickerScreenComposable implements Function2 {
    public final SignUpRolePickerFragment fragment;

    public SignUpRolePickerScreenComposable(SignUpRolePickerFragment signUpRolePickerFragment) {
        this.fragment = signUpRolePickerFragment;
    }

    @Override
    public final Object invoke(Object composerObja, Object intObj) {
        SignUpRolePickerFragment fragment = this.fragment;
        // The delegate is kept as an Object here and cast to Lazy at each use.
        Object viewModelDelegate = fragment.viewModel$delegate;
        Composer composer = (Composer) composerObja;
        int flags = (int) intObj;
        SignUpRolePickerFragment.Companion companion = SignUpRolePickerFragment.Companion;
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            State state = SnapshotStateKt.b(((SignUpRolePickerViewModel) ((Lazy) viewModelDelegate).getValue()).viewState.flow, composer, 0);
            FragmentArgumentDelegate isDefaultUserDelegate = fragment.isDefaultUser$delegate;
            KProperty[] properties = SignUpRolePickerFragment.DLG;
            KProperty property = properties[2];
            // The indexes into DLG select the KProperty handed to each argument delegate: index 2
            // for isDefaultUser and index 0 for roles. The cast unboxes, so the argument must
            // resolve to a non-null Boolean.
            boolean defaultUser = (Boolean) isDefaultUserDelegate.getValue(fragment, property);

            FragmentArgumentDelegate rolesDelegate = fragment.roles$delegate;
            KProperty rolesProperty = properties[0];
            Set roles = (Set) rolesDelegate.getValue(fragment, rolesProperty);
            // roles is the full set passed in as an argument, while set is the selection held in
            // the latest view state, so the screen receives both what can be picked and what is
            // picked.
            Set set = ((SignUpRolePickerViewState) state.getValue()).selectedRoles;

            SignUpRolePickerViewModel roleCheckViewModel = (SignUpRolePickerViewModel) ((Lazy) viewModelDelegate).getValue();

            // Each callback is remembered and only recreated when the view model changes.
            boolean checkRecompose = composer.A(roleCheckViewModel);
            Object lambdaValue = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;

            if (checkRecompose || lambdaValue == empty) {
                // Arity 2 matches onRoleCheckChanged(String, boolean), so the screen gets a
                // Function2 that takes a String and a boolean.
                SignUpRolePickerFragment$onCreateView$1$1$1$1 lambdaFunction = new SignUpRolePickerFragment$onCreateView$1$1$1$1(2, roleCheckViewModel, SignUpRolePickerViewModel.class, "onRoleCheckChanged", "onRoleCheckChanged(Ljava/lang/String;Z)V", 0);
                composer.r(lambdaFunction);
                lambdaValue = lambdaFunction;
            }

            Function2 function2 = (Function2) (KFunction) lambdaValue;
            SignUpRolePickerViewModel backViewModel = (SignUpRolePickerViewModel) ((Lazy) viewModelDelegate).getValue();

            boolean result = composer.A(backViewModel);
            Object onBackPressed = composer.y();

            if (result || onBackPressed == empty) {
                SignUpRolePickerFragment$onCreateView$1$1$2$1 backAction = new SignUpRolePickerFragment$onCreateView$1$1$2$1(0, backViewModel, SignUpRolePickerViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(backAction);
                onBackPressed = backAction;
            }

            // Both KFunction references are cast to the Function types the screen expects, and the
            // trailing 0 is passed unchanged.
            SignUpRolePickerFragmentKt.SignUpRolePickerScreen(defaultUser, roles, set, function2, (Function0) (KFunction) onBackPressed, composer, 0);
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
