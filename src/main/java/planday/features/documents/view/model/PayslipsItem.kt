/*
 * Groupie row that shows one payslip's title and subtitle and hands the payslip to the given
 * listener when its container is tapped. The layout comes from getLayout, and
 * initializeViewBinding binds that view before bind fills it.
 */
package planday.features.documents.view.model

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.documents.R
import planday.features.documents.databinding.TableItemPayslipsBinding

class PayslipsItem(
    val item: PayslipsViewData,
    val clicksListener: (PayslipsViewData) -> Unit
) : BindableItem<TableItemPayslipsBinding>() {
    /**
     * Items count as the same row when their payslip ids match; the cast throws ClassCastException
     * if other is not a PayslipsItem.
     */
    override fun isSameAs(other: Item<*>) =
        item.id == (other as PayslipsItem).item.id

    override fun bind(viewBinding: TableItemPayslipsBinding, position: Int) {
        viewBinding.apply {
            title.text = item.title
            subtitle.text = item.subtitle
            // The click always reports the payslip held by this item, not one looked up by
            // position.
            container.setOnClickListener { clicksListener(item) }
        }
    }

    override fun getLayout(): Int = R.layout.table_item_payslips
    override fun initializeViewBinding(view: View): TableItemPayslipsBinding =
        TableItemPayslipsBinding.bind(view)
}
