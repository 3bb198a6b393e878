/*
 * Displays the fixed no-matches layout for a search and binds no data.
 */
package planday.features.messages.view.item.compose

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.SearchNoMatchesBinding

class SearchEmptyStateItem : BindableItem<SearchNoMatchesBinding>() {

    override fun getLayout(): Int = R.layout.search_no_matches

    /**
     * Returns true for any other item of any type, so diffing treats this item as the same as
     * whatever it is compared with.
     */
    override fun isSameAs(other: Item<*>) = true

    override fun bind(viewBinding: SearchNoMatchesBinding, position: Int) {
        // Do nothing...
    }

    override fun initializeViewBinding(view: View): SearchNoMatchesBinding =
        SearchNoMatchesBinding.bind(view)
}
