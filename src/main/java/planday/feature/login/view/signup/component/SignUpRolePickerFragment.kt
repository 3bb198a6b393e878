/*
 * Hosts the role picker as a fragment whose Compose content is driven by a view model. The three
 * argument properties feed both the view model's Koin parameters and the view. The view model's
 * state supplies the current selection, and the two function objects route checkbox changes and
 * back presses back into that view model.
 */
package planday.feature.login.view.signup.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel

class SignUpRolePickerFragment :
    Fragment(),
    KoinComponent {

    /**
     * The view model is built lazily on first access, so roles, selectedRoles and isDefaultUser
     * must be set as arguments before viewModel is first read.
     */
    private val viewModel: SignUpRolePickerViewModel by viewModel {
        parametersOf(roles, selectedRoles, isDefaultUser)
    }

    var roles: Set<String> by FragmentArgumentDelegate()
    var selectedRoles: Set<String> by FragmentArgumentDelegate()
    var isDefaultUser: Boolean by FragmentArgumentDelegate()

    /**
     * Koin lookups go to the global context, not to a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The navigator adds this page over the team step: it paints the window background of its own and takes its touches.
            background = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground)).run { getDrawable(0).also { recycle() } }
            isClickable = true
            setContent {
                // collectAsState recomposes the view each time the view model's state changes, so
                // the checkboxes follow the stored selection.
                val viewState by viewModel.viewState.collectAsState()
                SignUpRolePickerView(
                    isDefaultUser = isDefaultUser,
                    roles = roles,
                    selectedRoles = viewState.selectedRoles,
                    onRoleCheckChanged = RoleCheckChangeFunction(viewModel),
                    onBackPressed = RoleDoneFunction(viewModel),
                )
            }
        }
    }

    companion object
}
