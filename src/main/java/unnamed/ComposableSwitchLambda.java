/*
 * Forwards a stored modifier, list and two ints to one of three composable helper functions when
 * it is invoked with a Composer and an Integer. The helper is chosen by a variant number fixed at
 * construction, and its return value is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.TeamPresenceRowKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.ui.component.ErrorMessageLayoutKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final int changed;
    public final int defaults;

    public ComposableSwitchLambda(Modifier modifier, List list, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.items = list;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls ErrorMessageLayoutKt.a, variant 1 calls FIleAttachmentListKt.b and every
        // other value calls TeamPresenceRowKt.a; all three receive their arguments in the same
        // order.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing throws NullPointerException when the second argument is null; the
                    // value is passed on as the last int, after changed and defaults.
                    int intValue = (Integer) obj2;
                    return ErrorMessageLayoutKt.a(modifier, items, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return FIleAttachmentListKt.b(modifier, items, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return TeamPresenceRowKt.a(modifier, items, changed, defaults, composer, intValue);
                }
        }
    }
}
