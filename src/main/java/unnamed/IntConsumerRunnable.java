/*
 * Defers one call to consumer.accept(value) until run is called, with both captured at
 * construction. The two mode branches make the identical call, so mode does not change the
 * outcome.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public final int mode;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerRunnable(IntConsumer intConsumer, int value, int mode) {
        this.mode = mode;
        this.consumer = intConsumer;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        IntConsumer output = this.consumer;
        final int value = this.value;
        switch (mode) {
            case 0:
                output.accept(value);
                break;
            default:
                output.accept(value);
        }

    }
}
