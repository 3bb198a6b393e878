/*
 * Serializable callback that receives a break list, its total minutes, and whether the change was
 * an edit.
 */
package planday.features.breakeditor

import java.io.Serializable
import planday.repository.approveshifts.network.model.PunchClockBreak

interface PunchClockEditorCallback : Serializable {
    fun onBreaksChanged(
        totalMinutes: Int,
        punchclockBreaks: List<PunchClockBreak>,
        isEdit: Boolean,
    )
}
