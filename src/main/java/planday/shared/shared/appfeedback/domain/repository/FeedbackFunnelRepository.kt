/*
 * Contract for recording a feedback trigger, with an optional callback that receives that trigger.
 */
package planday.shared.shared.appfeedback.domain.repository

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

interface FeedbackFunnelRepository {

    fun registerTrigger(trigger: FeedbackTrigger, showDialog: ((FeedbackTrigger) -> Unit)? = null)
}
