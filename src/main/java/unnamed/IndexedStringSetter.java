/*
 * BiConsumer that writes a string into a wrapped array at a given index; the string comes first
 * and the index second.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.lang3.time.CalendarUtils;

public final class IndexedStringSetter implements BiConsumer {
    public final String[] target;

    public IndexedStringSetter(String[] stringArray) {
        this.target = stringArray;
    }

    @Override
    public final void accept(Object object, Object object2) {
        String value = (String)object;
        Integer index = (Integer)object2;
        // Touches CalendarUtils so the class is initialised, as the shrunk code did.
        CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
        int n = index;
        // A null index fails on unboxing, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        this.target[n] = value;
    }
}
