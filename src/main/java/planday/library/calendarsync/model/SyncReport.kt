/*
 * Records one sync run's outcome with its trigger and an optional reason.
 */
package planday.library.calendarsync.model

data class SyncReport(
    val trigger: SyncTrigger,
    val success: Boolean,
    val reason: String?,
)
