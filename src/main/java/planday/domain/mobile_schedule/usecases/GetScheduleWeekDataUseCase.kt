package planday.domain.mobile_schedule.usecases

interface GetScheduleWeekDataUseCase {
    /**
     * Items come back as Any?, so callers must check element types and nulls themselves.
     */
    suspend fun getWeekData(
        selectedDepartment: String?,
        listUserId: Long?,
        fromDateUnix: Long,
        toDateUnix: Long
    ): List<Any?>
}
