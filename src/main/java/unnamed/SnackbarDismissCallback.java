/*
 * Works as a no-argument action on a SnackbarData, with kind choosing the call and the return
 * value.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarDismissCallback implements Function0 {
    public final int kind;
    public final SnackbarData snackbarData;

    public SnackbarDismissCallback(SnackbarData snackbarData, int kind) {
        this.kind = kind;
        this.snackbarData = snackbarData;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls dismiss and returns Boolean.TRUE; any other kind calls c instead and
        // returns Unit, so callers get different result types.
        switch (this.kind) {
            case 0:
                this.snackbarData.dismiss();
                return Boolean.TRUE;
            default:
                float snackbarConstant = SnackbarKt.a;
                this.snackbarData.c();
                return Unit.INSTANCE;
        }
    }
}
