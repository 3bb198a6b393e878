/*
 * Opens the attendance detail screen for one status string. It uses a static instance slot on the
 * fragment class, so a call made while that slot is filled opens nothing.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import android.os.Bundle
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToAttendanceDetailsUseCase
import planday.features.attendance.widget.viewmodel.AttendanceStatus
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToAttendanceDetailsUseCaseImpl(
    private val navigator: Navigator,
) : GoToAttendanceDetailsUseCase {
    override fun openAttendanceDetails(status: String, navigationPath: List<NavigationPath>) {
        // Maps the status text to the enum. Matching is exact and case-sensitive, so any other
        // text, for example "punched_in", falls back to LATE.
        val attendanceStatus = when (status) {
            "PUNCHED_IN" -> AttendanceStatus.PUNCHED_IN
            "WORKING_TODAY" -> AttendanceStatus.WORKING_TODAY
            "LATE" -> AttendanceStatus.LATE
            "PUNCH_OUT_LATE" -> AttendanceStatus.PUNCH_OUT_LATE
            "COMING_LATE" -> AttendanceStatus.COMING_LATE
            "PUNCHED_OUT" -> AttendanceStatus.PUNCHED_OUT
            else -> AttendanceStatus.LATE
        }
        // Only a newly created instance is handed to the navigator
        val fragment = if (AttendanceDetailStatusFragment.instance == null) {
            val args = Bundle().apply {
                putSerializable("data_type", attendanceStatus)
                // Copied into an ArrayList so the path list is stored as a Serializable value.
                putSerializable("NAV_PATH", ArrayList(navigationPath))
            }
            // The slot is filled before navigating, and this method never sets it back to null.
            // Later calls therefore open nothing until the slot is null again.
            AttendanceDetailStatusFragment.instance = AttendanceDetailStatusFragment()
            AttendanceDetailStatusFragment.instance?.arguments = args
            AttendanceDetailStatusFragment.instance
        } else {
            null
        }

        // When a shared instance already exists, fragment is null here and nothing is navigated to.
        fragment?.let { navigator.navigateTo(it, tag = "AttendanceFilter") }
    }
}
