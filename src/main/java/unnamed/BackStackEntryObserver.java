/*
 * Keeps a shared list of back stack entries in step with one entry's lifecycle. The entry is added
 * on ON_START, or on every event when addOnCreate is set, and removed on ON_STOP. The list belongs
 * to the caller and is changed in place, and contains checks keep the entry in it at most once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean addOnCreate;
    public final NavBackStackEntry entry;
    public final List visibleEntries;

    public BackStackEntryObserver(NavBackStackEntry navBackStackEntry, List visibleEntries, boolean addOnCreate) {
        this.addOnCreate = addOnCreate;
        this.visibleEntries = visibleEntries;
        this.entry = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        List list = this.visibleEntries;
        NavBackStackEntry navBackStackEntry = this.entry;
        if (this.addOnCreate && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // This runs after both adds. So with addOnCreate set, an ON_STOP event first re-adds the
        // entry and then removes it, which leaves it out of the list.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
