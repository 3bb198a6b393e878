package planday.features.messages.tablistmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.copyMargins
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.features.messages.R

class TabListMessageChatFragment : Fragment(), KoinComponent {
    private var isOpenedFromNewMessageNotification: Boolean by FragmentArgumentDelegate()
    private var employeeId: Long by FragmentArgumentDelegate()

    /**
     * Koin's viewModel delegate is lazy, so the arguments are read on first access, after
     * newInstance has set them.
     */
    private val viewModel: TabListMessageChatViewModel by viewModel(
        parameters = {
            parametersOf(
                employeeId,
                isOpenedFromNewMessageNotification,
            )
        },
    )

    companion object {
        @JvmStatic
        fun newInstance(
            employeeId: Long,
            isOpenedFromNewMessageNotification: Boolean,
        ) =
            TabListMessageChatFragment().apply {
                this.employeeId = employeeId
                this.isOpenedFromNewMessageNotification = isOpenedFromNewMessageNotification
            }
    }

    /**
     * Resolves dependencies from the global Koin context rather than a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so it is rebuilt each time
            // the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TabListMessageChatContent(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the folder every time the fragment returns to the foreground.
        viewModel.reselectFolder()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // getDimension returns pixels as a Float, and toInt drops the fraction, so 147.5 becomes
        // 147.
        copyMargins(
            bottom = view.context.resources.getDimension(R.dimen.bottom_navigation_height).toInt(),
            containerView = view,
        )
    }
}
