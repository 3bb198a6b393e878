/*
 * A Compose callback that re-invokes FileUploadContentKt.d with two stored longs. It takes the
 * Composer from its first argument and builds the changed mask from the stored flags with the
 * lowest bit set; the second argument is only checked to be a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.attachments.content.FileUploadContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileUploadContentLambda implements Function2 {
    public final long first;
    public final long second;
    public final int flags;

    public FileUploadContentLambda(int flags, long first, long second) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // With stored flags 4, the value passed to updateChangedFlags is 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FileUploadContentKt.d(this.first, second, composer, changed);
        return Unit.INSTANCE;
    }
}
