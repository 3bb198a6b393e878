package planday.domain.notificationpreferences.usecases

import java.time.LocalDateTime

interface StartPunchClockOngoingNotificationUseCase {

    /**
     * The times are LocalDateTime, so no time zone or offset travels with them; either may be missing.
     */
    fun start(id: Int, title: String, startTime: LocalDateTime?, endTime: LocalDateTime?)
}
