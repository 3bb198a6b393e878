package planday.shared.shared.mobile.schedule.app.data.response

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileSchedulePendingRequestEntity

internal data class MobileSchedulePendingRequestEntityImpl(
    override val requestId: Long,
    override val employeeId: Long,
) : MobileSchedulePendingRequestEntity
