/*
 * Shows the account choice step of a new absence request as a Compose screen: one row per account,
 * each tappable, under a fixed title bar and an info line. The accounts and the already chosen
 * date range come in through newInstance, are kept with FragmentArgumentDelegate, and are handed
 * to the Koin view model as creation parameters. The screen reads its list from the view model.
 * Its two callbacks wrap that same view model, so a tap passes the account and the stored range on
 * to review, and back moves one step back.
 */
package planday.features.absence.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.absence.R
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.viewmodel.AbsenceSelectAccountViewModel
import androidx.compose.material3.HorizontalDivider
import com.dorvofen.ui.compose.PDTopAppBar
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.OrbitTheme

/**
 * Lets users select one of their [accounts] when submitting an absence request.
 */
internal class AbsenceSelectAccountFragment : Fragment() {
    private var accounts: List<AbsenceAccountViewState> by FragmentArgumentDelegate()
    private var selectedRange: SelectTimeResult by FragmentArgumentDelegate()
    /**
     * Koin resolves this lazily, so the parameters lambda runs on first access in onCreateView;
     * both delegated properties must already be set by then, which newInstance does.
     */
    private val viewModel: AbsenceSelectAccountViewModel by viewModel { parametersOf(accounts, selectedRange) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so a view kept on the back stack without being destroyed keeps
            // its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The list comes from the view model, not from the fragment arguments directly, so
                // it is whatever the view model exposes as accounts.
                AbsenceSelectAccountScreen(
                    accounts = viewModel.accounts,
                    onAccountSelected = AbsenceSelectAccountOnAccountSelected(viewModel),
                    onBackClicked = AbsenceSelectAccountOnBackClicked(viewModel)
                )
            }
        }
    }

    companion object {
        /**
         * Use this instead of the constructor; a fragment built without both values has nothing to
         * feed the view model when its view is created.
         */
        fun newInstance(
            accounts: List<AbsenceAccountViewState>,
            selectedRange: SelectTimeResult
        ) = AbsenceSelectAccountFragment().apply {
            this.accounts = accounts
            this.selectedRange = selectedRange
        }
    }
}

/**
 * Stateless apart from scroll position: it only renders the given list and forwards taps and back
 * presses to the supplied lambdas.
 */
@Composable
private fun AbsenceSelectAccountScreen(
    accounts: List<AbsenceAccountViewState>,
    onAccountSelected: (account: AbsenceAccountViewState) -> Unit,
    onBackClicked: () -> Unit
) {
    OrbitTheme {
        Column(modifier = Modifier.background(LocalOrbitColor.current.surface)
        ) {
            PDTopAppBar(
                title = stringResource(R.string.generic_choose_account),
                onBackPressed = onBackClicked,
            )
            Text(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp),
                style = LocalOrbitTypography.current.bodyM,
                text = stringResource(id = R.string.select_account_info)
            )

                // Only this inner column scrolls, so the title bar and the info text stay in place
                // however many accounts there are; an empty list renders nothing below the text.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                accounts.forEachIndexed { index, account ->
                    Box(Modifier.clickable { onAccountSelected(account) }) {
                        AbsenceAccountItem(account)
                    }
                    // A divider goes between rows and a 16dp spacer after the last one; with three
                    // accounts, indices 0 and 1 get dividers and index 2 gets the spacer.
                    if (index < accounts.size.minus(1)) {
                        HorizontalDivider()
                    } else {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * One account row: name over validity period, with the balance at the end when there is one.
 * Taps are handled by the caller around it.
 */
@Composable
private fun AbsenceAccountItem(account: AbsenceAccountViewState) {
    GenericListItem(
        type = ListItemType.TwoLineListItem(account.accountName, account.validityPeriod.resolve(), null),
        data = account.balanceDays?.let { balanceDays ->
            MetaData.Custom {
                Text(text = balanceDays.resolve(), style = LocalOrbitTypography.current.bodyM)
            }
        },
        actionListener = {},
        clickEnabled = false,
    )
}
