/*
 * Lists the four causes a SyncReport can record for a sync.
 */
package planday.library.calendarsync.model

enum class SyncTrigger {
    CONNECT,
    USER_REFRESH,
    RESUMED,
    BACKGROUND,
}
