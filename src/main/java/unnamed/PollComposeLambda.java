/*
 * Holds a text and a click action so Compose can pass them to one of three composables through the
 * two-argument Function2 form. classId 0 forwards changed and the unboxed flag value to
 * FileUploadProgressComponentKt.b and returns its result. classId 1 calls the poll dialog header
 * and any other value calls the poll message content, each with flags built from changed | 1, and
 * both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.messages.PollMessageContentKt;
import io.getstream.chat.android.compose.ui.components.poll.PollDialogHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollComposeLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;
    public final String text;
    public final Function0 action;
    public final int changed;

    public PollComposeLambda(String text, Function0 action, int changed, int classId) {
        this.classId = classId;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.classId) {
            case 0:
                return FileUploadProgressComponentKt.b(this.text, this.action, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1: {
                // OR-ing 1 sets the lowest bit before updateChangedFlags: for example, changed 0
                // becomes 1 and changed 4 becomes 5. The incoming changedFlags argument is never
                // read on this path or the default path.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PollDialogHeaderKt.a(this.text, this.action, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PollMessageContentKt.e(this.text, this.action, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
