package planday.feature.transactions.handover.container.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

/**
 * Hosts the Compose handover screen; the selected shift arrives through the fragment's arguments.
 */
class HandoverShiftFragment : Fragment() {
    companion object
    // The selected shift is handed to the view model as a Koin parameter.
    private val viewModel by viewModel<HandoverShiftViewModel>(parameters = { parametersOf(selectedHandoverShiftEntity) })
    var selectedHandoverShiftEntity: SelectedHandoverShiftEntity? by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not the
        // fragment's own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { HandoverShiftContent(viewModel) }
    }
}
