/*
 * Shows one registration row with its date and a cost whose text and colour come from the view
 * data. The date string is also what ties a row to its earlier version when the list is diffed.
 */
package planday.features.absence.view.item

import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemRequestRegistrationBinding
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.dorvofen.ui.utils.extensions.setPdTextColor
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.RequestRegistrationViewData

class RequestRegistrationItem(val requestRegistration: RequestRegistrationViewData) :
    BindableItem<ItemRequestRegistrationBinding>() {
    override fun getLayout() = R.layout.item_request_registration

    /**
     * Keyed by the date string alone, so two registrations on the same date count as one item to
     * the differ.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is RequestRegistrationItem &&
            other.requestRegistration.date == requestRegistration.date
    }

    override fun bind(viewBinding: ItemRequestRegistrationBinding, position: Int) {
        viewBinding.run {
            requestRegistrationDateTv.text = requestRegistration.date
            requestRegistrationCostTv.setPdTextBuilder(requestRegistration.cost)
            requestRegistrationCostTv.setPdTextColor(requestRegistration.costColor)
        }
    }

    override fun initializeViewBinding(view: View) = ItemRequestRegistrationBinding.bind(view)
}
