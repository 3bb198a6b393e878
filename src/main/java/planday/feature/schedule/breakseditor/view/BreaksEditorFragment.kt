package planday.feature.schedule.breakseditor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState

class BreaksEditorFragment : Fragment() {

    lateinit var viewState: BreaksEditorViewState

    lateinit var breaks: List<*>

    /**
     * viewModel is created lazily on first access, and its parameter lambda reads breaks and
     * viewState then. Both must be assigned before that, or the read throws
     * UninitializedPropertyAccessException.
     */
    val viewModel by viewModel<BreaksEditorViewModel>(parameters = parameters())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { BreaksEditorContent(this@BreaksEditorFragment) }
    }

    /**
     * Passed by position: breaks first, then viewState. The view model definition must take them
     * in this same order.
     */
    private fun parameters(): ParametersDefinition = {
        parametersOf(
            breaks,
            viewState,
        )
    }

    companion object
}
