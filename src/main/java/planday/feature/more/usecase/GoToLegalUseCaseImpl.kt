/*
 * Opens the legal screen: each call creates a new LegalFragment and hands it to the injected
 * Navigator for display.
 */
package planday.feature.more.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToLegalUseCase
import planday.feature.more.legal.view.LegalFragment

class GoToLegalUseCaseImpl(private val navigator: Navigator) : GoToLegalUseCase {

    override fun execute() {
        val fragment = LegalFragment()
        navigator.navigateTo(
            fragment = fragment,
        )
    }
}
