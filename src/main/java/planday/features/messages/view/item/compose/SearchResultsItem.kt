/*
 * Displays one search result row, which is either a recipient with an avatar or another entry
 * shown by name only. bind decides which by checking whether viewData is a SearchRecipientViewData
 * and shows or hides the avatar views to match. It sends row clicks to a SearchResultClickListener
 * that is given this item, which also exposes the view model.
 */
package planday.features.messages.view.item.compose

import android.view.View
import androidx.core.view.isVisible
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.Avatar
import com.dorvofen.ui.utils.newBuilder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.SearchResultItemBinding
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.viewdata.SearchRecipientViewData
import planday.features.messages.viewmodel.viewdata.SearchResultItemViewData
import unnamed.SearchResultClickListener

class SearchResultsItem(
    val viewModel: ComposeMessageViewModel,
    val viewData: SearchResultItemViewData
) : BindableItem<SearchResultItemBinding>() {

    override fun getLayout(): Int = R.layout.search_result_item

    /**
     * Two results count as the same when the strings built by appending id to name match. For
     * example, name "Ann" with id 12 gives "Ann12".
     */
    override fun isSameAs(other: Item<*>) =
        if (other is SearchResultsItem) {
            (viewData.name + viewData.id == other.viewData.name + other.viewData.id)
        } else false

    override fun bind(viewBinding: SearchResultItemBinding, position: Int) {
        val isRecipient = viewData is SearchRecipientViewData
        viewBinding.avatarLayout.isVisible = isRecipient
        viewBinding.recipientAvatarPlaceholderTv.isVisible = isRecipient
        viewBinding.recipientNameTv.text = viewData.name
        viewBinding.root.setOnClickListener(SearchResultClickListener(this))

        // The avatar is built only for recipients. Other results keep their avatar views hidden
        // and skip this builder.
        if (isRecipient) viewBinding.recipientAvatarIv.newBuilder()
            .setPlaceHolder(viewBinding.recipientAvatarPlaceholderTv)
            .setFullName((viewData as SearchRecipientViewData).name)
            .setEmployeeId((viewData as SearchRecipientViewData).id)
            .build(viewBinding.context)
    }

    override fun initializeViewBinding(view: View): SearchResultItemBinding =
        SearchResultItemBinding.bind(view)
}
