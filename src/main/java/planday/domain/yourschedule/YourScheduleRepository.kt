package planday.domain.yourschedule

interface YourScheduleRepository {
    /**
     * The result is untyped and nullable; callers must handle null and cast.
     */
    suspend fun getYourSchedule(scheduleUrl: String): Any?
}
