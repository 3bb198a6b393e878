/*
 * Compose callback that replays one of two stored composable calls. Kind 0 calls
 * AudioRecordAttachmentContentKt.f with a size, a TextContainerStyle and a Function0. Kind 1 calls
 * TimePickerKt.a with a Modifier, a spacing value and a composable lambda. The constructor that is
 * used fixes the kind and decides what the shared content and block fields hold; invoke casts them
 * back by kind.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContentKt;
import io.getstream.chat.android.compose.ui.theme.TextContainerStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter2 implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any non-zero value as
     * kind 1.
     */
    public final int kind;
    public final float dimension;
    /**
     * Holds a TextContainerStyle for kind 0 or a Modifier for kind 1; a mismatch with kind would
     * throw ClassCastException in invoke.
     */
    public final Object content;
    /**
     * Holds a Function0 for kind 0 or a ComposableLambdaImpl for kind 1.
     */
    public final Function block;

    public ComposeLambdaAdapter2(float dimension, TextContainerStyle content, Function0 block, int unused) {
        kind = 0;
        this.dimension = dimension;
        this.content = content;
        this.block = block;
    }

    public ComposeLambdaAdapter2(Modifier content, float dimension, ComposableLambdaImpl block, int unused) {
        kind = 1;
        this.content = content;
        this.dimension = dimension;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                float size = this.dimension;
                TextContainerStyle textStyle = (TextContainerStyle) this.content;
                Function0 onProgressChange = (Function0) this.block;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The runtime's changed value is not forwarded; the flags passed on come from
                // updateChangedFlags(1).
                int c = RecomposeScopeImplKt.updateChangedFlags(1);
                AudioRecordAttachmentContentKt.f(size, textStyle, onProgressChange, composer, c);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.content;
                float spacing = (float) this.dimension;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.block;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The same applies here, but with the constant 433.
                int c = RecomposeScopeImplKt.updateChangedFlags(433);
                TimePickerKt.a(modifier, spacing, content, composer, c);
                return Unit.INSTANCE;
            }
        }
    }
}
