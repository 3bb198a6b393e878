/*
 * Hosts the country picker as a Compose screen inside a fragment and builds its view model through
 * Koin with the initially selected country id. The view model's state and handlers are passed to
 * SelectCountryScreen, and the system back press goes to onDoneClicked.
 */
package planday.feature.people.country.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.people.country.viewmodel.SelectCountryViewModel

class SelectCountryFragment : Fragment() {
    /**
     * Must be set before viewModel is first read, because the lazy Koin delegate reads it once
     * when it creates the view model, and later changes never reach that view model.
     */
    var initiallySelectedCountryId: Long? by FragmentNullableArgumentDelegate()
    private val viewModel: SelectCountryViewModel by viewModel {
        parametersOf(initiallySelectedCountryId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback is created enabled, so back goes to onDoneClicked instead of the default
        // back handling.
        addOnBackPressedCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onDoneClicked()
                }
            },
        )
        return ComposeView(requireContext()).apply {
            // Frees the composition when the fragment view's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes on each new state; list state and scope are remembered above the
                // screen's loading and error branches, so the scroll position survives a switch to
                // them and back.
                val viewState by viewModel.viewState.collectAsState()
                val listState = rememberLazyListState()
                val scope = rememberCoroutineScope()
                SelectCountryScreen(
                    listState,
                    scope,
                    viewState,
                    viewModel::onCountrySelected,
                    viewModel::onCloseClicked,
                    viewModel::onDoneClicked,
                    viewModel::onSearchInputChanged,
                    viewModel::onRetryClicked,
                    viewModel::onSearchClicked,
                    viewModel::onSearchClosed,
                )
            }
        }
    }

    companion object
}
