/*
 * Declares a Koin component holding an activity tracking repository and an OS permission tracking
 * memcache.
 */
package planday.shared.shared.tracking.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.tracking.data.memcache.OsPermissionTrackingMemcache
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

internal class TrackOsPermissionStatusUseCase : KoinComponent {

    /**
     * The inject delegate resolves each dependency from Koin lazily, on first read.
     */
    private val activityTrackingRepository: ActivityTrackingRepository by inject()
    private val osPermissionTrackingMemcache: OsPermissionTrackingMemcache by inject()

}
