package planday.feature.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.feature.onboarding.viewmodel.OnboardingViewModel

class OnboardingChapterListFragment : Fragment(),
    KoinComponent {

    /**
     * Created lazily on first access and kept in this fragment's ViewModelStore, so it survives
     * configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Always resolves from the global Koin context, which must be started first.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OnboardingChapterListScreenContent(viewModel = viewModel)
        }
    }
}
