/*
 * Pairs a receiver's message status with the contact response model.
 */
package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockMessageContactResponse

interface PunchClockMessageReceiverEntity {
    val status: PunchClockMessageStatusEntity
    val contact: PunchClockMessageContactResponse
}
