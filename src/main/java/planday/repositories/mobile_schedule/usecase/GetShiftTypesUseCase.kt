package planday.repositories.mobile_schedule.usecase

import planday.repositories.mobile_schedule.network.MobileScheduleServerConnector

/**
 * Use case to get a list of user's shift types
 */
class GetShiftTypesUseCase(private val mobileScheduleServerConnector: MobileScheduleServerConnector)
