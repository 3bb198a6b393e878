/*
 * Groupie item that draws one page of hours: a swipe-to-refresh, a list of shifts, and two
 * progress views for approved shifts and approved time. bind first resets the views and wires
 * refresh to viewModel.refreshRange. Only when page data, departments and positions are all
 * present does it go further. It rewrites each shift's departmentInfo label, counts approved
 * shifts, and fills the adapter in reverse order. It also tells the view model whenever page
 * scrolling crosses the height of the first shift row. unbind resets the views so a recycled
 * holder starts blank.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.FragmentYourHourPageBinding
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourShift
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils.DateUtils
import com.dorvofen.ui.base.viewbinding.bindingContext
import com.dorvofen.ui.utils.CalendarUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.jvm.internal.Ref

class YourHoursPageView(
    private val viewModel: YourHoursContainerViewModel,
    val yourHoursPageViewData: YourHoursPageViewData
) : BindableItem<FragmentYourHourPageBinding>() {

    /**
     * The page id becomes the item id, so Groupie diffing matches pages by id.
     */
    override fun getId(): Long = yourHoursPageViewData.id.toLong()

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun getLayout(): Int {
        return R.layout.fragment_your_hour_page
    }


    override fun initializeViewBinding(view: View): FragmentYourHourPageBinding {
        return FragmentYourHourPageBinding.bind(view)
    }

    /**
     * This adapter is created anew on every bind, before resetViews, which clears it.
     */
    private lateinit var shiftsAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Content equality uses the data class equals of the page data. The cast assumes the other
     * item is also a YourHoursPageView.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        yourHoursPageViewData == (other as YourHoursPageView).yourHoursPageViewData

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<FragmentYourHourPageBinding>) {
        super.unbind(viewHolder)
        resetViews(viewHolder.binding)
    }

    override fun bind(viewBinding: FragmentYourHourPageBinding, position: Int) {
        val swipeRefresh = viewBinding.swipeRefreshLayout
        val recyclerView = viewBinding.yourHourPageRecyclerViewShifts
        shiftsAdapter = GroupAdapter()
        // Resetting first keeps values from the page this holder showed before off the screen.
        resetViews(viewBinding)

        with(yourHoursPageViewData) {
            swipeRefresh.isRefreshing = loading
            swipeRefresh.setColorSchemeResources(R.color.blue_50)
            swipeRefresh.setOnRefreshListener { viewModel.refreshRange() }
            viewBinding.bindingContext()
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // Nested scrolling is turned off so the outer scroll view, which carries the
                // scroll listener below, handles scrolling.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                adapter = shiftsAdapter
            }
            // If any of the three is missing, the page keeps the "-" placeholders and only the
            // refresh state is shown.
            if (departments == null || yourHourPageData == null || positions == null)
                return
            // These holders carry the first row's height and the last reported top state between
            // the two listeners below.
            val positionHeight = Ref.IntRef()
            val isScrolledToTop = Ref.BooleanRef()
            // This listener runs once and removes itself on the first layout pass, after measuring
            // row 0. If row 0 is not laid out by then, the height stays 0, and scrolledToTop is
            // then always false.
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.yourHourPageRecyclerViewShifts.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    viewBinding.yourHourPageRecyclerViewShifts.layoutManager?.findViewByPosition(DEFAULT_INDEX)?.let {
                        positionHeight.element = it.height
                    }
                }
            })
            // Only changes are forwarded. With a row height of 120, scrollY 50 reports true once,
            // and a later scrollY 130 reports false once.
            viewBinding.yourHourPageScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val scrolledToTop = scrollY < positionHeight.element
                if (isScrolledToTop.element != scrolledToTop) {
                    isScrolledToTop.element = scrolledToTop
                    viewModel.setPageScrolledToTop(scrolledToTop)
                }
            }
            val context = viewBinding.bindingContext()
            viewBinding.apply {
                val shiftsProgressView = yourHourPageShiftsView
                val hoursProgressView = yourHourPageHoursView

                var total = 0
                var approved = 0
                var approvedDuration = "0"
                var totalExpectedDuration = "0"


                // When shifts is null, the adapter is cleared, and the counts stay at 0 and the
                // durations at "0".
                yourHourPageData.shifts?.let { shiftList ->
                    total = shiftList.size
                    approvedDuration = yourHourPageData.approvedDuration
                    totalExpectedDuration = yourHourPageData.totalExpectedDuration
                    shiftList.forEach {
                        // The department name from the map is used only when departments were
                        // fetched and the id is found. Otherwise the shift's own departmentInfo is
                        // used.
                        val departmentInfo = if (yourHourPageData.isDepartmentFetched) {
                            val department = departments[it.departmentId.toLong()]
                            if (department != null) department.name else it.departmentInfo
                        } else {
                            it.departmentInfo
                        }
                        // The position name is appended if the position is found, otherwise the
                        // role name, otherwise the OnDuty string. A comma is added only when the
                        // label is not empty. The contains check matters because departmentInfo is
                        // changed in place, so a later bind of the same shifts would otherwise
                        // append the name again. For example, "Kitchen" with position "Chef"
                        // becomes "Kitchen, Chef", and a second pass leaves it unchanged.
                        val position = positions[it.positionId.toLong()]
                        if (position == null) {
                            if (it.roleName == null) {
                                val onDuty = context.getString(R.string.OnDuty)
                                it.departmentInfo = if (departmentInfo.contains(onDuty)) {
                                    departmentInfo
                                } else {
                                    if (departmentInfo.isEmpty()) {
                                        context.getString(R.string.OnDuty)
                                    } else {
                                        "$departmentInfo, ${context.getString(R.string.OnDuty)}"
                                    }
                                }
                            } else {
                                it.departmentInfo = if (departmentInfo.contains(it.roleName)) {
                                    departmentInfo
                                } else {
                                    if (departmentInfo.isEmpty()) {
                                        it.roleName
                                    } else {
                                        "$departmentInfo, ${it.roleName}"
                                    }
                                }
                            }

                        } else {
                            it.departmentInfo = if (departmentInfo.contains(position.name)) {
                                departmentInfo
                            } else {
                                if (departmentInfo.isEmpty()) {
                                    position.name
                                } else {
                                    "$departmentInfo, ${position.name}"
                                }
                            }
                        }
                        // A null approved counts as not approved.
                        if (it.approved == true) {
                            approved++
                        }

                    }

                    // Shifts are listed in reverse order; each item gets the shift listed before it.
                    val reversedShifts = ArrayList(shiftList)
                    // Reversing a copy leaves the page data's own list order untouched. The first
                    // reversed item gets a null previousShift.
                    reversedShifts.reverse()
                    shiftsAdapter.addAll(
                        reversedShifts.mapIndexed { index, yourHourShift ->
                            val previousShift: YourHourShift? = reversedShifts.getOrNull(index - 1)
                            YourHoursShiftItem(
                                previousShift,
                                yourHourShift
                            ) { _, shift -> viewModel.onShiftClicked(shift) }
                        }
                    )
                } ?: shiftsAdapter.clear()

                shiftsProgressView.setValue(approved.toString())
                shiftsProgressView.setTotal(total.toString())
                // The percentage is truncated. For example, 3 approved of 7 gives 42, and 0 shifts
                // gives 0.
                shiftsProgressView.setProgress(
                    if (total == 0) 0 else (approved.toDouble() * 100 / total.toDouble()).toInt()
                )

                hoursProgressView.setValue(DateUtils.convertToHour(context, approvedDuration))
                hoursProgressView.setTotal(DateUtils.convertToHour(context, totalExpectedDuration))
                // Durations are compared in minutes. For example, 450 approved of 600 expected
                // gives 75, and 0 expected gives 0.
                val approvedMinutes = CalendarUtils.parseDurationToMinutes(approvedDuration).toDouble()
                val expectedMinutes = CalendarUtils.parseDurationToMinutes(totalExpectedDuration).toDouble()
                hoursProgressView.setProgress(
                    if (expectedMinutes == 0.0) 0 else (approvedMinutes * 100 / expectedMinutes).toInt()
                )

            }
            shiftsAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Sets both progress views to "-" and " / -" at 0 progress, empties the shift list, and stops
     * the refresh spinner.
     */
    private fun resetViews(binding: FragmentYourHourPageBinding) {
        shiftsAdapter.clear()
        val shiftsProgressView = binding.yourHourPageShiftsView
        val hoursProgressView = binding.yourHourPageHoursView
        val swipeRefresh = binding.swipeRefreshLayout
        shiftsProgressView.apply {
            valueView?.text = "-"
            sumView?.text = " / -"
            progressBar?.progress = 0
        }
        hoursProgressView.apply {
            valueView?.text = "-"
            sumView?.text = " / -"
            progressBar?.progress = 0
        }
        swipeRefresh.isRefreshing = false
        shiftsAdapter.notifyDataSetChanged()
    }
}
