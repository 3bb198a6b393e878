/*
 * Shows a Compose screen that lists the signed-in accounts and lets the user switch to one, log
 * out of one after a confirmation dialog, or start adding another. onCreateView builds a
 * ComposeView that collects the view model's state and passes it down through
 * ManageOrganizationsScreen into HeaderContent, one AccountItem per account and AddAccountSection.
 * Every user action is forwarded as a method reference on the view model. One-off events from the
 * view model come back through observeWithLifecycle and become a snackbar, a finished activity or
 * a navigation through one of the two routers. Whether the dialog shows, and the portal name it
 * shows, come only from the view state, so the view model decides when the dialog opens and
 * closes.
 */
package planday.feature.profile.manageaccounts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.dorvofen.biz.modularisation.PlandayActivityRouter
import com.dorvofen.biz.modularisation.PreLoginActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.feature.profile.R
import planday.feature.profile.manageaccounts.viewmodel.AccountItemViewState
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountViewState
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountsViewModel
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.OrbitTheme
import com.dorvofen.ui.compose.zeroheight.TwoTapTargetItem

class ManageAccountsFragment :
    Fragment(),
    KoinComponent {
    /**
     * The view model is scoped to this fragment through Koin, and the routers are resolved lazily,
     * on first use inside the event handler.
     */
    private val viewModel: ManageAccountsViewModel by viewModel()
    private val preLoginRouter: PreLoginActivityRouter by inject()
    private val plandayRouter: PlandayActivityRouter by inject()

    /**
     * Holds no state beyond the callbacks it receives. The header, the account rows and the add
     * row share one LazyColumn, so they all scroll together, and the dialog is drawn over the
     * list.
     */
    @Composable
    fun ManageOrganizationsScreen(
        viewState: ManageAccountViewState,
        snackbarHostState: SnackbarHostState,
        onBackPressed: () -> Unit,
        onLogoutClicked: (String, String) -> Unit,
        onSwitchAccountClicked: (String) -> Unit,
        onLogInNewAccountClicked: () -> Unit,
        onRemoveAccountClicked: () -> Unit,
        onDismissDialogClicked: () -> Unit,
    ) {
        // Takes over system back for as long as this composable is in the composition and hands it
        // to the view model, which decides what leaving the screen means.
        BackHandler(onBack = { viewModel.onBackClicked() })

        OrbitTheme {
            val items = viewState.data
            LazyColumn {
                item{
                    HeaderContent(
                        onBackPressed = onBackPressed,
                    )
                }
                // Keying rows by accountID keeps each row's remembered lambdas with its own
                // account when accounts are removed or reordered. Compose's lazy lists require
                // these keys to be unique, so two items with the same ID would throw.
                itemsIndexed(items, key = { _, item -> item.accountID }) { index, item ->
                    val accountItemViewState = items[index]
                    AccountItem(
                        viewState =viewState,
                        snackbarHostState = snackbarHostState,
                        accountItemViewState = accountItemViewState,
                        onSwitchAccountClicked = onSwitchAccountClicked,
                        onLogoutClicked = onLogoutClicked,
                    )
                }
                item{
                    AddAccountSection(
                        onLogInNewAccountClicked = onLogInNewAccountClicked,
                    )
                }
            }

            // Confirming calls onRemoveAccountClicked with no arguments, so the view model must
            // already know which account was picked, from the earlier onLogoutClicked call.
            if (viewState.isConfirmDialogShowing) {
                AlertDialog(
                    title = {
                        Text(
                            text = stringResource(
                                id = R.string.Profile_ManageOrganizations_LogOutConfirmationTitle,
                                viewState.portalLogoutName,
                            ),
                        )
                    },
                    text = {
                        Text(
                            text = stringResource(
                                id = R.string.Profile_ManageOrganizations_LogOutConfirmationMessage,
                                viewState.portalLogoutName,
                            ),
                        )
                    },
                    confirmButton = {
                        TextButton(onClick = onRemoveAccountClicked) {
                            Text(
                                text = stringResource(
                                    id = R.string.Profile_ManageOrganizations_LogOut,
                                ),
                            )
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = onDismissDialogClicked) {
                            Text(text = stringResource(id = R.string.Global_Cancel))
                        }
                    },
                    onDismissRequest = onDismissDialogClicked,
                )
            }
        }
    }

    /**
     * Top bar with a back arrow and a title. The 4dp shadow sets it apart from the rows as it
     * scrolls with them.
     */
    @Composable
    private fun HeaderContent(
        onBackPressed: () -> Unit,
    ) {
        Surface(
            shadowElevation = 4.dp,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBackPressed) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
                Text(
                    text = stringResource(id = R.string.Profile_ManageOrganizations_ManageOrganizations),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }

    /**
     * Only the text is clickable. Because padding comes before clickable, the 20dp bands above and
     * below the text fall outside the tap area.
     */
    @Composable
    private fun AddAccountSection(onLogInNewAccountClicked: () -> Unit) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp)
                .fillMaxWidth(),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.textPrimary,
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .clickable { onLogInNewAccountClicked() },
                    text = stringResource(id = R.string.Profile_ManageOrganizations_LogInNewAccount),
                    color = LocalOrbitColor.current.primary,
                )
            }
        }
    }

    /**
     * Chooses between three layouts. The active account, when there are others, is a static
     * two-line row with a check icon and no actions. A lone account gets the same "currently
     * active" subtitle but shows the logout target, and its main tap is disabled. Every other
     * account is a single-line row: tapping it switches to that account, and the trailing logout
     * icon starts a logout.
     */
    @Composable
    fun AccountItem(
        viewState: ManageAccountViewState,
        snackbarHostState: SnackbarHostState,
        accountItemViewState: AccountItemViewState,
        onSwitchAccountClicked: (String) -> Unit,
        onLogoutClicked: (String, String) -> Unit,
    ) {
        val portalName = accountItemViewState.portalName
        val isCurrentlyActive = accountItemViewState.isCurrentlyActive
        val isSingleAccount = accountItemViewState.isSingleAccount
        // Example: with accounts A (active) and B, A takes this branch and B the else branch. With
        // only A, A takes the else branch, because isSingleAccount is true.
        if (isCurrentlyActive && !isSingleAccount) {
            GenericListItem(
                type = ListItemType.TwoLineListItem(
                    text = portalName,
                    secondaryText = stringResource(id = R.string.Profile_ManageOrganizations_CurrentlyActiveSubtitle),
                    secondaryTextColorRes = null,
                ),
                data = MetaData.Icon(iconDrawableId = R.drawable.check),
                actionListener = {},
            )
        } else {
            // Stays null for a single account, which also disables the item
            var onItemClicked: ((String) -> Unit)? = null

            // In the single-account case onItemClicked is never assigned here, which is what
            // switches off the main action further down.
            val type = if (isSingleAccount) {
                ListItemType.TwoLineListItem(
                    text = portalName,
                    secondaryText = stringResource(id = R.string.Profile_ManageOrganizations_CurrentlyActiveSubtitle),
                    secondaryTextColorRes = null,
                )
            } else {
                // The lambda is keyed on the callback and the row state, so it is rebuilt only
                // when either changes. It ignores the String it is given and always switches to
                // this row's own accountID.
                onItemClicked = remember(onSwitchAccountClicked, accountItemViewState) {
                    { _: String -> onSwitchAccountClicked(accountItemViewState.accountID) }
                }
                ListItemType.SingleLineListItem(
                    text = portalName,
                )
            }

            // Sends the row's ID and portal name to onLogoutClicked, which onCreateView wires to
            // viewModel::onUpdateBasicInformation.
            val onActionClicked = remember(accountItemViewState, onLogoutClicked) {
                { onLogoutClicked(accountItemViewState.accountID, accountItemViewState.portalName) }
            }

            // Both targets are disabled while the state reports loading. The main target also
            // needs a click handler, so a lone account's row can never be tapped. The logout
            // drawable id is passed as trailingCount.
            TwoTapTargetItem(
                listItemType = type,
                secondaryActionListener = onActionClicked,
                mainActionListener = { onItemClicked?.invoke(accountItemViewState.accountID) },
                trailingCount = R.drawable.ic_logout,
                color = LocalOrbitColor.current.contentPrimary,
                snackbarHostState = snackbarHostState,
                mainActionEnabled = viewState.isNotLoading && onItemClicked != null,
                secondaryActionEnabled = viewState.isNotLoading,
            )
        }
    }

    /**
     * The view is built in code rather than inflated from a layout, and the whole UI lives inside
     * its Compose content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The navigator adds this screen over the profile, so it paints the window background of its own.
        background = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground)).run { getDrawable(0).also { recycle() } }

        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The snackbar message string is read here during composition, because stringResource is
        // composable and cannot be called inside the event coroutine.
        setContent {
            // Each new view state the view model emits causes a recomposition with state.value.
            val state = viewModel.viewState.collectAsState()
            val message = stringResource(id = R.string.Profile_GenericError)
            // remember keeps a single snackbar host across recompositions, so a snackbar that is
            // showing is not lost when the state changes.
            val snackbarHostState = remember {
                SnackbarHostState()
            }

            // The Unit key runs this effect once per composition. The collection itself runs in
            // viewLifecycleOwner's lifecycleScope, so it lives as long as the view lifecycle and
            // pauses whenever the view drops below STARTED.
            LaunchedEffect(Unit) {
                viewModel.events.observeWithLifecycle(viewLifecycleOwner) { event ->
                    when (event) {
                        is ManageAccountsViewModel.ManageAccountEvents.GenericError -> {
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // and later events wait until then, because they are handled one at a
                            // time in the same collector.
                            snackbarHostState.showSnackbar(message)
                        }
                        is ManageAccountsViewModel.ManageAccountEvents.FinishActivity -> {
                            activity?.finish()
                        }
                        is ManageAccountsViewModel.ManageAccountEvents.OpenPreLoginActivity -> {
                            // requireActivity throws when the fragment is detached, but events are
                            // only handled while the view is at least STARTED.
                            preLoginRouter.navigatePreLogin(requireActivity())
                        }
                        is ManageAccountsViewModel.ManageAccountEvents.OpenMainActivity -> {
                            // The order matters: start the main activity, finish this one, then
                            // override the transition. overridePendingTransition applies only when
                            // it is called right after startActivity or finish, and here it gives
                            // the switch its slide.
                            activity?.let {
                                plandayRouter.navigate(it)
                                it.finish()
                                it.overridePendingTransition(R.anim.enter_left, R.anim.exit_left)
                            }
                        }
                    }
                }
            }

            // Connects each UI callback to a view model method, so the composables never touch the
            // view model directly, apart from the back handler.
            ManageOrganizationsScreen(
                viewState = state.value,
                snackbarHostState = snackbarHostState,
                onBackPressed = viewModel::onBackClicked,
                onLogoutClicked = viewModel::onUpdateBasicInformation,
                onSwitchAccountClicked = viewModel::onSwitchAccount,
                onLogInNewAccountClicked = viewModel::onAddAccount,
                onRemoveAccountClicked = viewModel::onRemoveAccountClicked,
                onDismissDialogClicked = viewModel::clearConfirmDialog,
            )
        }
    }

    companion object
}
