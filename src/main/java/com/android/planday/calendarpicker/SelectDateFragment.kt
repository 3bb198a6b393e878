/*
 * Hosts a date picker as a child fragment under a toolbar with a back button and a check action.
 * The view model from the Koin scope is handed to the child picker, and its dataChanged events
 * show or hide the check item. Tapping the check item passes the view model's selectedTime to the
 * listener's activity. setting must be assigned before the view is created, since onViewCreated
 * reads it; with openCalendarListener null, back and check do nothing.
 */
package com.android.planday.calendarpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.calendarpicker.R
import com.android.calendarpicker.databinding.CalendarPickerFragmentLayoutBinding
import com.android.planday.calendarpicker.view.CalendarSetting
import com.android.planday.calendarpicker.view.newDatePickerFragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.observeDataEvent
import com.dorvofen.ui.base.viewbinding.viewBinding
import org.koin.android.ext.android.getKoinScope
import planday.features.absence.OpenCalendarFragmentListener

class SelectDateFragment : Fragment() {

    /**
     * Resolved once on first access, so the child picker and the dataChanged observer share the
     * same instance.
     */
    private val viewModel: SelectDateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val binding: CalendarPickerFragmentLayoutBinding by viewBinding(CalendarPickerFragmentLayoutBinding::bind)

    var setting: CalendarSetting by FragmentArgumentDelegate()

    var openCalendarListener: OpenCalendarFragmentListener? = null

    private var menuCheckItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.calendar_picker_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nonNullBinding = binding

        nonNullBinding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back_blue)
            setNavigationOnClickListener {
                // Back goes through the listener's activity, so a null listener leaves this button
                // without effect.
                openCalendarListener?.activity?.onBackPressed()
            }

            inflateMenu(R.menu.menu_single_check)
            menuCheckItem = menu?.findItem(R.id.menu_check)
            setOnMenuItemClickListener(menuItemClickListener)
            // The check item starts hidden and disabled until the view model reports a change.
            menuCheckItem?.isVisible = false
            menuCheckItem?.isEnabled = false
        }

        val childFragment = childFragmentManager.beginTransaction()
        val setting = setting
        val fragment = newDatePickerFragment(setting, viewModel)
        // replace rather than add, so re-creating the view leaves one picker in the container
        // instead of stacking them.
        childFragment.replace(R.id.fragmentCalendarDatePickerFragment, fragment, null)
        childFragment.commit()

        // Tied to viewLifecycleOwner so the observer ends with the view; each event's boolean sets
        // both visibility and enabled state.
        viewModel.dataChanged.observeDataEvent(viewLifecycleOwner) {
            menuCheckItem?.isVisible = it
            menuCheckItem?.isEnabled = it
        }
    }

    private val menuItemClickListener = Toolbar.OnMenuItemClickListener { menuItem ->
        when(menuItem?.itemId) {
            R.id.menu_check -> {
                val selectedTimeResult = viewModel.selectedTime
                // With no selection the tap is still consumed (returns true), but nothing is
                // forwarded.
                if (selectedTimeResult != null) {
                    openCalendarListener?.activity?.selectTimeResultAndGoBackToSelectAccountFragment(
                        selectedTimeResult
                    )
                }

                return@OnMenuItemClickListener true
            }
        }

        // Any other item id returns false, leaving the click unhandled.
        return@OnMenuItemClickListener false
    }

    companion object {
    }
}
