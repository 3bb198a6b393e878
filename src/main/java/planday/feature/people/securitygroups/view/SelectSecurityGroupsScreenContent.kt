/*
 * Draws the security group picker from one view state. A Scaffold holds the title and back button
 * in its top bar, and its body shows exactly one of three things: a spinner, an error with a retry
 * button, or the list of groups. The composable keeps no state of its own. Back, retry and row
 * taps all go out through the callbacks, so the caller does the loading, retrying and toggling.
 */
package planday.feature.people.securitygroups.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.people.R
import planday.feature.people.securitygroups.viewmodel.PeopleSelectedSecurityGroupViewState
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewState
import planday.ui.components.theming.LocalSpacing

/**
 * The security group picker: a top bar with back (which returns the selection), a full-screen
 * loading or error state, or one checkable row per group.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenContent(
    onNavigateBack: () -> Unit,
    state: SelectSecurityGroupsViewState,
    onTryAgainClicked: () -> Unit,
    onSecurityGroupClicked: (PeopleSelectedSecurityGroupViewState) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.People_SecurityGroups_Title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The branches are tested in order. Loading wins over any error flag, an error wins
            // over the list, and the groups appear only when all three flags are false.
            when {
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // Both error flags share one retry layout and only the message differs. If both
                // flags are set, the internet connection text is shown, because the text below
                // tests that flag first.
                state.isInternetConnectionError || state.isFullScreenError -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(LocalSpacing.current.l),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
                ) {
                    Text(
                        text = stringResource(
                            if (state.isInternetConnectionError) R.string.MobileCommonTermsInternetConnectionErrorTryAgain else R.string.GenericErrorBody,
                        ),
                    )
                    // The button only reports the tap. Clearing the error and reloading are left
                    // to onTryAgainClicked.
                    Button(onClick = onTryAgainClicked) {
                        Text(text = stringResource(R.string.MobileCommonTermsTryAgain))
                    }
                }
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keying rows by id keeps each row's composition tied to its group when the
                    // list changes order or content. Compose requires these keys to be unique, so
                    // two groups with the same id would fail at runtime.
                    items(state.securityGroups, key = { it.id }) { securityGroup ->
                        SecurityGroupRow(securityGroup = securityGroup, onSecurityGroupClicked = onSecurityGroupClicked)
                    }
                }
            }
        }
    }
}
