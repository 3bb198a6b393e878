/*
 * Checks a shift's manual punch-clock breaks against the shift's start and end, tagging each break
 * with at most one error. validate() walks the breaks in start order and computes each duration in
 * whole minutes. It writes that duration back onto the break, adds it to the running total and
 * picks the first check that fails. The outcome is stored in validatedBreaks, totalBreakMinutes
 * and hasErrors. These are only meaningful after validate() has run, and each call resets them.
 */
package planday.repository.approveshifts.util

import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.util.ManualBreaksValidator.ManualBreakError.*
import planday.util.extensions.extensions.toDateOrNull
import java.util.Date
import java.util.concurrent.TimeUnit

class ManualBreaksValidator(
    val manualBreaks:List<PunchClockBreak>,
    val shiftStart:Date,
    val shiftEnd:Date
) {

    /**
     * The total includes breaks that are flagged with an error, because each duration is added
     * before the checks run.
     */
    var totalBreakMinutes = 0
        private set

var hasErrors = false
    private set

var validatedBreaks = listOf<ValidatedManualBreak>()
    private set

    enum class ManualBreakError{
        BreakNoEndTimeError, BreakTooShortError, BreakOutOfBoundsError, BreakOverlapError
    }

    /**
     * The !! throws if toDateOrNull returns null for either string, so both strings must be
     * parseable dates.
     */
    constructor(manualBreaks: List<PunchClockBreak>,
                shiftStart:String, shiftEnd: String
    ) :this(manualBreaks, shiftStart.toDateOrNull()!!, shiftEnd.toDateOrNull()!!)


    fun validate(){

        totalBreakMinutes = 0
        hasErrors = false

        // Latest end time of the earlier breaks in start order, used to detect overlaps
        var prevDate:Date? = null

        val newList = mutableListOf<ValidatedManualBreak>()

        // Sorting by the raw start string keeps breaks in start order, so prevDate is always the
        // latest end of the earlier breaks and an overlap shows as a start before it.
        manualBreaks.sortedBy {
            it.startDateTime
        }.forEach {
            val endDate:Date? = it.endDateTime?.toDateOrNull()
            val startDate = it.startDateTime.toDateOrNull()!!

            // toMinutes truncates: a start of 10:00:00 and an end of 10:01:59 give 119000 ms, or 1
            // minute, which then fails the under-2-minutes check. A break without an end counts as
            // 0 minutes.
            val breakMinsDiff = endDate?.run {
                TimeUnit.MILLISECONDS.toMinutes(endDate.time - startDate.time).toInt()
            }?:0

            totalBreakMinutes += breakMinsDiff

            // The branches are tried in order, so only the first problem is reported. For example,
            // a 1-minute break outside the shift gets BreakTooShortError, not
            // BreakOutOfBoundsError.
            val error = when{
                (endDate==null)->{
                    BreakNoEndTimeError
                }

                (breakMinsDiff<2)->{
                    BreakTooShortError
                }

                (startDate.time<shiftStart.time||endDate.time>shiftEnd.time)->{
                    BreakOutOfBoundsError

                }

                (prevDate!=null&&startDate.before(prevDate))->{
                    BreakOverlapError
                }

                else->null

            }?.also {
                hasErrors = true
            }

            it.duration = breakMinsDiff

            newList += ValidatedManualBreak(it,error)

            // Keeps the later of the earlier value and this end. With prevDate at 10:30 and an end
            // at 10:20, prevDate stays 10:30.
            prevDate = prevDate?.takeIf { endDate != null && it.after(endDate) } ?: endDate

        }

        validatedBreaks = newList

    }

    /**
     * error is null when the break passed every check.
     */
    class ValidatedManualBreak(val punchClockBreak:PunchClockBreak,
        val error:ManualBreakError?
    )

}
