/*
 * Hosts the security group picker as a Compose screen inside a Fragment. The fragment hands its
 * initially selected groups to a Koin-created view model and renders the state collected from that
 * view model. Every user action from the composables is forwarded to view model methods, so the
 * composables keep no state of their own. SecurityGroupRow draws one selectable group, and
 * SecurityGroupsScreen connects system back presses to the themed content.
 */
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
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.feature.people.securitygroups.viewmodel.PeopleSelectedSecurityGroupViewState
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

class SelectSecurityGroupsFragment : Fragment() {

    var initiallySelectedSecurityGroups: List<PeopleSelectedSecurityGroupEntity>? by FragmentNullableArgumentDelegate()

    /**
     * The parameters lambda runs only when the view model is first created, passing the initial
     * selection, possibly null, to it.
     */
    private val viewModel: SelectSecurityGroupsViewModel by viewModel {
        parametersOf(initiallySelectedSecurityGroups)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
        // view starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Recomposes whenever the view model emits a new state.
            val viewState by viewModel.state.collectAsState()
            SecurityGroupsScreen(
                viewState,
                onBackPressed = viewModel::onBackPressed,
                onTryAgainClicked = viewModel::onTryAgainClicked,
                onSecurityGroupClicked = viewModel::onSecurityGroupClicked
            )
        }
    }

    companion object
}

@Composable
fun SecurityGroupRow(
    securityGroup: PeopleSelectedSecurityGroupViewState,
    onSecurityGroupClicked: (PeopleSelectedSecurityGroupViewState) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSecurityGroupClicked(securityGroup) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both the row click and the checkbox toggle call the same handler with the current item,
        // so the view model decides the new selection and the checkbox does not flip itself.
        Checkbox(
            checked = securityGroup.isSelected,
            onCheckedChange = { onSecurityGroupClicked(securityGroup) },
            modifier = Modifier.padding(LocalSpacing.current.s)
        )
        Text(
            text = securityGroup.name,
            modifier = Modifier.padding(LocalSpacing.current.m),
            style = LocalTypographySpecification.current.subtitleGeneric
        )
    }
}

@Composable
fun SecurityGroupsScreen(
    viewState: SelectSecurityGroupsViewState,
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onSecurityGroupClicked: (PeopleSelectedSecurityGroupViewState) -> Unit,
) {

    // Routes system back to the same handler as the screen's navigate-back action.
    BackHandler(onBack = onBackPressed)
    OrbitTheme {
        ScreenContent(
            onNavigateBack = onBackPressed,
            state = viewState,
            onTryAgainClicked = onTryAgainClicked,
            onSecurityGroupClicked = onSecurityGroupClicked
        )
    }
}
