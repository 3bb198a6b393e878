/*
 * Hosts the full create-or-edit shift screen as a fragment whose whole UI is a Compose tree built
 * from this fragment. Its arguments are read through argument delegates and passed in a fixed
 * order to the Koin-provided view model. Results returned through NavigationResult are forwarded
 * to that same view model.
 */
package planday.feature.schedule.fullcreate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.navigation.NavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.fullcreate.viewmodel.setDataResult
import planday.shared.shared.tracking.domain.entity.NavigationPath

class FullCreateOrEditShiftFragment : Fragment(), NavigationResult {

    /**
     * Only breaks editor states are handled; any other result, including null, is ignored.
     */
    override fun setResult(result: Any?) {
        when (result) {
            is BreaksEditorViewState -> viewModel.setDataResult(result)
        }
    }

    /**
     * The parameter order must match what the view model's Koin definition expects. The arguments
     * below are read when the view model is first created, so they must be set before then.
     */
    internal val viewModel: FullCreateOrEditShiftViewModel by viewModel {
        parametersOf(navigationPath, transferDataFromQuickCreateView, createShiftSuccessListener, editShiftId, editDepartmentId)
    }

    /**
     * The non-null delegates are used for required arguments and the nullable ones for optional
     * arguments, where null means absent; for example, edit IDs are absent when creating a new
     * shift.
     */
    internal var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()
    internal var transferDataFromQuickCreateView: QuickCreateDataTransferEntity? by FragmentNullableArgumentDelegate()
    internal var createShiftSuccessListener: CreateShiftListener by FragmentArgumentDelegate()
    internal var editShiftId: Long? by FragmentNullableArgumentDelegate()
    internal var editDepartmentId: Long? by FragmentNullableArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FullCreateOrEditShiftFragmentContent(fragment = this@FullCreateOrEditShiftFragment)
            }
        }
    }

    companion object
}
