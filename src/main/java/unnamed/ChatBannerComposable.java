/*
 * Adapts either the scroll-to-bottom button or the unread threads banner to a two-argument
 * function called with a Composer. Each path passes the same count, modifier, click callback and
 * defaults, along with the stored changed flags after they are adjusted. It always returns
 * Unit.INSTANCE. The second argument of invoke is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.ScrollToBottomButtonKt;
import io.getstream.chat.android.compose.ui.threads.UnreadThreadsBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatBannerComposable implements Function2 {
    // 0 draws the scroll-to-bottom button, any other value the unread threads banner
    public final int kind;
    public final int count;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Passing modifier before onClick selects kind 1; this constructor and the one below differ
     * only in that argument order.
     */
    public ChatBannerComposable(int count, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.kind = 1;
        this.count = count;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored changed flags, and the result goes through
                // RecomposeScopeImplKt.updateChangedFlags before the call.
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollToBottomButtonKt.a(this.count, buttonFlags, this.defaults, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UnreadThreadsBannerKt.a(this.count, bannerFlags, this.defaults, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Passing onClick before modifier selects kind 0.
     */
    public ChatBannerComposable(int count, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
