/*
 * Renders one RequestsViewData as a Groupie list row. The adapter inflates the layout and binds it
 * through ViewRequestsItemBinding, and the row is filled with the title, a colour swatch and the
 * count. Tapping the row passes the underlying RequestActionEntity to the callback given at
 * construction.
 */
package planday.features.requests.list.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.features.requests.R
import planday.features.requests.RequestsViewData
import planday.features.requests.databinding.ViewRequestsItemBinding

class RequestItem(
    private val requestsViewData: RequestsViewData,
    private val onClickListener: (RequestActionEntity) -> Unit
) : BindableItem<ViewRequestsItemBinding>() {

    override fun getLayout() = R.layout.view_requests_item

    /**
     * Rows with the same actionType count as the same item when the adapter diffs. The other item
     * must be a RequestItem, or the cast throws.
     */
    override fun isSameAs(other: Item<*>) = requestsViewData.original.actionType ==
            (other as RequestItem).requestsViewData.original.actionType

    override fun bind(viewBinding: ViewRequestsItemBinding, position: Int) {
        with(viewBinding) {
            // The title is also set as the container's content description, so accessibility
            // services announce the same text.
            containerLayout.contentDescription =
                requestsViewData.title.resolveIn(context)

            requestColor.setImageDrawable(
                ColorDrawable(
                    requestsViewData.color.resolve(context)
                )
            )
            requestName.text = requestsViewData.title.resolveIn(context)
            requestCount.text = requestsViewData.count

            root.setOnClickListener { onClickListener(requestsViewData.original) }
        }
    }

    override fun initializeViewBinding(view: View): ViewRequestsItemBinding {
        return ViewRequestsItemBinding.bind(view)
    }
}
