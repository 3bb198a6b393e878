/*
 * Holds a FirebaseAnalyticsRepository and a ScheduleVisibilityTracker as private dependencies.
 */
package planday.domain.analytics

class MemoryPressureReporter(
    private val analyticsRepository: FirebaseAnalyticsRepository,
    private val visibilityTracker: ScheduleVisibilityTracker
)
