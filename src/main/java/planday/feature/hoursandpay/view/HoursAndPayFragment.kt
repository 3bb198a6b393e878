package planday.feature.hoursandpay.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath

class HoursAndPayFragment : Fragment() {

    /**
     * Resolved lazily, so navigationPath is read from the fragment arguments on first access to
     * viewModel, not when the fragment is constructed.
     */
    val viewModel: HoursAndPayViewModel by viewModel { parametersOf(navigationPath) }
    private var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach, and is rebuilt for each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HoursAndPayContent(viewModel::trackTooltipEvent)
            }
        }
    }

    companion object
}
