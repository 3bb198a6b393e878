/*
 * Takes a Throwable and calls onDismiss when the given SheetState reports that the sheet is not
 * visible.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalBottomSheetHideCallback implements Function1 {
    public final SheetState sheetState;
    /**
     * Both switch branches run the same check, so the value stored here does not change what
     * invoke does.
     */
    public final int type;
    public final Function0 onDismiss;

    public ModalBottomSheetHideCallback(SheetState sheetState, Function0 onDismiss, int type) {
        this.type = type;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Function0 onDismiss = this.onDismiss;
        SheetState sheetState = this.sheetState;
        // null passes this cast, while any non-Throwable argument throws ClassCastException before
        // the visibility check.
        Throwable cause = (Throwable) obj;
        Class<?> sheetHost = ModalBottomSheetKt.class; // the shrunk code read a private constant of this class here
        switch (type) {
            case 0:
                // onDismiss runs only when sheetState.isVisible() returns false.
                if (!sheetState.isVisible()) {
                    onDismiss.invoke();
                    break;
                }
                break;
            default:
                if (!sheetState.isVisible()) {
                    onDismiss.invoke();
                    break;
                }
                break;
        }
        // Unit.INSTANCE is returned in every case, whether or not onDismiss ran.
        return Unit.INSTANCE;
    }
}
