package planday.feature.transactions.swap.container.view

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
import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

/**
 * Hosts the Compose swap flow; the swap entity comes in through the fragment arguments.
 */
class SwapTransactionFragment : Fragment() {
    private var swapTransactionInfoEntity by FragmentArgumentDelegate<SelectedSwapShiftEntity>()
    /**
     * The view model is created with the entity read from the arguments, so the arguments must be
     * set before the view model is first used.
     */
    val viewModel: SwapTransactionViewModel by viewModel {
        parametersOf(swapTransactionInfoEntity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle owner being destroyed, not to
            // the view leaving its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SwapTransactionContent(fragment = this@SwapTransactionFragment)
            }
        }

    companion object
}
