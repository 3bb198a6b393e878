/*
 * Contract for opening attendance details of a given type, with a list of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToAttendanceDetailsUseCase {
    fun openAttendanceDetails(attendanceDetailsType: String, navigationPath: List<NavigationPath>)
}
