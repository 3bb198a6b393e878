/*
 * Adapts two kinds of receiver to java.util.function.Function, choosing by the kind fixed at
 * construction. Kind 0 ignores its argument and returns the result of a Function0Adapter's action.
 * Any other kind treats the argument as a List and calls toArray with a new array sized to that
 * list.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.stream.Streams;

public final class ToArrayFunction implements java.util.function.Function {
    public final int kind;
    public final Object target;

    public ToArrayFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** kind 0 runs the wrapped action; kind 1 and 2 finish an ArrayCollector into an array. */
    @Override
    public final Object apply(Object p0) {
        int k = this.kind;
        Object receiver = this.target;

        switch (k) {
            case 0:
                // The cast assumes target was built as a Function0Adapter whenever kind is 0.
                return ((Function0Adapter) receiver).action.invoke();
            case 1: {
                Streams.ArrayCollector collector = (Streams.ArrayCollector) receiver;
                List<?> list = (List<?>) p0;
                Set<?> characteristics = Streams.ArrayCollector.a;
                // getClass() here only forces a NullPointerException when the collector is null.
                collector.getClass();
                return list.toArray((Object[]) Array.newInstance(null, list.size()));
            }
            // Same steps as kind 1, but with the collector of the older
            // org.apache.commons.lang3.Streams class; every kind other than 0 and 1 arrives here.
            default: {
                org.apache.commons.lang3.Streams.ArrayCollector collector = (org.apache.commons.lang3.Streams.ArrayCollector) receiver;
                List<?> list = (List<?>) p0;
                Set<?> characteristics = org.apache.commons.lang3.Streams.ArrayCollector.a;
                collector.getClass();
                return list.toArray((Object[]) Array.newInstance(null, list.size()));
            }
        }
    }
}
