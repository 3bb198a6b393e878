/*
 * Writes the punched-in state straight to the cache's showNewPunchClockWidget flag, so punching in
 * sets that flag to true.
 */
package planday.repositories.punchclockapp

import planday.domain.punchclock.PunchClockStateRepository
import planday.repositories.punchclockapp.cache.PunchClockStatePrefCache

class PunchClockStateRepositoryImpl(private val cache: PunchClockStatePrefCache) : PunchClockStateRepository {
    override fun setPunchedIn(punchedIn: Boolean) {
        cache.showNewPunchClockWidget = punchedIn
    }
}
