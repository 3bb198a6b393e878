/*
 * Zero-argument callback built from a FocusManager and a dismiss callback, returning Unit. Kind
 * values 0 through 5 and any other value reach identical code, so kind does not change the
 * outcome.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusClearAction implements Function0 {
    public final int kind;
    public final FocusManager	focusManager;
    public final Function0	onDismiss;

    // Every variant clears focus and then runs the callback.
    public final Object invoke() {
        switch(this.kind) {
            case 0: 
                // Passing false does not force focus off a component that has captured it.
                this.focusManager.clearFocus(false);
                // onDismiss runs only after the focus request has been made, never before.
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1: 
                this.focusManager.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 2: 
                this.focusManager.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 3: 
                this.focusManager.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 4: 
                this.focusManager.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 5: 
                this.focusManager.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default: 
                this.focusManager.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The FocusManager and onDismiss are both dereferenced on every invoke, so neither may be
     * null.
     */
    public FocusClearAction(FocusManager focusManager, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.onDismiss = onDismiss;
        
    }
}
