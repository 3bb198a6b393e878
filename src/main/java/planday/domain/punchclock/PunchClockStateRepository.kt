/*
 * Declares only a setter for the punched-in flag; no getter is declared.
 */
package planday.domain.punchclock

interface PunchClockStateRepository {

    fun setPunchedIn(value: Boolean)

}
