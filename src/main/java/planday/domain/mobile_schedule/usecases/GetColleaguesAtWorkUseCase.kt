package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.MobileScheduleRepository

class GetColleaguesAtWorkUseCase(private val repository: MobileScheduleRepository)
