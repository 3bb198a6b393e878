package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that drops the error after checking it is a Throwable.
 */
public final class IgnoredErrorConsumer implements Consumer {

    @Override
    public void accept(Object o) {
                Throwable throwable = (Throwable) o;
    }
}
