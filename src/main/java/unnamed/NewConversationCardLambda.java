/*
 * Composable-lambda wrapper for a new-conversation home card. It stores the card data, an item
 * list, an avatar and a click callback along with two int masks. On invoke it forwards all of
 * these, plus the composer and the incoming int, to one of two card functions chosen by kind. Both
 * stored ints and the passed int reach the callee unchanged, and the callee's return value is
 * returned directly rather than Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewConversationCardLambda implements Function2 {
    // Selects which card composable is invoked.
    public final int kind;
    public final AvatarWrapper avatar;
    public final HomeCards.HomeNewConversationData data;
    public final Function0 onClick;
    public final List items;
    public final int changed;
    public final int defaults;

    /**
     * Parameters are not in field order: i becomes changed, i2 becomes defaults and the last int,
     * i3, is the kind.
     */
    public NewConversationCardLambda(HomeCards.HomeNewConversationData homeNewConversationData, List list, AvatarWrapper avatarWrapper, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.data = homeNewConversationData;
        this.items = list;
        this.avatar = avatarWrapper;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unlike the replay lambdas elsewhere, the incoming int is used here and passed on
                // as the callee's last argument.
                int intValue = ((Integer) obj2).intValue();
                return NewConversationCardKt.c(this.data, this.items, this.avatar, this.onClick, this.changed, this.defaults, composer, intValue);
            // Any kind other than 0 calls the g variant with identical arguments.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return NewConversationCardKt.g(this.data, this.items, this.avatar, this.onClick, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
