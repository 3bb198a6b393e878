/*
 * Calls one of four composable functions again with captured arguments, chosen by $type, when
 * invoked with a Composer and an Integer. $content holds a different kind per type: a Function0
 * for 0, a String for 1, a Function2 for 2 and a RowScope otherwise. A mismatched kind throws
 * ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.threads.ThreadItemKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.theming.OrbitThemeKt;

public final class ComposeContentInvoker2 implements Function2 {
    public final int $type;
    public final int $value;
    public final Object $content;
    public final int $changed;

    /**
     * Always sets $type to 0, so $content must be the Function0 that GroupChannelInfoScreenKt.c
     * receives.
     */
    public ComposeContentInvoker2(int i2, int i3, Function0 function0) {
        this.$type = 0;
        this.$value = i2;
        this.$content = function0;
        this.$changed = i3;
    }

    /**
     * i4 becomes $type, and i2 and i3 fill $value and $changed, whose roles differ from case to
     * case.
     */
    public ComposeContentInvoker2(Object obj, int i2, int i3, int i4) {
        this.$type = i4;
        this.$content = obj;
        this.$value = i2;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0: {
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                GroupChannelInfoScreenKt.c(this.$value, changed, (Composer) obj, (Function0) this.$content);
                return Unit.INSTANCE;
            }
            case 1:
                return MediaInputSheetContentKt.f((String) this.$content, this.$value, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ((Integer) obj2).intValue();
                // In this case $value, not $changed, is or-ed with 1 and passed through
                // updateChangedFlags, while $changed is passed as it is.
                OrbitThemeKt.OrbitTheme(RecomposeScopeImplKt.updateChangedFlags(this.$value | 1), this.$changed, (Composer) obj, (Function2) this.$content);
                return Unit.INSTANCE;
            default: {
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ThreadItemKt.e((RowScope) this.$content, this.$value, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
