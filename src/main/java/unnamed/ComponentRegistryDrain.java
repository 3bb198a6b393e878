/*
 * Drains one of two lazily built factory lists held in a coil3 ComponentRegistry: id 0 uses field
 * d and any other id uses field e. Each stored Function0 is invoked in list order, and the
 * Iterable it returns is appended to a fresh ArrayList, which is then returned.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistryDrain implements Function0 {
    public final int id;

    public final ComponentRegistry registry;

    public ComponentRegistryDrain(ComponentRegistry registry, int id) {
        this.id = id;
        this.registry = registry;
    }

    // Resolves the lazily registered factories into one list and clears them.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ComponentRegistry registry = this.registry;
                List factories = registry.d;
                ArrayList list = new ArrayList<>();
                int size = factories.size();
                for (int i = 0; i < size; i++) {
                    CollectionsKt.i(list, (Iterable) ((Function0) factories.get(i)).invoke());
                }
                // The field is replaced with EmptyList only after the loop, so a second drain
                // returns an empty list. If a factory throws, this line is not reached and the
                // field keeps all of its factories.
                registry.d = EmptyList.INSTANCE;
                return list;
            }
            default: {
                ComponentRegistry registry = this.registry;
                List factories = registry.e;
                ArrayList list = new ArrayList<>();
                int size = factories.size();
                for (int i = 0; i < size; i++) {
                    CollectionsKt.i(list, (Iterable) ((Function0) factories.get(i)).invoke());
                }
                registry.e = EmptyList.INSTANCE;
                return list;
            }
        }
    }
}
