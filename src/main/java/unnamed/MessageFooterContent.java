/*
 * Compose restart lambda for two Stream Chat message footer composables that take a Message, a
 * Modifier, the Composer and an int mask. invoke casts its first argument to the Composer, ignores
 * the second, and calls again the composable picked by classId, using the captured message and
 * modifier. 0 selects the owned-message visibility content, and any other value selects the
 * uploading footer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.OwnedMessageVisibilityContentKt;
import io.getstream.chat.android.compose.ui.components.messages.UploadingFooterKt;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageFooterContent implements Function2 {
    public final int classId;
    public final int changed;
    public final Message message;
    public final Modifier modifier;

    /**
     * The third parameter is the changed mask and the fourth is the branch id. Swapping them still
     * compiles but picks a branch from the mask.
     */
    public MessageFooterContent(Message message, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.message = message;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                int i = this.changed;
                // changed has its lowest bit set before updateChangedFlags, so a captured 6
                // becomes 7.
                OwnedMessageVisibilityContentKt.a(this.message, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                int i2 = this.changed;
                UploadingFooterKt.a(this.message, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
