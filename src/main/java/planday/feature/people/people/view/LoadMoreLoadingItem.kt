/*
 * Groupie list row with a static loading layout, shown while more entries load.
 */
package planday.feature.people.people.view

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemLoadMoreLoadingBinding

class LoadMoreLoadingItem : BindableItem<ItemLoadMoreLoadingBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_load_more_loading
    }

    /**
     * There is no data to bind, so bind does nothing and the inflated layout is shown as it is.
     */
    override fun bind(viewBinding: ItemLoadMoreLoadingBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ItemLoadMoreLoadingBinding {
        return ItemLoadMoreLoadingBinding.bind(view)
    }
}
