/*
 * A Groupie list row for an absence request that has already been handled, showing its date range,
 * its cost with account, and its status text in a status colour. Groupie calls getLayout and
 * initializeViewBinding to create the view, calls bind to fill it, and uses isSameAs to tell
 * whether two items stand for the same row.
 */
package planday.features.absence.view.item

import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemAbsenceHandledRequestBinding
import com.dorvofen.ui.utils.extensions.setPdText
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.dorvofen.ui.utils.extensions.setPdTextColor
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.AbsenceRequestModelViewData

class AbsenceAccountHandledRequestItem(
    val viewData: AbsenceRequestModelViewData
) : BindableItem<ItemAbsenceHandledRequestBinding>() {

    override fun getLayout() = R.layout.item_absence_handled_request

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match on request id alone, so a changed status for the same request is treated as
        // the same row, not a removal and an insert.
        return other is AbsenceAccountHandledRequestItem && viewData.requestId == other.viewData.requestId
    }

    override fun bind(viewBinding: ItemAbsenceHandledRequestBinding, position: Int) {
        viewBinding.requestPeriodTv.text = viewData.requestedRange
        viewBinding.requestCostTv.setPdTextBuilder(viewData.costAndAccount)
        // Status text and colour are both written on every bind, so a recycled view never keeps
        // the colour of the status it showed before.
        viewBinding.requestStatusTv.setPdText(viewData.requestStatus)
        viewBinding.requestStatusTv.setPdTextColor(viewData.requestStatusColor)
    }

    override fun initializeViewBinding(view: View): ItemAbsenceHandledRequestBinding {
        return ItemAbsenceHandledRequestBinding.bind(view)
    }
}
