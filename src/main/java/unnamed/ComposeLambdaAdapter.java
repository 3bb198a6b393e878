/*
 * Holds the arguments of one of two composable calls and replays it when invoked with a Composer.
 * With classId 0, element, component1 and component2 are read as an avatar, a pair and a text;
 * with any other value they are read as a list, a callback and padding values. The modifier and
 * scale sit in the same argument positions in both branches, while the way the two masks are
 * passed differs between them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollSwitchListKt;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.models.Avatar;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    public final Modifier modifier;
    public final Object element;
    public final Object component1;
    public final float scale;
    public final Object component2;
    public final int changed;
    public final int changed1;

    public ComposeLambdaAdapter(Modifier modifier, Object element, Object component1, float scale, Object component2,
            int changed, int changed1, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.element = element;
        this.component1 = component1;
        this.scale = scale;
        this.component2 = component2;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.classId) {
            case 0: {
                Avatar avatar = (Avatar) this.element;
                Pair pair = (Pair) this.component1;
                String text = (String) this.component2;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Branch 0 forwards both masks unchanged together with the unboxed second argument
                // and returns the callee's result; a null or non-Integer second argument throws
                // here.
                return BotAndHumansFacePileKt.d(this.modifier, avatar, pair, this.scale, text, this.changed,
                        this.changed1, composer, intValue);
            }
            default: {
                List items = (List) this.element;
                Function1 callback = (Function1) this.component1;
                PaddingValues padding = (PaddingValues) this.component2;
                Composer composer = (Composer) o;
                // Only the first mask gets bit 0 set and goes through updateChangedFlags; changed1
                // is passed as stored, and this branch always returns Unit.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PollSwitchListKt.b(this.modifier, items, callback, this.scale, padding, composer, updatedChanged,
                        this.changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
