package com.dorvofen.repositories.hr.listeners

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import planday.domain.hr.entities.ProfileEntity
import planday.util.flow.createPublishSharedFlow

/**
 * This class only holds the flows. Nothing here ties updateCount to updateEvents, so whoever emits
 * an event has to raise the count separately.
 */
class ProfileUpdateListener {
    /**
     * Broadcasts profile update events
     * */
    val updateEvents: MutableSharedFlow<ProfileEntity?> = createPublishSharedFlow()

    /**
     * Counts the events emitted on updateEvents
     * */
    val updateCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Read-only view of the event count (updateEvents)
     * */
    val updateCountFlow: StateFlow<Int> = updateCount.asStateFlow()
}
