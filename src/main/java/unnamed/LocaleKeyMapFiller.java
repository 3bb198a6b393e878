/*
 * Folds string-to-id pairs into a map keyed by the lower-cased string. A caller-supplied sorted
 * set records which keys were taken, so the first id for a key wins. The set and map are filled in
 * place.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.BiConsumer;

public final class LocaleKeyMapFiller implements BiConsumer {
    public final Locale locale;
    public final TreeSet seenKeys;
    public final HashMap keyMap;

    public LocaleKeyMapFiller(Locale locale, TreeSet treeSet, HashMap hashMap) {
        this.locale = locale;
        this.seenKeys = treeSet;
        this.keyMap = hashMap;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Integer id = (Integer) obj2;
        // Lower-casing follows the given locale, so "Name" and "NAME" collapse into one key.
        String name = str.toLowerCase(this.locale);
        // Only the first value seen for a lower-cased key is kept.
        if (this.seenKeys.add(name)) {
            this.keyMap.put(name, id);
        }
    }
}
