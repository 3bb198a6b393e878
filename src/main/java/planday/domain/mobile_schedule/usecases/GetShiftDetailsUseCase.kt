package planday.domain.mobile_schedule.usecases

interface GetShiftDetailsUseCase {
    /**
     * Items are untyped here, and through this interface they may be null.
     */
    suspend fun getShiftDetails(initialShiftId: Long): List<Any?>
}
