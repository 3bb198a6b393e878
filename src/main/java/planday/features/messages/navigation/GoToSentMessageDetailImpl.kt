/*
 * Declares a navigator-backed GoToSentMessageDetail that adds no members of its own.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToSentMessageDetail

class GoToSentMessageDetailImpl(
    private val navigator: Navigator,
) : GoToSentMessageDetail
