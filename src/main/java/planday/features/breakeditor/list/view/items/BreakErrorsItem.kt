/*
 * Shows the break-list validation errors as one HTML-formatted text row. The item turns the errors
 * text into a string using the row's context at bind time. Groupie's diffing treats any two such
 * items as the same row, so the row is re-bound only when the errors text differs.
 */
package planday.features.breakeditor.list.view.items

import android.text.Html
import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewBreakErrorsBinding
import planday.features.breakeditor.list.viewmodel.data.BreakErrorsViewData

internal class BreakErrorsItem(
    val viewData: BreakErrorsViewData
) : BindableItem<ItemViewBreakErrorsBinding>() {
    override fun getLayout() = R.layout.item_view_break_errors

    /**
     * Content equality depends only on the errors text, and an item of any other type never
     * matches.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        if ((other is BreakErrorsItem)) {
            return viewData.errors == other.viewData.errors
        }
        return false
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>) = BreakErrorsItem::class.java == other.javaClass

    override fun bind(viewBinding: ItemViewBreakErrorsBinding, position: Int) {
        viewBinding.breakErrorsDescription.text = Html.fromHtml(
            viewData.errors.resolveIn(viewBinding.context),
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    override fun initializeViewBinding(view: View): ItemViewBreakErrorsBinding = ItemViewBreakErrorsBinding.bind(view)
}
