/*
 * Replays one of five Compose calls that share the shape (visible flag, dismiss callback,
 * composer, flags), with variant picking the target. 0 calls into AttachmentsPickerKt, 1 into
 * BackHandler_androidKt, 2 calls CancelRequestSheet, 3 calls into MessageComposerKt, and any other
 * value calls ShiftForSaleSheet. The stored flags are applied again each time the runtime invokes
 * it.
 */
package unnamed;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.attachments.AttachmentsPickerKt;
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.CancelRequestSheetKt;
import planday.feature.feature_shifts.view.ShiftForSaleSheetKt;

public final class ComposableDispatcher3 implements Function2 {

    /**
     * Chooses the branch in invoke; every value outside 0 to 3 falls to the ShiftForSaleSheet
     * branch.
     */
    public final int variant;

    public final Function0 onDismiss;
    public final int changedFlags;
    public final boolean visible;

    /**
     * The flags come third and variant comes last here, unlike the order in which the fields are
     * declared, so callers must keep that order.
     */
    public ComposableDispatcher3(boolean z, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.visible = z;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch sets the lowest bit before calling updateChangedFlags, e.g. a stored
                // 6 goes in as 7 and a stored 7 stays 7. The Integer argument is only unboxed or
                // null-checked; its value is not used.
                AttachmentsPickerKt.c(this.visible, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BackHandler_androidKt.a(this.visible, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CancelRequestSheetKt.CancelRequestSheet(this.visible, this.onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                MessageComposerKt.a(this.visible, this.onDismiss, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShiftForSaleSheetKt.ShiftForSaleSheet(this.visible, this.onDismiss, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
