package com.dorvofen.ninetofiveapp.modularization.navigation

import android.os.Bundle
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceFilterFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToAttendanceUseCase

class GoToAttendanceUseCaseImpl(
    private val navigator: Navigator,
) : GoToAttendanceUseCase {
    override fun openAttendance(fromOverview: Boolean) {
        // "0" marks opening from the overview and "3" any other origin.
        val openFrom = if (fromOverview) "0" else "3"

        // Only a newly created instance is handed to the navigator
        val fragment = if (AttendanceFilterFragment.instance == null) {
            val args = Bundle().apply {
                putSerializable("data_filter", null)
                putString("open_from", openFrom)
            }
            // The new fragment becomes the shared instance, so a later call while it is still set
            // yields null.
            AttendanceFilterFragment.instance = AttendanceFilterFragment()
            AttendanceFilterFragment.instance?.arguments = args
            AttendanceFilterFragment.instance
        } else {
            null
        }
        // If an instance already existed, fragment is null and nothing is opened.
        navigator.navigateTo(fragment ?: return, tag = "AttendanceFilter")
    }
}
