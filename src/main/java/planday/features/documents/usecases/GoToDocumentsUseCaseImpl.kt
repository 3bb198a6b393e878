/*
 * Navigates to a newly created DocumentsFragment, passing only the fragment and no tag argument.
 */
package planday.features.documents.usecases

import com.dorvofen.ui.navigation.Navigator

import planday.domain.general.usecases.GoToDocumentsUseCase
import planday.features.documents.view.DocumentsFragment

internal class GoToDocumentsUseCaseImpl(private val navigator: Navigator): GoToDocumentsUseCase {
    override fun execute() {
        navigator.navigateTo(
                fragment = DocumentsFragment())
    }
}
