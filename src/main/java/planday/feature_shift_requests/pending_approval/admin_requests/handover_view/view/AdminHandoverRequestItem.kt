/*
 * Shows one handover request awaiting admin approval as a Groupie list row: the shift's date and
 * time, its source and department, the employee handing it over and the colleague receiving it,
 * each with an avatar. Groupie inflates the layout, builds the binding through
 * initializeViewBinding and then calls bind to fill it. Rows are matched by request id, and
 * tapping the card reports that id.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.Avatar
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.ItemAdminHandoverRequestBinding
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminHandoverRequestItemViewData

class AdminHandoverRequestItem(
    private val viewData: AdminHandoverRequestItemViewData,
    private val selectAdminRequestListener: (Long) -> Unit
) : BindableItem<ItemAdminHandoverRequestBinding>() {

    override fun getLayout(): Int = R.layout.item_admin_handover_request

    /**
     * Only the request id is compared, so a row whose other fields changed still counts as the
     * same item.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is AdminHandoverRequestItem && viewData.id == other.viewData.id

    override fun initializeViewBinding(view: View): ItemAdminHandoverRequestBinding =
        ItemAdminHandoverRequestBinding.bind(view)

    override fun bind(viewBinding: ItemAdminHandoverRequestBinding, position: Int) {
        // Both texts are resolved with the row's context at bind time.
        viewBinding.title.text = viewData.titleText.resolveIn(viewBinding.context)
        viewBinding.subTitle.text = viewData.subTitleText.resolveIn(viewBinding.context)
        viewBinding.colleagueName.text = viewData.handoverToFullName

        viewBinding.secondaryLine.text = viewData.sourceAndDepartmentName

        viewBinding.date.text = viewData.openingDate
        viewBinding.dayOfMonth.text = viewData.dayOfMonth
        viewBinding.weekDay.text = viewData.weekDay
        viewBinding.timeSlot.text = viewData.timeSlot

        viewBinding.userAvatar.createAvatarBuilder().apply {
            setEmployeeId(viewData.employeeId)
            setFullName(viewData.employeeName)
        }.build(viewBinding.context)


        // The colleague avatar uses the same name that colleagueName shows.
        viewBinding.colleagueAvatar.createAvatarBuilder().apply {
            setEmployeeId(viewData.handoverToId)
            setFullName(viewData.handoverToFullName)
        }.build(viewBinding.context)

        // Each bind replaces the listener, so a recycled view reports the id of the request it now
        // shows.
        viewBinding.cardView.setOnClickListener {
            selectAdminRequestListener.invoke(viewData.id)
        }
    }
}
