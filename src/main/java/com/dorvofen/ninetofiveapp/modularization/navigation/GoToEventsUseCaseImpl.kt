/*
 * Opens the events list by creating a new events fragment on each call and passing it to the
 * navigator, so nothing is reused between calls.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToEventsUseCase

class GoToEventsUseCaseImpl(
    private val navigator: Navigator,
) : GoToEventsUseCase {
    override fun execute() {
        EventsFragment().run {
            navigator.navigateTo(this)
        }
    }
}
