/*
 * Broadcasts clock-in events as Long values and clock-out events as Boolean values.
 */
package planday.repositories.punchclockapp.listener

import planday.util.flow.createPublishSharedFlow

class PunchClockListener {
    val clockInEvents = createPublishSharedFlow<Long>()
    val clockOutEvents = createPublishSharedFlow<Boolean>()
}
