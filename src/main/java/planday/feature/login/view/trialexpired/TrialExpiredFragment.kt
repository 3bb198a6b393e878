package planday.feature.login.view.trialexpired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.feature.login.databinding.FragmentTrialExpiredBinding
import planday.feature.login.viewmodel.trialexpired.TrialExpiredViewModel
import planday.ui.components.theming.OrbitTheme
import unnamed.ScheduleSettingsContent

/**
 * Fragment shown when the user's trial has expired.
 */
class TrialExpiredFragment : Fragment(), KoinComponent {

    private val viewModel: TrialExpiredViewModel by viewModel()

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentTrialExpiredBinding

    @Composable
    fun TrialExpiredScreen(
        onSwitchAccountClicked: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        // While this screen is composed, system back is sent to onBackPressed instead of the
        // default fragment back handling.
        BackHandler(
            onBack = { onBackPressed() }
        )

        OrbitTheme {
            ScheduleSettingsContent(onBackPressed, onSwitchAccountClicked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the view is attached through the returned root.
        viewBinding = FragmentTrialExpiredBinding.inflate(layoutInflater)

        viewBinding.composeView.setContent {
            TrialExpiredScreen(
                onSwitchAccountClicked = {
                    this.viewModel.logout()
                },
                onBackPressed = {
                    goBackActivity()
                }
            )
        }

        return viewBinding.root
    }

    /**
     * All Koin lookups in this fragment, including the view model, come from the global Koin
     * context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    companion object
}
