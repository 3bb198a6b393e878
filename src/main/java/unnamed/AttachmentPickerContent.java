/*
 * Adapts a stored picker call to a two-argument function: invoke takes a Composer and a boxed
 * Integer, and variant decides whether FilesPickerKt.a (variant 0) or ImagesPickerKt.b (any other
 * value) receives the stored item state and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.messages.attachments.AttachmentPickerItemState;
import io.getstream.chat.android.compose.ui.components.attachments.files.FilesPickerKt;
import io.getstream.chat.android.compose.ui.components.attachments.images.ImagesPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentPickerContent implements Function2 {
    public final int variant;
    public final int changed;
    public final AttachmentPickerItemState itemState;
    public final Function1 onItemSelected;

    /**
     * The constructor takes changed before variant, so new AttachmentPickerContent(state, cb, 6,
     * 0) stores changed 6 and variant 0.
     */
    public AttachmentPickerContent(AttachmentPickerItemState attachmentPickerItemState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.itemState = attachmentPickerItemState;
        this.onItemSelected = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // converts it; with changed 6 the value handed in is 7.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FilesPickerKt.a(this.itemState, this.onItemSelected, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImagesPickerKt.b(this.itemState, this.onItemSelected, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
