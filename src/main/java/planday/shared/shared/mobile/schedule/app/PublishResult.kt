/*
 * Outcome of a publish attempt: either Published, or NotPublished holding the shift evaluation
 * response entity.
 */
package planday.shared.shared.mobile.schedule.app

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity

public sealed class PublishResult {
    public object Published : PublishResult()
    public data class NotPublished(val evaluation: MobileScheduleEvaluateShiftResponseEntity) : PublishResult()
}
