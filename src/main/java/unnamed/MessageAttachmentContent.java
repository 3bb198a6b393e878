/*
 * Calls MediaAttachmentContentKt.f again with every captured argument and the Composer passed to
 * invoke, and discards the Int argument. The two captured flag words are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt;
import io.getstream.chat.android.models.Message;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageAttachmentContent implements Function2 {
    /**
     * Holds the list by reference, so any change made to it before invoke is seen by the call.
     */
    public final /* synthetic */ ArrayList attachments;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ int index;
    public final /* synthetic */ float maxWidth;
    public final /* synthetic */ Message message;
    public final /* synthetic */ Function1 onAttachmentClick;
    public final /* synthetic */ Function1 onLongPress;
    public final /* synthetic */ Function1 onMediaClick;

    /**
     * Arguments are stored in the same order the call in invoke passes them, with the two flag
     * words last.
     */
    public /* synthetic */ MessageAttachmentContent(ArrayList arrayList, int i, float f, Message message, Function1 function1, Function1 function12, Function1 function13, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.attachments = arrayList;
        this.index = i;
        this.maxWidth = f;
        this.message = message;
        this.onAttachmentClick = function1;
        this.onLongPress = function12;
        this.onMediaClick = function13;
        this.content = composableLambdaImpl;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set before going through updateChangedFlags. For
        // example, a captured 6 becomes 7, while the second word goes through updateChangedFlags
        // as captured.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        MediaAttachmentContentKt.f(this.attachments, this.index, this.maxWidth, this.message, this.onAttachmentClick, this.onLongPress, this.onMediaClick, this.content, composer, a, a2);
        return Unit.INSTANCE;
    }
}
