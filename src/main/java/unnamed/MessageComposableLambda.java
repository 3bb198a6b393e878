/*
 * Holds the arguments for one of two composable calls and repeats that call when Compose invokes
 * it with a Composer and a boxed int. The kind field is fixed by whichever constructor runs, and
 * it decides how invoke casts the shared Object and Function fields. Kind 0 reads them as two
 * Strings, a SearchMode and two Function0 callbacks for ChannelSearchHeader. Kind 1 reads them as
 * a Message, a Poll and Function1, Function2 and Function3 callbacks for the poll message content
 * call. Both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.channels.SearchMode;
import io.getstream.chat.android.compose.ui.components.messages.PollMessageContentKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.features.messages.tablistmessage.ChannelScreenOverrideKt;

public final class MessageComposableLambda implements Function2 {

    public final Object first;   // Message | String
    public final Object second;  // Poll | String
    public final Function1 handlerOne;
    public final Function1 handlerTwo;
    public final Function1 handlerThree;
    public final Object handlerFour; // Function1 | SearchMode
    public final Function handlerFive; // Function2 | Function0
    public final Function handlerSix;  // Function3 | Function0
    public final int kind; // 0 = channel screen composable; 1 = poll message composable

    /** Builds the channel screen variant (kind 0). */
    public MessageComposableLambda(String key1, String key2, boolean searchFlag,
                            SearchMode handlerFour, Function0 handlerFive,
                            Function0 handlerSix, Function1 handlerOne,
                            Function1 handlerTwo, Function1 handlerThree,
                            int unused) {
        this.kind = 0;
        this.first = key1;
        this.second = key2;
        this.searchFlag = searchFlag;
        // Values are stored by slot, not by parameter order: the SearchMode goes into handlerFour
        // and the two Function0 callbacks into handlerFive and handlerSix. invoke depends on this
        // layout when it casts for kind 0.
        this.handlerFour = handlerFour;
        this.handlerFive = handlerFive;
        this.handlerSix = handlerSix;
        this.handlerOne = handlerOne;
        this.handlerTwo = handlerTwo;
        this.handlerThree = handlerThree;
    }

    /** Builds the poll message variant (kind 1). */
    public MessageComposableLambda(Message message, Poll poll, boolean flag,
                            Function1 handlerOne, Function1 handlerTwo,
                            Function1 handlerThree, Function1 handlerFour,
                            Function2 handlerFive, Function3 handlerSix,
                            int unused) {
        this.kind = 1;
        this.first = message;
        this.second = poll;
        this.searchFlag = flag;
        this.handlerOne = handlerOne;
        this.handlerTwo = handlerTwo;
        this.handlerThree = handlerThree;
        this.handlerFour = handlerFour;
        this.handlerFive = handlerFive;
        this.handlerSix = handlerSix;
    }

    /**
     * Passed as the third argument in both kinds. It is declared after the constructors, but both
     * of them assign it, as a final field requires.
     */
    public final boolean searchFlag;

    @Override public final Object invoke(Object composer, Object keyInt) {
        Composer c = (Composer) composer;
        ((Integer) keyInt).getClass();
        // The two constructors set kind only to 0 or 1, so the else branch always means the poll
        // variant.
        if (kind == 0) {
            String key1 = (String) first;
            String key2 = (String) second;
            SearchMode mode = (SearchMode) handlerFour;
            Function0 cb2 = (Function0) handlerFive;
            Function0 cb3 = (Function0) handlerSix;
            // The flags passed to ChannelSearchHeader come from a fixed constant, not from the
            // invoke argument. That argument is only cast, so a non-Integer fails with
            // ClassCastException and a null with NullPointerException.
            int _ch = RecomposeScopeImplKt.updateChangedFlags(27649);
            ChannelScreenOverrideKt.ChannelSearchHeader(key1, key2, searchFlag, mode, cb2, cb3,
                    handlerOne, handlerTwo, handlerThree, c, _ch);
        } else {
            Message message = (Message) first;
            Poll poll = (Poll) second;
            // handlerFour to handlerSix are cast back to the types the poll constructor stored and
            // passed after handlerOne to handlerThree. The callee therefore receives all six
            // callbacks in constructor order.
            Function1 cb1 = (Function1) handlerFour;
            Function2 cb2 = (Function2) handlerFive;
            Function3 cb3 = (Function3) handlerSix;
            // As in kind 0, the flags come from a constant rather than from the invoke argument.
            int _ch = RecomposeScopeImplKt.updateChangedFlags(1);
            PollMessageContentKt.d(
                    message, poll, searchFlag,
                    handlerOne, handlerTwo, handlerThree,
                    cb1, cb2, cb3, c, _ch);
        }
        // Both branches call their composable only for its effect and return Unit.
        return Unit.INSTANCE;
    }
}
