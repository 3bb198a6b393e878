package unnamed;

import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.ConcurrentException;

public final class InitializerResultCollector implements BiConsumer {
    public final HashMap results;
    public final HashMap errors;

    public InitializerResultCollector(HashMap results, HashMap errors) {
        this.results = results;
        this.errors = errors;
    }

    /**
     * Each key ends up in exactly one map: results when get() returns, errors when it throws
     * ConcurrentException. Other exceptions and bad casts propagate to the caller.
     */
    @Override
    public final void accept(Object t, Object u) {
        String key = (String)t;
        try {
            results.put(key, ((BackgroundInitializer<?>) u).get());
        } catch (ConcurrentException cex) {
            errors.put(key, cex);
        }
    }
}
