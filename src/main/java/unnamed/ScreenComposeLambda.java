/*
 * Holds the arguments of one of seven composable calls and replays them when invoked with a
 * Composer and a flags value. Each constructor sets a fixed variant from 0 to 6 and spreads its
 * parameters over nine shared Object slots. invoke() reads the slots back in the order its callee
 * takes them. Slot names do not follow argument position, so a constructor and its invoke() branch
 * must be changed together. Variants 2, 3 and 4 forward the raw masks and flags and return the
 * callee's result; the others rebuild the changed mask and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import io.getstream.chat.android.compose.ui.components.messages.PollMessageContentKt;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.home.states.HomeItemBadge;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.overview.view.widgets.attendance.AttendanceWidgetKt;
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState;
import planday.ui.components.contentstructure.IconStampStyle;
import planday.ui.components.feedbacks.BannerKt;

public final class ScreenComposeLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    /**
     * Slots first through ninth are untyped; what each holds depends entirely on the constructor
     * that set variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    /**
     * Changed and defaults masks captured at construction. How they reach the callee depends on
     * the branch: either passed as they are or rebuilt with the low bit set.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 holds attendance widget state plus eight callbacks. The Function1 lands in seventh
     * and the Function0 after it in sixth, and invoke() passes them back in parameter order,
     * seventh before sixth.
     */
    public ScreenComposeLambda(AttendanceWidgetViewState first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function1 seventh, Function0 sixth, Function0 eighth, Function0 ninth, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1 holds banner arguments. The strings go to first, fourth, ninth and seventh and the
     * two callbacks to second and third, and invoke() reads them back in exactly this constructor
     * order.
     */
    public ScreenComposeLambda(String first, String fourth, Color fifth, Integer sixth, IconStampStyle eighth, String ninth, String seventh, Function0 second, Function0 third, int changed, int defaults) {
        this.variant = 1;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 puts the conversation view model in first and the Modifier in fifth, with three
     * Function0 and four Function1 callbacks in the remaining slots.
     */
    public ScreenComposeLambda(ConversationViewModel first, Modifier fifth, Function0 second, Function0 third, Function0 fourth, Function1 seventh, Function1 sixth, Function1 eighth, Function1 ninth, int changed, int defaults) {
        this.variant = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 3 uses the same slot layout as variant 2, but with a Modifier in first,
     * HomeUiState.Content in fifth, and a Function0 in sixth where variant 2 has a Function1.
     */
    public ScreenComposeLambda(Modifier first, HomeUiState.Content fifth, Function0 second, Function0 third, Function0 fourth, Function1 seventh, Function0 sixth, Function1 eighth, Function1 ninth, int changed, int defaults) {
        this.variant = 3;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 4 holds two Modifiers (first and fifth), two Integers (third and sixth), a Function2
     * in fourth, two strings in eighth and ninth, a badge in seventh and a Function0 in second.
     */
    public ScreenComposeLambda(Modifier first, Integer third, Function2 fourth, Modifier fifth, Integer sixth, String eighth, String ninth, HomeItemBadge seventh, Function0 second, int changed, int defaults) {
        this.variant = 4;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 5 holds a navigation controller and a String in the first two slots, then a
     * Modifier, an Alignment and five Function1 values, with seventh read before fifth.
     */
    public ScreenComposeLambda(NavHostController first, String second, Modifier third, Alignment fourth, Function1 seventh, Function1 fifth, Function1 sixth, Function1 eighth, Function1 ninth, int changed, int defaults) {
        this.variant = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 6 is the only constructor whose slots follow parameter order one to one. It carries
     * a message item state, four Function3 values and mixed callbacks.
     */
    public ScreenComposeLambda(Modifier first, MessageItemState second, Function3 third, Function3 fourth, Function3 fifth, Function3 sixth, Function1 seventh, Function2 eighth, Function1 ninth, int changed, int defaults) {
        this.variant = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object result;
        switch(this.variant) {
            case 0:
                // Branches 0, 1, 5 and default OR 1 into the changed mask, pass it through
                // updateChangedFlags, ignore the incoming flags and return Unit.
                AttendanceWidgetKt.AttendanceWidget((AttendanceWidgetViewState)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, (Function0)this.fifth, (Function1)this.seventh, (Function0)this.sixth, (Function0)this.eighth, (Function0)this.ninth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            case 1:
                BannerKt.Banner((String)this.first, (String)this.fourth, (Color)this.fifth, (Integer)this.sixth, (IconStampStyle)this.eighth, (String)this.ninth, (String)this.seventh, (Function0)this.second, (Function0)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            case 2:
                // Branches 2, 3 and 4 pass changed and defaults untouched, with the composer and
                // the raw flags, which must be an Integer, and return the callee's own result.
                result = ConversationScreenKt.I((ConversationViewModel)this.first, (Modifier)this.fifth, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, (Function1)this.seventh, (Function1)this.sixth, (Function1)this.eighth, (Function1)this.ninth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
                break;
            case 3:
                result = HomeContentScreenKt.h((Modifier)this.first, (HomeUiState.Content)this.fifth, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, (Function1)this.seventh, (Function0)this.sixth, (Function1)this.eighth, (Function1)this.ninth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
                break;
            case 4:
                result = HomeItemKt.c((Modifier)this.first, (Integer)this.third, (Function2)this.fourth, (Modifier)this.fifth, (Integer)this.sixth, (String)this.eighth, (String)this.ninth, (HomeItemBadge)this.seventh, (Function0)this.second, this.changed, this.defaults, (Composer)composer, (Integer)flags);
                break;
            case 5:
                NavHostKt.b((NavHostController)this.first, (String)this.second, (Modifier)this.third, (Alignment)this.fourth, (Function1)this.seventh, (Function1)this.fifth, (Function1)this.sixth, (Function1)this.eighth, (Function1)this.ninth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            default:
                // Any variant above 5 lands here. Only the variant 6 constructor produces such a
                // value, so the casts match.
                PollMessageContentKt.c((Modifier)this.first, (MessageItemState)this.second, (Function3)this.third, (Function3)this.fourth, (Function3)this.fifth, (Function3)this.sixth, (Function1)this.seventh, (Function2)this.eighth, (Function1)this.ninth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
