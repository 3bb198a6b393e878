/*
 * Starts the availability activity for a result, passing the current time as the selected date.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import android.content.Context
import android.content.Intent
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity
import com.dorvofen.ui.navigation.Navigator
import java.util.Date
import planday.domain.general.usecases.GoToAvailabilityUseCase

class GoToAvailabilityUseCaseImpl(
    private val navigator: Navigator,
    private val context: Context,
) : GoToAvailabilityUseCase {
    override fun execute() {
        val intent = Intent(context, AvailabilityActivity::class.java).apply {
            // Date().time is the number of milliseconds since the epoch at the moment of the call,
            // stored as a Long extra.
            putExtra("selectedDate", Date().time)
        }
        navigator.startActivityForResult(intent, 62)
    }
}
