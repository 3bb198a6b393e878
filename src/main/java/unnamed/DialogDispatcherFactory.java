/*
 * Supplies one of two navigation objects for a ComponentDialog, chosen by variant. Variant 0
 * creates a DirectNavigationEventInput, passes it to b on the dialog's navigation event dispatcher
 * and returns it. Any other value returns a new OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class DialogDispatcherFactory implements Function0 {
    public final int variant;
    public final ComponentDialog dialog;

    public DialogDispatcherFactory(ComponentDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ComponentDialog dialog = this.dialog;
        switch (variant) {
            case 0:
                {
                    DirectNavigationEventInput result = new DirectNavigationEventInput();
                    dialog.getNavigationEventDispatcher().b(result);
                    return result;
                }
            default:
                {
                    // The dialog-bound SwitchRunnable becomes the dispatcher's fallback, which
                    // runs when back is pressed and no enabled callback handles it.
                    return new OnBackPressedDispatcher(new SwitchRunnable(dialog, 10));
                }
        }
    }
}
