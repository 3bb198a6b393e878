/*
 * Reacts to LiveData emissions for several unrelated screens from one Observer class. The
 * constructor pairs a target object with a case number, and onChanged casts both the target and
 * the emitted value to the types that case expects. Cases 0 and 3 toggle a loading state on two
 * OpenID web view activities, and case 1 pushes a picked time into a date picker's view model.
 * Case 2 swaps schedule fragments inside the main tab controller, case 4 toggles bottom
 * navigation, and the remaining cases refresh employee selection tabs. Each case casts the target
 * first, so a target of the wrong type throws ClassCastException on the first emission.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.android.planday.calendarpicker.view.DatePickerFragment
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.MainTabController
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeAdapter
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabAbstractFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabAllFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabAvailableFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabRandstadFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabWorkingFragment
import com.dorvofen.openid.ConfirmUserActivity
import com.dorvofen.openid.OpenIDActivity
import com.dorvofen.openid.OpenIDWebViewActivity
import com.dorvofen.ui.base.fragment.Event
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.feature.schedule.view.ScheduleFragment

/**
 * Observer shared by several screens; [caseIndex] selects how [target] is updated.
 */
class DispatchObserver public constructor(val target: Any?, val caseIndex: Int) : Observer<Any?> {

    /**
     * Needed for the unchecked casts of the emitted value to List<Nothing> in the employee tab
     * cases.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // Any caseIndex outside 0 through 7, negative values included, falls to the else branch
        // and is treated as the working-employees tab.
        when (this.caseIndex) {
            0 -> {
                // ConfirmUserActivity is held as an OpenIDWebViewActivity, so showLoading and
                // getRefreshLayout come from that shared type; case 3 runs the same steps for
                // OpenIDActivity.
                val confirmUserActivity: OpenIDWebViewActivity = this.target as ConfirmUserActivity
                // A null emission is not equal to true, so null and false both take the else
                // branch and only set refreshing to false; only true shows the loading state.
                if (t as Boolean? == true) {
                    confirmUserActivity.showLoading()
                } else {
                    confirmUserActivity.getRefreshLayout().setRefreshing(false)
                }
            }
            1 -> {
                val fragment = this.target as DatePickerFragment
                val selectTimeResult = t as SelectTimeResult?
                val viewModel = fragment.viewModel
                // With no view model on the fragment the emission is dropped, and the non-null
                // assertion below is never reached.
                if (viewModel != null) {
                    // A null emission throws NullPointerException here; the selected time is
                    // stored before the event is sent, so anything reacting to dataChanged can
                    // already read it.
                    viewModel.selectedTime = selectTimeResult!!
                    val mutableLiveData = viewModel.dataChanged
                    // The event carries TRUE only when the result has a start date; a result
                    // without one posts FALSE.
                    if (selectTimeResult.startDate != null) {
                        mutableLiveData.k(Event(java.lang.Boolean.TRUE))
                    } else {
                        mutableLiveData.k(Event(java.lang.Boolean.FALSE))
                    }
                }
            }
            2 -> {
                val mainTabController = this.target as MainTabController
                // Non-nullable cast: a null emission throws NullPointerException.
                val enabled = t as Boolean
                val childFragmentManager = mainTabController.childFragmentManager
                val transaction = childFragmentManager.d()
                // False always searches for the fragment tagged ScheduleFragment; true acts only
                // when the SCHEDULE_FOR_EMPLOYEES_RELEASE_V1 flag is enabled, and otherwise no
                // fragment is passed to the transaction.
                if (!enabled) {
                    // Replace the first "ScheduleFragment" with the week schedule tab
                    for (next in childFragmentManager.N()) {
                        val fragment = next as Fragment?
                        if (fragment != null && fragment.tag != null && fragment.tag == "ScheduleFragment") {
                            transaction.k(fragment)
                            // The new week fragment gets the TAB_SCHEDULE tag that the enabled
                            // branch searches for, and that branch tags its ScheduleFragment with
                            // the tag searched for here, so emitting true, then false, then true
                            // swaps the two screens back and forth.
                            transaction.i(R.id.fragment_container, WeekScheduleFragment(true), "TAB_SCHEDULE", 1)
                            break
                        }
                    }
                } else if (mainTabController.featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.SCHEDULE_FOR_EMPLOYEES_RELEASE_V1)) {
                    // Replace the first week schedule tab with the new schedule screen
                    for (next in childFragmentManager.N()) {
                        val fragment = next as Fragment?
                        if (fragment != null && fragment.tag != null && fragment.tag == "TAB_SCHEDULE") {
                            transaction.k(fragment)
                            transaction.i(R.id.fragment_container, ScheduleFragment(), "ScheduleFragment", 1)
                            break
                        }
                    }
                }
                // Runs on every path of this case, including when no tagged fragment matched or
                // the flag was off.
                transaction.d()
            }
            3 -> {
                val openIdActivity: OpenIDWebViewActivity = this.target as OpenIDActivity
                if (t as Boolean? == true) {
                    openIdActivity.showLoading()
                } else {
                    openIdActivity.getRefreshLayout().setRefreshing(false)
                }
            }
            4 -> {
                val activity = this.target as PlandayActivity
                val hidden = t as Boolean

                // The emitted value means hidden, so it is inverted: true hides the bottom
                // navigation and false shows it.
                activity.setBottomNavVisible(!hidden)
            }
            5 -> {
                val fragment: SelectEmployeeTabAbstractFragment = this.target as SelectEmployeeTabAllFragment
                // The elements are never examined here; the list only feeds updateEmptyState.
                val list = t as List<Nothing>
                val recyclerAdapter = fragment.adapter
                // If the adapter is null or not a SelectEmployeeAdapter, the list refresh is
                // skipped but the empty state is still updated.
                val tabAdapter = recyclerAdapter as? SelectEmployeeAdapter
                if (tabAdapter != null) {
                    // Adapter items come from getTabEmployees, not from the emitted list.
                    tabAdapter.items = tabAdapter.getTabEmployees()
                    tabAdapter.notifyDataSetChanged()
                }
                fragment.updateEmptyState(list)
            }
            6 -> {
                val fragment: SelectEmployeeTabAbstractFragment = this.target as SelectEmployeeTabAvailableFragment
                val list = t as List<Nothing>
                // Case 6 and the else branch update the empty state before refreshing the adapter,
                // while cases 5 and 7 do it after; both orders make the same calls.
                fragment.updateEmptyState(list)
                val recyclerAdapter = fragment.adapter
                val tabAdapter = recyclerAdapter as? SelectEmployeeAdapter
                if (tabAdapter != null) {
                    tabAdapter.items = tabAdapter.getTabEmployees()
                    tabAdapter.notifyDataSetChanged()
                }
            }
            7 -> {
                val fragment: SelectEmployeeTabAbstractFragment = this.target as SelectEmployeeTabRandstadFragment
                val list = t as List<Nothing>
                val recyclerAdapter = fragment.adapter
                val tabAdapter = recyclerAdapter as? SelectEmployeeAdapter
                if (tabAdapter != null) {
                    tabAdapter.items = tabAdapter.getTabEmployees()
                    tabAdapter.notifyDataSetChanged()
                }
                fragment.updateEmptyState(list)
            }
            else -> {
                // Catch-all for every unmatched caseIndex, so a target that is not
                // SelectEmployeeTabWorkingFragment throws ClassCastException here.
                val fragment: SelectEmployeeTabAbstractFragment = this.target as SelectEmployeeTabWorkingFragment
                val list = t as List<Nothing>
                fragment.updateEmptyState(list)
                val recyclerAdapter = fragment.adapter
                val tabAdapter = recyclerAdapter as? SelectEmployeeAdapter
                if (tabAdapter != null) {
                    tabAdapter.items = tabAdapter.getTabEmployees()
                    tabAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
