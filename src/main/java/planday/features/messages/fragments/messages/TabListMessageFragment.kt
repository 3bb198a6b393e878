/*
 * Hosts the message list as Compose content inside a fragment: its view is a ComposeView that
 * renders MessageListContent with this fragment, and the Koin-provided view model reloads the
 * selected folder on every resume. The employee id and the notification flag are read from
 * fragment arguments.
 */
package planday.features.messages.fragments.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

class TabListMessageFragment : Fragment(), KoinComponent {

    companion object {}

    /**
     * Resolved lazily by Koin with the fragment itself as the injection parameter.
     */
    private val viewModel: TabListMessageFragmentViewModel by viewModel { parametersOf(this) }

    var employeeId: Long by FragmentArgumentDelegate()
    var isOpenedFromNewMessageNotification: Boolean by FragmentArgumentDelegate()

    /**
     * Resolves injections through the global Koin context, so Koin must be started before this
     * fragment is used.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it to
        // the fragment view's lifetime.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MessageListContent(this@TabListMessageFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the selected folder each time the fragment resumes, including the first resume
        // after creation.
        viewModel.reloadSelectedFolder()
    }
}
