/*
 * Hosts the recipient selection screen as a fragment with three tabs: employees, groups and
 * departments. The caller must set its two arguments, filterOutCurrentUser and
 * selectedRecipientEntities, before the fragment is shown, as GoToRecipientSelectorUseCaseImpl
 * does. initView turns the back, toolbar close and accept clicks into flows and passes them to the
 * view model. bindViewModel applies each emitted state to the toolbar title, the app bar
 * visibility and the keyboard. The preselected recipients reach the view model as Koin parameters.
 */
package planday.feature.recipient_selector.view

import android.view.View
import com.dorvofen.ui.base.BaseFragmentViewModelTabsArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.tabs.TabItem
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import org.koin.core.parameter.parametersOf
import planday.domain.mobilemessagingapp.entities.HasName
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.FragmentRecipientSelectorBinding
import planday.feature.recipient_selector.tabs.departments.view.DepartmentsRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.employees.view.EmployeesRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.groups.view.GroupsRecipientSelectorTabFragment
import planday.feature.recipient_selector.viewmodel.RecipientSelectorViewModel
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.appcompat.navigationClicks

class RecipientSelectorFragment :
    BaseFragmentViewModelTabsArguments<FragmentRecipientSelectorBinding, RecipientSelectorViewModel>(
        R.layout.fragment_recipient_selector
    ) {

    /**
     * Built lazily, so filterOutCurrentUser is read only when the tabs are first requested. Only
     * the employees tab receives that flag.
     */
    override val tabs: List<TabItem> by lazy {
        listOf(
            TabItem(
                PDString(R.string.Employees),
                EmployeesRecipientSelectorTabFragment().also { it.filterOutCurrentUser = filterOutCurrentUser }
            ),
            TabItem(PDString(R.string.EmployeeGroups), GroupsRecipientSelectorTabFragment()),
            TabItem(PDString(R.string.Departments), DepartmentsRecipientSelectorTabFragment())
        )
    }

    /**
     * Stored through FragmentArgumentDelegate. The caller sets it before navigation, and it is
     * read later by the tabs and by parameters.
     */
    var filterOutCurrentUser: Boolean by FragmentArgumentDelegate()
    var selectedRecipientEntities: List<HasName> by FragmentArgumentDelegate()

    companion object {}

    override val toolbarConfiguration: ToolbarConfiguration get() {
        return ToolbarConfiguration(
            title = PDString(R.string.MessagingSelectRecipientsTitle),
            navigationType = NavigationType.CLOSE,
            menuRes = R.menu.menu_single_accept
        )
    }

    override fun clearBindings() = Unit

    override fun initView(view: View) {
        // If the accept menu item has no action view, the method returns early and no navigation
        // inputs are passed to the view model.
        val acceptActionView = baseBinding.toolbar.menu.findItem(R.id.menu_accept).actionView ?: return

        RecipientSelectorViewModel.RecipientSelectorNavigationInput(
            clicksBackButton = onBackPressedFlow(),
            clicksToolbarCloseButton = baseBinding.toolbar.navigationClicks(),
            clicksAcceptButton = acceptActionView.clicks()
        ).also {
            // All three click sources are passed together. The view model decides how to react to
            // each one.
            viewModel.setupNavigationInputs(it)
        }
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData) {
            // The title is a PDString, resolved against the current context on every emission.
            baseBinding.toolbarTitle.text = it.toolbarTitle.resolveIn(context)
            // The app bar is hidden while search mode is on. For example, searchModeEnabled true
            // gives setVisible(false).
            baseBinding.appBarLayout.setVisible(!it.searchModeEnabled)
            baseBinding.appBarLayout.toggleKeyboard(it.showSoftInput)
        }
    }

    /**
     * Wraps the preselected recipients as Koin parameters.
     */
    override val parameters get() = parametersOf(selectedRecipientEntities)
}
