/*
 * Declares a serializable contract for opening punch clock approval from a source fragment, given
 * awaiting data and a navigation path.
 */
package planday.features.punchclockapproval

import androidx.fragment.app.Fragment
import java.io.Serializable
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

interface PunchClockApprovalNavigation: Serializable {
    fun navigateToPunchClockApproval(sourceFragment: Fragment, awaitingData: PunchClockApprovalAwaitingData, navigationPath: List<*>)
}
