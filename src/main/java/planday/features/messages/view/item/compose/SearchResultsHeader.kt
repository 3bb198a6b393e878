/*
 * Displays a search results heading. Its text comes from the mutable headerText property, not from
 * the constructor.
 */
package planday.features.messages.view.item.compose

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.SearchResultHeaderItemBinding

class SearchResultsHeader() : BindableItem<SearchResultHeaderItemBinding>() {

    var headerText: String? = null

    override fun getLayout(): Int = R.layout.search_result_header_item

    override fun bind(viewBinding: SearchResultHeaderItemBinding, position: Int) {
        // Reads headerText at bind time, so a value assigned later shows only on the next bind.
        // Null leaves the TextView empty.
        viewBinding.headerTv.text = headerText
    }

    override fun isSameAs(other: Item<*>) =
        if (other is SearchResultsHeader) headerText == other.headerText
        else false

    override fun initializeViewBinding(view: View): SearchResultHeaderItemBinding =
        SearchResultHeaderItemBinding.bind(view)
}
