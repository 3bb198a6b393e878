/*
 * Opens the event details screen for one event id.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToEventsDetailsUseCase

class GoToEventsDetailsUseCaseImpl(
    private val navigator: Navigator,
) : GoToEventsDetailsUseCase {
    override fun openEventsDetails(eventId: Long) {
        EventDetailsFragment().apply {
            // The id is set as a property on the new fragment object before it reaches the
            // navigator. It is not put into arguments.
            this.eventId = eventId
        }.run {
            navigator.navigateTo(this)
        }
    }
}
