/*
 * Module-internal data class implementing MobileSchedulePendingRequestEntity; equality and hashing
 * compare both id and employeeId.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileSchedulePendingRequestEntity

internal data class MobileSchedulePendingRequestEntityImpl(
    override val id: Long,
    override val employeeId: Long,
) : MobileSchedulePendingRequestEntity
