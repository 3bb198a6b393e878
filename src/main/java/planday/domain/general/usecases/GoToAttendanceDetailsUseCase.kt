package planday.domain.general.usecases

interface GoToAttendanceDetailsUseCase {
    fun openAttendanceDetails(attendanceDetailsType: String, staffIds: List<String>)
}
