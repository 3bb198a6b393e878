/*
 * Opens the breaks editor: openBreaksEditor builds a BreaksEditorFragment holding the given view
 * state and navigation path, then passes it to the Navigator.
 */
package planday.feature.schedule.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.feature.schedule.breakseditor.view.BreaksEditorFragment
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToBreaksEditorUseCase constructor(
    private val navigator: Navigator
) {
    fun openBreaksEditor(
        transferData: BreaksEditorViewState,
        navigationPath: List<NavigationPath>
    ) {
        // Both properties are set inside apply, before navigateTo, so the fragment already holds
        // them when navigation begins.
        val frag = BreaksEditorFragment().apply {
            this.viewState = transferData
            this.breaks = navigationPath
        }
        navigator.navigateTo(
            fragment = frag
        )
    }
}
