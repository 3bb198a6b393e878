/*
 * Shows one pending personal handover request as a Groupie list row. bind copies prepared text,
 * visibility flags and avatar data from the view data onto the generated binding, and a tap on the
 * card hands that same view data back to the listener passed in at construction.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.Avatar
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.ItemPersonalHandoverRequestBinding
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalHandoverRequestItemViewData

class PersonalHandoverRequestItem(
        private val viewData: PersonalHandoverRequestItemViewData,
        private val selectPersonalRequestListener: (PersonalHandoverRequestItemViewData) -> Unit
) : BindableItem<ItemPersonalHandoverRequestBinding>() {

    override fun getLayout(): Int = R.layout.item_personal_handover_request

    /**
     * Row identity is the request id alone, so when the list is refreshed, a row keeps its place
     * if its id matches.
     */
    override fun isSameAs(other: Item<*>): Boolean =
            other is PersonalHandoverRequestItem && viewData.id == other.viewData.id

    override fun bind(viewBinding: ItemPersonalHandoverRequestBinding, position: Int) {
        with(viewBinding) {
            // Title and subtitle are resolved against the row's context at bind time, not stored
            // as plain text.
            title.text = viewData.titleText.resolveIn(context)

            subTitle.text = viewData.subTitleText.resolveIn(context)

            colleagueName.text = viewData.fullPersonalName

            shiftState.setVisible(viewData.showShiftState)

            secondaryLine.text = viewData.sourceAndDepartmentName

            date.text = viewData.openingDate

            dayOfMonth.text = viewData.dayOfMonth
            weekDay.text = viewData.weekDay
            timeSlot.text = viewData.timeSlot

            // The user avatar gets one full name, while the colleague avatar below is built from
            // separate first and last names.
            userAvatar.createAvatarBuilder().apply {
                setEmployeeId(viewData.employeeId)
                setFullName(viewData.employeeName)
            }.build(context)

            colleagueAvatar.createAvatarBuilder().apply {
                setEmployeeId(viewData.personalId)
                setFirstName(viewData.personalFirstName)
                setLastName(viewData.personalLastName)
            }.build(context)

            // The click listener is set again on every bind, so a recycled card always reports the
            // view data from its latest bind.
            cardView.setOnClickListener {
                selectPersonalRequestListener(viewData)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemPersonalHandoverRequestBinding =
            ItemPersonalHandoverRequestBinding.bind(view)
}
