/*
 * Replays one of two composable calls that take only a modifier and a click callback, choosing by
 * classId: 0 goes to CancelIconKt and any other value to NoStorageAccessContentKt, each returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.CancelIconKt;
import io.getstream.chat.android.compose.ui.messages.attachments.factory.NoStorageAccessContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * A single mask; both branches set its bit 0 before updateChangedFlags, so a stored 0 is
     * passed on as updateChangedFlags(1).
     */
    public final int changed;

    public IconLambda(Modifier modifier, Function0 onClick, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        switch (classId) {
            case 0: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CancelIconKt.a(this.modifier, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoStorageAccessContentKt.a(this.modifier, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
