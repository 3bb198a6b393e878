package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind behaves the same way. visibleState is set to false before player.pause() runs, so the
 * state has already changed even if that call throws.
 */
public final class PausePlayerAction implements Function0 {
    public final int kind;
    public final Player player;
    public final MutableState visibleState;

    public PausePlayerAction(Player player, MutableState visibleState, int kind) {
        this.kind = kind;
        this.player = player;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                visibleState.setValue(Boolean.FALSE);
                player.pause();
                return Unit.INSTANCE;
            }
            default: {
                visibleState.setValue(Boolean.FALSE);
                player.pause();
                return Unit.INSTANCE;
            }
        }
    }
}
