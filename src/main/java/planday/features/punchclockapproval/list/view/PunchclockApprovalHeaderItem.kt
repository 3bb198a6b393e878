/*
 * Binds one date header row of the approval list, showing the header's date and year text. It also
 * implements StickyItem, and the fragment puts it into its StickyAdapter alongside the entry rows.
 */
package planday.features.punchclockapproval.list.view

import android.view.View
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.custom.stickyheader.StickyItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.databinding.ItemPunchclockApprovalHeaderBinding

internal class PunchclockApprovalHeaderItem(val viewData: PunchclockApprovalItemHeaderViewData) :
    BindableItem<ItemPunchclockApprovalHeaderBinding>(), StickyItem {

    override fun getLayout(): Int = R.layout.item_punchclock_approval_header

    /**
     * Groupie matches an old and a new header by headerId alone, so a header whose date or year
     * text changed counts as the same row and is rebound in place.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        viewData.headerId == (other as? PunchclockApprovalHeaderItem)?.viewData?.headerId

    override fun bind(viewBinding: ItemPunchclockApprovalHeaderBinding, position: Int) {
        viewBinding.apply {
            container.outlineProvider = CustomOutline(0.5f)
            date.text = viewData.headerDate
            year.text = viewData.headerYear
        }
    }

    override fun initializeViewBinding(view: View) = ItemPunchclockApprovalHeaderBinding.bind(view)
}
