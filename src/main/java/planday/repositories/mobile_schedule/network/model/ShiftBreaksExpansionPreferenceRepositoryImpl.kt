/*
 * Adapts the cache to the domain repository interface; both methods pass straight through to
 * cache.isBreaksExpanded, so the repository holds no state of its own.
 */
package planday.repositories.mobile_schedule.network.model

import planday.domain.mobile_schedule.ShiftBreaksExpansionPreferenceRepository

class ShiftBreaksExpansionPreferenceRepositoryImpl(
    private val cache: ShiftBreakExpansionPreferenceCache
) : ShiftBreaksExpansionPreferenceRepository {
    override fun setShiftBreaksExpanded(expanded: Boolean) {
        cache.isBreaksExpanded = expanded
    }

    override fun isShiftBreaksExpanded(): Boolean {
        return cache.isBreaksExpanded
    }
}
