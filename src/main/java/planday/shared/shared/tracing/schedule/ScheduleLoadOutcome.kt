/*
 * Gives each schedule load outcome a fixed snake_case string value.
 */
package planday.shared.shared.tracing.schedule

enum class ScheduleLoadOutcome(val value: String) {
    CACHE_FRESH("cache_fresh"),
    CACHE_STALE("cache_stale"),
    NETWORK("network")
}
