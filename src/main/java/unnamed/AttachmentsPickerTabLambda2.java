/*
 * A two-argument Compose callback that re-runs one of three composable methods on the stored
 * AttachmentsPickerFilesTabFactory, always with the same stored Function0. The Composer comes from
 * the first argument, and the second argument is unboxed but its value is not used. Each branch
 * rebuilds the changed mask from the stored bits before calling the factory.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerFilesTabFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentsPickerTabLambda2 implements Function2 {
    public final int kind;
    public final AttachmentsPickerFilesTabFactory factory;
    public final Function0 onDismiss;
    /**
     * Stored mask that each branch ORs with 1 before updateChangedFlags; for example, stored bits
     * 6 become 7.
     */
    public final int changedBits;

    public AttachmentsPickerTabLambda2(AttachmentsPickerFilesTabFactory factory, Function0 function, int changedBits, int kind) {
        this.kind = kind;
        this.factory = factory;
        onDismiss = function;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Kind 0 calls g, kind 1 calls h, and any other value calls e, all with the same
        // arguments. The unboxing just above throws if the second argument is null or not an
        // Integer.
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    factory.g(onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    factory.h(onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    factory.e(onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
