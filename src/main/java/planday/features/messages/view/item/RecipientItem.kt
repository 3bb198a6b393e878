/*
 * Row showing one recipient's name. It does not override isSameAs, so Groupie's default item
 * identity applies.
 */
package planday.features.messages.view.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.ItemRecipientBinding
import planday.features.messages.viewmodel.viewdata.RecipientViewData

internal class RecipientItem(private val item: RecipientViewData) : BindableItem<ItemRecipientBinding>() {

    override fun getLayout(): Int = R.layout.item_recipient

    override fun bind(viewBinding: ItemRecipientBinding, position: Int) {
        viewBinding.recipientName.text = item.name
    }

    override fun initializeViewBinding(view: View): ItemRecipientBinding = ItemRecipientBinding.bind(view)
}
