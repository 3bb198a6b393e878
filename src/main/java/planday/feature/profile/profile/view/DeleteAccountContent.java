/*
 * Builds the Compose content for the delete-account screen. It resolves the fragment's lazily
 * created view model and wraps two of its methods, back navigation and contacting support, as
 * callbacks for DeleteAccountScreen. Each callback is reused unless the view-model instance
 * changes or the returned object is the empty marker.
 */
package planday.feature.profile.profile.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.profile.profile.viewmodel.DeleteAccountViewModel;

public final class DeleteAccountContent implements Function2 {
    public final DeleteAccountFragment fragment;

    public DeleteAccountContent(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Lazy is read once into a local and resolved separately for each callback. Kotlin's
        // Lazy yields the same instance for both once it has been initialised.
        Object lazyViewModel = this.fragment.viewModel;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The view model is resolved only inside this branch, so a skipped pass never initialises
        // the Lazy.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            DeleteAccountViewModel value = (DeleteAccountViewModel) ((Lazy) lazyViewModel).getValue();
            boolean changedBack = composer.A(value);
            Object onBackCache = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (changedBack || onBackCache == empty) {
                // The 0 is the parameter count of onBackPressed()V, which matches the Function0
                // cast below.
                DeleteAccountFragment$onCreateView$1$1$1$1$1 backCallback = new DeleteAccountFragment$onCreateView$1$1$1$1$1(0,
                        value, DeleteAccountViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(backCallback);
                onBackCache = backCallback;
            }
            Function0 onBack = (Function0) (KFunction) onBackCache;
            DeleteAccountViewModel supportViewModel = (DeleteAccountViewModel) ((Lazy) lazyViewModel).getValue();
            boolean changedSupport = composer.A(supportViewModel);
            Object onSupportCache = composer.y();
            if (changedSupport || onSupportCache == empty) {
                // Keyed on the same view-model instance as the back callback, so both are rebuilt
                // together when that instance changes.
                DeleteAccountFragment$onCreateView$1$1$1$2$1 supportCallback = new DeleteAccountFragment$onCreateView$1$1$1$2$1(0,
                        supportViewModel, DeleteAccountViewModel.class, "onContactSupportClicked", "onContactSupportClicked()V",
                        0);
                composer.r(supportCallback);
                onSupportCache = supportCallback;
            }
            DeleteAccountFragmentKt.DeleteAccountScreen(onBack, (Function0) (KFunction) onSupportCache, composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
