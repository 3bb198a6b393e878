/*
 * Contract for opening attendance, with a flag that controls the back arrow.
 */
package planday.domain.general.usecases

interface GoToAttendanceUseCase {
    fun openAttendance(withBackArrow: Boolean)
}
