/*
 * Shows one pending swap request in an admin's list as a card with two shift blocks: the
 * requester's shift first, then the offered swap shift, each with its own avatar. Groupie matches
 * rows by the request id. Bind copies every field from the view data into the inflated layout, and
 * a card tap passes that id to the listener.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.ItemAdminSwapRequestBinding
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminSwapRequestItemViewData

internal class AdminSwapRequestItem(
    val viewData: AdminSwapRequestItemViewData,
    val selectAdminRequestListener: (Long) -> Unit,
) : BindableItem<ItemAdminSwapRequestBinding>() {
    override fun getLayout(): Int =
        R.layout.item_admin_swap_request

    /**
     * Only ids are compared, so two items for the same request count as the same row even if their
     * text differs.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is AdminSwapRequestItem && viewData.id == other.viewData.id

    override fun bind(viewBinding: ItemAdminSwapRequestBinding, position: Int) {
        with(viewBinding) {
            subTitle.text = viewData.subTitleText.resolveIn(root.context)
            secondaryLine.text = viewData.sourceAndDepartmentName
            date.text = viewData.openingDate

            dayOfMonth.text = viewData.dayOfMonth
            weekDay.text = viewData.weekDay
            timeSlot.text = viewData.timeSlot

            userAvatar.createAvatarBuilder().apply {
                setEmployeeId(viewData.employeeId)
                setFullName(viewData.employeeName)
            }.build(root.context)

            // The Swap fields fill the lower block, which shows the counterpart's shift.
            swapSecondaryLine.text = viewData.sourceAndDepartmentNameSwap
            swapDate.text = viewData.openingDateSwap
            swapDayOfMonth.text = viewData.dayOfMonthSwap
            swapWeekDay.text = viewData.weekDaySwap
            swapTimeSlot.text = viewData.timeSlotSwap

            // Built like the requester's avatar, but from the counterpart's id and name.
            swapUserAvatar.createAvatarBuilder().apply {
                setEmployeeId(viewData.employeeIdSwap)
                setFullName(viewData.employeeNameSwap)
            }.build(root.context)

            // Set on every bind, so a recycled card dispatches the request it currently shows.
            cardView.setOnClickListener { selectAdminRequestListener.invoke(viewData.id) }
        }
    }

    override fun initializeViewBinding(view: View) =
        ItemAdminSwapRequestBinding.bind(view)
}
