/*
 * Reacts to a boolean answer for a poll vote. When the answer is true, votesCast is below the
 * poll's maximum and locked is false, onAllowed runs. When the answer is false, onDenied runs.
 * Both variants execute the same body.
 */
package unnamed;

import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PollVoteHandler implements Function1 {
    public final int variant;
    public final int votesCast;
    public final Poll poll;
    public final boolean locked;
    public final Function0 onAllowed;
    public final Function0 onDenied;

    public PollVoteHandler(int votesCast, Poll poll, boolean locked, Function0 onAllowed,
                            Function0 onDenied, int variant) {
        this.variant = variant;
        this.votesCast = votesCast;
        this.poll = poll;
        this.locked = locked;
        this.onAllowed = onAllowed;
        this.onDenied = onDenied;
    }

    @Override
    public final Object invoke(Object isAllowed) {
        switch (this.variant) {
            case 0:
                if (((Boolean) isAllowed).booleanValue()) {
                    int maxVotes = this.poll.getMaxVotesAllowed();
                    // With a maximum of 3, votesCast 2 calls onAllowed while votesCast 3 falls
                    // through; because the comparison is strict, a maximum of 0 never reaches
                    // onAllowed.
                    if (this.votesCast < maxVotes && !this.locked) {
                        this.onAllowed.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // A true answer that is blocked by the limit or by locked reaches this point and
                // runs neither callback.
                if (!((Boolean) isAllowed).booleanValue()) {
                    this.onDenied.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) isAllowed).booleanValue()) {
                    int maxVotes = this.poll.getMaxVotesAllowed();
                    if (this.votesCast < maxVotes && !this.locked) {
                        this.onAllowed.invoke();
                        return Unit.INSTANCE;
                    }
                }
                if (!((Boolean) isAllowed).booleanValue()) {
                    this.onDenied.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
