/*
 * Opens the recipient selector screen. It builds a RecipientSelectorFragment, sets its two
 * arguments and hands the fragment to the Navigator.
 */
package planday.feature.recipient_selector.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilemessagingapp.entities.HasName
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.feature.recipient_selector.view.RecipientSelectorFragment

internal class GoToRecipientSelectorUseCaseImpl(
    private val navigator: Navigator
) : GoToRecipientSelectorUseCase {

    override fun navigate(selectedRecipients: List<Any>, filterOutCurrentUser: Boolean) {
        RecipientSelectorFragment().apply {
            this.filterOutCurrentUser = filterOutCurrentUser
            // Entries that do not implement HasName are dropped without error, so a list with no
            // matching entries yields no preselection.
            selectedRecipientEntities = selectedRecipients.filterIsInstance<HasName>()
        }.also(navigator::navigateTo)
    }
}
