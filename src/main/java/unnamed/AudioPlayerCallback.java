/*
 * Runs one of two StreamAudioPlayer callbacks for a single audio hash as a no-argument Kotlin
 * function, with the branch chosen by kind: 0 takes the prepared path and any other value takes
 * the completion path. Each branch logs at INFO through the TaggedLogger that o() returns, then
 * calls into the player with the stored hash and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.client.audio.AudioState;
import io.getstream.chat.android.client.audio.PlayerState;
import io.getstream.chat.android.client.audio.StreamAudioPlayer;
import io.getstream.log.IsLoggableValidator;
import io.getstream.log.Priority;
import io.getstream.log.TaggedLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlayerCallback implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 is special, so 1 or any other value runs the completion
     * path.
     */
    public final int kind;
    public final int $audioHash;
    public final StreamAudioPlayer player;

    public AudioPlayerCallback(StreamAudioPlayer streamAudioPlayer, int i, int i2) {
        this.kind = i2;
        this.player = streamAudioPlayer;
        this.$audioHash = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StreamAudioPlayer streamAudioPlayer = this.player;
                TaggedLogger logger = streamAudioPlayer.o();
                Priority priority = Priority.INFO;
                IsLoggableValidator isLoggableValidator = logger.c;
                String str = logger.a;
                // The message is built only when the validator accepts INFO for this logger's
                // string a, so nothing is formatted while that logging is off.
                if (isLoggableValidator.a(priority, str)) {
                    logger.b.a(priority, str, ComposeHelpers.formatWithInt(this.$audioHash, "[onPrepared] audioHash: ", ", autoPlay: true"), null);
                }
                // The player-wide state is set to IDLE before the hash's audio state is set, and
                // v() is called only after both are recorded.
                streamAudioPlayer.u(PlayerState.IDLE);
                streamAudioPlayer.p(this.$audioHash, AudioState.IDLE);
                streamAudioPlayer.v();
                return Unit.INSTANCE;
            default:
                StreamAudioPlayer streamAudioPlayer2 = this.player;
                TaggedLogger logger2 = streamAudioPlayer2.o();
                Priority priority2 = Priority.INFO;
                IsLoggableValidator isLoggableValidator2 = logger2.c;
                String str2 = logger2.a;
                if (isLoggableValidator2.a(priority2, str2)) {
                    logger2.b.a(priority2, str2, MessageFormatter.concatInt(this.$audioHash, "[onComplete] audioHash: "), null);
                }
                // The completion path logs first and then hands the same hash to m(). It does not
                // touch PlayerState itself.
                streamAudioPlayer2.m(this.$audioHash);
                return Unit.INSTANCE;
        }
    }
}
