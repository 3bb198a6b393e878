/*
 * Carries one boolean to each Player.Listener a ListenerSet dispatches it to, calling that
 * listener's i method with the value.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {

    public final boolean value;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).i(this.value);
    }

    public PlayerListenerEvent(boolean value) {
        this.value = value;
    }
}
