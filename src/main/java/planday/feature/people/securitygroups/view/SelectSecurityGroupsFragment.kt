package planday.feature.people.securitygroups.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupEntity
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewModel

class SelectSecurityGroupsFragment : Fragment() {

    /**
     * Null when the fragment was opened without an initial selection.
     */
    private val initiallySelectedSecurityGroups: List<PeopleSelectedSecurityGroupEntity>? by FragmentNullableArgumentDelegate()

    /**
     * Koin passes these parameters only when it first creates the view model; later lookups reuse
     * that instance.
     */
    private val viewModel: SelectSecurityGroupsViewModel by viewModel {
        parametersOf(initiallySelectedSecurityGroups)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed even while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SelectSecurityGroupsContent(
                viewModel,
                onSaveClicked = viewModel::onSaveSelectedSecurityGroupsClicked,
                onRetryClicked = viewModel::onRetryClicked,
                onSecurityGroupClicked = viewModel::onSecurityGroupClicked
            )
        }
    }

    companion object
}
