/*
 * Shows one contract as a Groupie list row with its title and subtitle, and reports taps to the
 * given dispatcher.
 */
package planday.features.documents.view.model

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import planday.features.documents.R
import planday.features.documents.databinding.TableItemContractBinding

import unnamed.ContractClickDispatcher

class ContractItem(val item: ContractViewData, val clickListener: ContractClickDispatcher)
    : BindableItem<TableItemContractBinding>() {
    override fun getLayout(): Int = R.layout.table_item_contract

    /**
     * Rows count as the same entry when contract ids match, so diffing updates a changed contract
     * in place rather than removing and inserting it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ContractItem && this.item.id == other.item.id

    /**
     * Content equality compares the contract data, so a changed contract is rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is ContractItem && this.item == other.item

    override fun bind(viewBinding: TableItemContractBinding, position: Int) {
        viewBinding.title.text = item.title
        viewBinding.subtitle.text = item.subtitle
        // The dispatcher receives this item, so the receiver reads item to learn which contract
        // was tapped.
        viewBinding.root.setOnClickListener { clickListener(this@ContractItem) }
    }

    override fun initializeViewBinding(view: View): TableItemContractBinding = TableItemContractBinding.bind(view)
}
