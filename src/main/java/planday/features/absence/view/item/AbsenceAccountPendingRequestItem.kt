/*
 * A Groupie list row for a pending absence request, showing its date range and its cost with
 * account. It also has a delete icon that passes the request id to the callback it was given.
 * Unlike handled rows, it shows no status and takes a (Long) -> Unit callback rather than a view
 * listener.
 */
package planday.features.absence.view.item

import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemAbsencePendingRequestBinding
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.AbsenceRequestModelViewData

class AbsenceAccountPendingRequestItem(
    val absenceRequest: AbsenceRequestModelViewData,
    private val requestClickListener: (Long) -> Unit
) : BindableItem<ItemAbsencePendingRequestBinding>() {

    override fun getLayout() = R.layout.item_absence_pending_request

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match on request id only, so the same pending request keeps its row across list
        // updates.
        return other is AbsenceAccountPendingRequestItem && absenceRequest.requestId == other.absenceRequest.requestId
    }

    override fun bind(viewBinding: ItemAbsencePendingRequestBinding, position: Int) {
        // Only the range and the cost are written here. The delete icon's listener below captures
        // this item's request id.
        viewBinding.requestPeriodTv.text = absenceRequest.requestedRange
        viewBinding.requestCostTv.setPdTextBuilder(absenceRequest.costAndAccount)
        // The delete callback gets this request's id, and it is set again on every bind.
        viewBinding.deleteRequestIv.setOnClickListener {
            requestClickListener.invoke(absenceRequest.requestId)
        }
    }

    override fun initializeViewBinding(view: View): ItemAbsencePendingRequestBinding {
        return ItemAbsencePendingRequestBinding.bind(view)
    }
}
