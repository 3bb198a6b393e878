package planday.shared.shared.tracking.data.memcache

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the set of OS permission tracking keys, starting empty.
 */
internal class OsPermissionTrackingMemcache {
    /**
     * The set is read-only, so a change means swapping in a whole new set.
     */
    val permissionKeys: AtomicReference<Set<String>> = AtomicReference(emptySet())
}
