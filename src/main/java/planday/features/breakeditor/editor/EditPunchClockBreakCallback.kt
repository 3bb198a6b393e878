/*
 * Serializable callback through which the break editor reports a deleted, created or updated punch
 * clock break.
 */
package planday.features.breakeditor.editor

import java.io.Serializable
import planday.repository.approveshifts.network.model.PunchClockBreak

interface EditPunchClockBreakCallback : Serializable {
    fun onBreakDeleted(punchClockBreak: PunchClockBreak)

    fun onBreakCreated(punchClockBreak: PunchClockBreak)

    fun onBreakUpdated(punchClockBreak: PunchClockBreak)
}
