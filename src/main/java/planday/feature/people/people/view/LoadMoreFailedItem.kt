/*
 * Groupie list row shown when loading more entries fails; its try-again text calls the supplied
 * tryAgainClicks callback, so the owner decides what retrying does.
 */
package planday.feature.people.people.view

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemLoadMoreFailedBinding

class LoadMoreFailedItem(
    val tryAgainClicks: () -> Unit
) : BindableItem<ItemLoadMoreFailedBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_load_more_failed
    }

    override fun bind(
        viewBinding: ItemLoadMoreFailedBinding,
        position: Int
    ) {
        // Set on every bind, so a recycled view gets this item's callback and not a previous
        // item's.
        viewBinding.tryAgainTextView.setOnClickListener { tryAgainClicks() }
    }

    override fun initializeViewBinding(view: View): ItemLoadMoreFailedBinding {
        return ItemLoadMoreFailedBinding.bind(view)
    }
}
