/*
 * Adapts a two-argument Compose callback (Composer, int) into one of two composable calls, chosen
 * by caseId fixed at construction: case 0 renders through FileAttachmentListKt.b and any other
 * value through QuickRepliesKt.f. Both receive the same stored items, callback and changed value,
 * plus the incoming int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentListComposable implements Function2 {
    public final int caseId;
    public final int changed;
    public final Function1 callback;
    public final List items;

    public AttachmentListComposable(int i, int i2, List list, Function1 function1) {
        this.caseId = i2;
        this.items = list;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed before the switch, so a null there throws
        // NullPointerException whichever branch caseId selects.
        int intValue = (Integer) obj2;
        switch (this.caseId) {
            case 0:
                return FileAttachmentListKt.b(this.items, this.callback, this.changed, composer, intValue);
            // Every caseId other than 0, including negative values, falls through to this branch.
            default:
                return QuickRepliesKt.f(this.items, this.callback, this.changed, composer, intValue);
        }
    }
}
