/*
 * Empty marker interface for incoming swap requests; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface SwapIncomingRequestEntity
