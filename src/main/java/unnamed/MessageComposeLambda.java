/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer and a flags value. Each constructor fixes variant and spreads its arguments across
 * generic fields whose roles differ by variant, so invoke must read each field in the positions
 * the matching constructor filled. Variant 0 returns the result of BubbleMessageRowKt.a. The other
 * two variants call their composable with adjusted masks and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.mentions.MentionListKt;
import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt;
import io.getstream.chat.android.compose.ui.messages.list.ThreadMessagesStart;
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.mentions.MentionListState;
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.states.PendingMessage;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FailedMessage;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class MessageComposeLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    private final int variant;
    /**
     * subject, related, option, extra, leading, middle, content and trailing change meaning with
     * the variant; invoke casts each of them back to the type its call expects.
     */
    private final Object subject;
    private final boolean flag;
    private final Object related;
    private final Object option;
    private final Object extra;
    /**
     * Typed Function1 for every constructor, so invoke passes it without a cast.
     */
    private final Function1 callback;
    /**
     * handler and action are typed Function and cast to Function0, Function1 or Function4
     * depending on the variant.
     */
    private final Function handler;
    private final Function action;
    private final Object leading;
    private final Object middle;
    private final Object content;
    private final Object trailing;
    /**
     * In variants 1 and 2, invoke sets the lowest bit of changed before updateChangedFlags and
     * runs changed1 through updateChangedFlags with no bit added; variant 0 passes both raw.
     */
    private final int changed;
    private final int changed1;
    /**
     * Passed unchanged in every variant.
     */
    private final int defaults;

    /**
     * Fixes variant 2, which the default branch serves along with any other unmatched value;
     * handler holds a Function0 and action a Function1.
     */
    public MessageComposeLambda(final MessagesViewModelFactory subject, final boolean flag, final MessageContentFactory related, final ReactionSorting option, final Function0 extra, final Function1 callback, final Function0 handler, final Function1 action, final Arrangement.Vertical leading, final ThreadMessagesStart middle, final Function3 content, final Function2 trailing, final int changed, final int changed1, final int defaults) {
        this.variant = 2;
        this.subject = subject;
        this.flag = flag;
        this.related = related;
        this.option = option;
        this.extra = extra;
        this.callback = callback;
        this.handler = handler;
        this.action = action;
        this.leading = leading;
        this.middle = middle;
        this.content = content;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 1; here handler holds a Function4 and action a Function0, and leading, middle
     * and content all hold Function3 values.
     */
    public MessageComposeLambda(final MentionListState subject, final Modifier option, final User related, final Function1 callback, final Function0 extra, final boolean flag, final Function0 action, final Function4 handler, final Function3 leading, final Function3 middle, final Function3 content, final Function5 trailing, final int changed, final int changed1, final int defaults) {
        this.variant = 1;
        this.subject = subject;
        this.option = option;
        this.related = related;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.action = action;
        this.handler = handler;
        this.leading = leading;
        this.middle = middle;
        this.content = content;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 0; handler and action both hold Function1 values, and leading and middle hold
     * Lists.
     */
    public MessageComposeLambda(final Part subject, final GroupingPosition related, final boolean flag, final Modifier option, final String extra, final Function1 callback, final List leading, final List middle, final Function1 action, final PendingMessage.FailedImageUploadData content, final FailedMessage trailing, final Function1 handler, final int changed, final int changed1, final int defaults) {
        this.variant = 0;
        this.subject = subject;
        this.related = related;
        this.flag = flag;
        this.option = option;
        this.extra = extra;
        this.callback = callback;
        this.leading = leading;
        this.middle = middle;
        this.action = action;
        this.content = content;
        this.trailing = trailing;
        this.handler = handler;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (this.variant) {
            case 0:
                // Passes the three masks raw, followed by the Composer and flags, which must be an
                // Integer or the unboxing throws ClassCastException.
                return BubbleMessageRowKt.a((Part) this.subject, (GroupingPosition) this.related, this.flag, (Modifier) this.option, (String) this.extra, this.callback, (List) this.leading, (List) this.middle, (Function1) this.action, (PendingMessage.FailedImageUploadData) this.content, (FailedMessage) this.trailing, (Function1) this.handler, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                // Only the first mask gets the lowest bit, which marks the restarted call as
                // forced; the flags argument of invoke is not read.
                MentionListKt.b((MentionListState) this.subject, (Modifier) this.option, (User) this.related, this.callback, (Function0) this.extra, this.flag, (Function0) this.action, (Function4) this.handler, (Function3) this.leading, (Function3) this.middle, (Function3) this.content, (Function5) this.trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Uses the same mask handling as case 1 and returns Unit after the call.
                MessagesScreenKt.g((MessagesViewModelFactory) this.subject, this.flag, (MessageContentFactory) this.related, (ReactionSorting) this.option, (Function0) this.extra, this.callback, (Function0) this.handler, (Function1) this.action, (Arrangement.Vertical) this.leading, (ThreadMessagesStart) this.middle, (Function3) this.content, (Function2) this.trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
