/*
 * A two-mode supplier used with Koin. Kind 0 resolves the BaseViewModel for the fragment's
 * arguments through ViewModelCompat, passing it a second instance of this class with kind 1, which
 * returns the arguments' view model parameters.
 */
package unnamed;

import com.dorvofen.ui.base.BaseFragmentViewModelArguments;
import com.dorvofen.ui.base.BaseViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.compat.ViewModelCompat;

public final class ViewModelProvider implements Function0 {
    public final int kind;
    public final BaseFragmentViewModelArguments arguments;

    public ViewModelProvider(BaseFragmentViewModelArguments arguments, int kind) {
        this.kind = kind;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        final BaseFragmentViewModelArguments arguments = this.arguments;
        switch (kind) {
            case 0: {
                // Kind 1 of this class supplies the parameters for the view model.
                return (BaseViewModel)ViewModelCompat.b(arguments, JvmClassMappingKt.b(arguments.getViewModelClass()), new ViewModelProvider(arguments, 1), 12);
            }
            default: {
                // Any kind other than 0 lands here.
                return arguments.getViewModelParameters();
            }
        }
    }
}
