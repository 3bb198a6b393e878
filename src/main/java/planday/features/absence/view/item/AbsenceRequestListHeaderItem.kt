/*
 * A Groupie row that shows one line of heading text above a list of absence requests.
 */
package planday.features.absence.view.item

import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemActivityRequestListHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class AbsenceRequestListHeaderItem(
    val text: String
) : BindableItem<ItemActivityRequestListHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_activity_request_list_header

    /**
     * Headers match on their text, so two headers with the same wording are treated as one row,
     * and changed wording replaces the row.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        (other is AbsenceRequestListHeaderItem) && text == other.text

    override fun bind(viewBinding: ItemActivityRequestListHeaderBinding, position: Int) {
        viewBinding.listHeaderTv.text = text
    }

    override fun initializeViewBinding(view: View): ItemActivityRequestListHeaderBinding {
        return ItemActivityRequestListHeaderBinding.bind(view)
    }
}
