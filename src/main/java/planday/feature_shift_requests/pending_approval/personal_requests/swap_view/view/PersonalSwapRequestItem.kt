/*
 * Renders one pending personal swap request as a Groupie list row, with the requester's shift and
 * the shift offered in exchange shown side by side. Groupie inflates the layout from getLayout and
 * wraps it with initializeViewBinding, then calls bind each time the row is shown. bind copies
 * preformatted strings from the view data into the two parallel halves and builds both avatars.
 * Tapping the row passes the same view data back through the listener given to the constructor.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.ItemPersonalSwapRequestBinding
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalSwapRequestItemViewData

class PersonalSwapRequestItem(
    private val viewData: PersonalSwapRequestItemViewData,
    private val selectPersonalRequestListener: (PersonalSwapRequestItemViewData) -> Unit
): BindableItem<ItemPersonalSwapRequestBinding>() {
    override fun getLayout() = R.layout.item_personal_swap_request

    /**
     * Row identity for diffing rests only on viewData.id, so a new item with the same id is
     * treated as the same row and rebound rather than replaced.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        (other as? PersonalSwapRequestItem)?.viewData?.id == viewData.id

    override fun initializeViewBinding(view: View) = ItemPersonalSwapRequestBinding.bind(view)

    override fun bind(viewBinding: ItemPersonalSwapRequestBinding, position: Int) {
        with(viewBinding) {
            subTitle.text = viewData.subTitleText.resolveIn(context)
            shiftState.setVisible(viewData.showShiftState)
            // original data
            secondaryLine.text = viewData.sourceAndDepartmentName
            date.text = viewData.openingDate
            dayOfMonth.text = viewData.dayOfMonth
            weekDay.text = viewData.weekDay
            timeSlot.text = viewData.timeSlot
            // Each avatar gets a fresh builder set up with id and name before build, so a recycled
            // view is redrawn for this row's employee.
            userAvatar.createAvatarBuilder().apply {
                setEmployeeId(viewData.employeeId)
                setFullName(viewData.employeeName)
            }.build(context)
            // swap data
            swapSecondaryLine.text = viewData.sourceAndDepartmentNameSwap
            swapDate.text = viewData.openingDateSwap
            swapDayOfMonth.text = viewData.dayOfMonthSwap
            swapWeekDay.text = viewData.weekDaySwap
            swapTimeSlot.text = viewData.timeSlotSwap
            swapUserAvatar.createAvatarBuilder().apply {
                setEmployeeId(viewData.employeeIdSwap)
                setFullName(viewData.employeeNameSwap)
            }.build(context)
            // The listener is set again on every bind and captures this item's viewData, so a
            // recycled view reports the row it now shows.
            root.setOnClickListener { selectPersonalRequestListener(viewData) }
        }
    }
}
