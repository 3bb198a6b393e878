/*
 * Pushes each WindowLayoutInfo reported through a Consumer callback into a coroutine producer
 * scope via its j method.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowLayoutChannelConsumer implements Consumer {
    public final int mode;
    public final ProducerScope scope;

    public WindowLayoutChannelConsumer(ProducerScope producerScope, int i) {
        this.mode = i;
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Every mode forwards the layout info into the channel.
        switch (this.mode) {
            case 0:
                // The argument is cast first, so a value of another type throws ClassCastException
                // before it reaches the scope.
                this.scope.j((WindowLayoutInfo) obj);
                return;
            default:
                this.scope.j((WindowLayoutInfo) obj);
                return;
        }
    }
}
