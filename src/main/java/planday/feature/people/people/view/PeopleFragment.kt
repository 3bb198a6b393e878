/*
 * Screen with three tabs (Employees, Groups, Departments) whose toolbar can switch into a search
 * bar. initView adds the search bar under the app bar, then passes the back press, menu clicks,
 * search-button clicks and search text changes to the view model as flows in one input object.
 * bindViewModel observes PeopleViewData, and updateUi applies each state to menu, toolbar, tabs,
 * pager and keyboard. updateUi reads fields that only initView sets, so initView must run before
 * any state arrives.
 */
package planday.feature.people.people.view

import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dorvofen.ui.base.BaseFragmentViewModelTabs
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.tabs.TabItem
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import planday.feature.people.R
import planday.feature.people.databinding.FragmentPeopleBinding
import planday.feature.people.databinding.ToolbarSearchLayoutBinding
import planday.feature.people.departments.view.DepartmentsFragment
import planday.feature.people.employees.view.EmployeesFragment
import planday.feature.people.groups.view.GroupsFragment
import planday.feature.people.people.viewmodel.PeopleViewData
import planday.feature.people.people.viewmodel.PeopleViewModel
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

class PeopleFragment : BaseFragmentViewModelTabs<FragmentPeopleBinding, PeopleViewModel>(
    layoutId = R.layout.fragment_people
) {
    /**
     * A getter, so each read builds a new configuration; the menu it names must contain both ids
     * looked up in initView.
     */
    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(R.string.People),
            navigationType = NavigationType.BACK,
            menuRes = R.menu.fragment_people
        )

    /**
     * List order is tab order: index 0 is Employees, 1 is Groups, 2 is Departments.
     */
    override val tabs = listOf(
        TabItem(
            title = PDString(R.string.Employees),
            fragment = EmployeesFragment()
        ),
        TabItem(
            title = PDString(R.string.EmployeeGroups),
            fragment = GroupsFragment()
        ),
        TabItem(
            title = PDString(R.string.Departments),
            fragment = DepartmentsFragment()
        )
    )

    /**
     * These views and menu items are assigned in initView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchToolbarBinding: ToolbarSearchLayoutBinding
    private lateinit var searchEditText: EditText
    private lateinit var clearSearchTextButton: ImageView
    private lateinit var cancelSearchButton: ImageView

    private lateinit var menuItemAddEmployee: MenuItem
    private lateinit var menuItemSearch: MenuItem

    override fun initView(view: View) {
        searchToolbarBinding = ToolbarSearchLayoutBinding.inflate(layoutInflater, baseBinding.appBarLayout)
        searchEditText = searchToolbarBinding.searchEditText
        clearSearchTextButton = searchToolbarBinding.clearSearch
        cancelSearchButton = searchToolbarBinding.cancelSearchButton

        baseBinding.appBarLayout.addView(searchToolbarBinding.root)

        // Items come from the toolbar menu inflated from menuRes, and the result is stored in a
        // non-null field.
        menuItemAddEmployee = baseBinding.toolbar.menu.findItem(R.id.menu_add_employee)
        menuItemSearch = baseBinding.toolbar.menu.findItem(R.id.menu_search_people)

        // The view model gets every user input from this single object and answers through
        // dataLiveData.
        viewModel.bindInput(
            input = PeopleViewModel.PeopleNavigationInput(
                nativeBackClicked = onBackPressedFlow(),
                clicksSearchButton = menuItemSearch.clicks(),
                clicksCreateEmployee = menuItemAddEmployee.clicks(),
                clicksCancelSearch = cancelSearchButton.clicks(),
                clicksClearSearch = clearSearchTextButton.clicks(),
                textChangesSearch = searchEditText.textChanges()
            ),
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
    }

    private fun updateUi(data: PeopleViewData) {
        menuItemAddEmployee.isVisible = data.showCreateEmployeeButton
        searchEditText.hint = data.searchEditTextHint.resolveIn(context)
        clearSearchTextButton.isVisible = data.showClearSearchTextButton
        // Swiping is turned off during search, so the visible tab stays fixed while results show.
        viewPager2.isUserInputEnabled = !data.searchModeEnabled

        // Search toolbar layout
        searchToolbarBinding.root.isVisible = data.searchModeEnabled

        // Main toolbar
        baseBinding.toolbar.isVisible = !data.searchModeEnabled

        // Search mode hides the main toolbar and tabs and shows only the search bar, and leaving
        // search mode reverses this.
        tabLayout.isVisible = !data.searchModeEnabled

        // Focus comes first, so the keyboard opens for the search field.
        if (data.showSoftInput) {
            searchEditText.requestFocus()
        }
        searchEditText.toggleKeyboard(data.showSoftInput)

        // Clearing the text fires textChanges, so the view model receives the empty query as a new
        // input.
        if (data.clearSearchText) {
            searchEditText.text.clear()
        }
    }
}
