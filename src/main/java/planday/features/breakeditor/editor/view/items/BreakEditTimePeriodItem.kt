/*
 * Base for the break period rows: subclasses supply title, value text, border and enabled flag,
 * while this class fixes the layout, pushes those values into the row view on bind and, on tap,
 * hands the item's view data to the click listener.
 */
package planday.features.breakeditor.editor.view.items

import android.content.Context
import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewEditBreakPeriodBinding
import planday.features.breakeditor.editor.viewmodel.data.BreakEditorViewData

internal abstract class BreakEditTimePeriodItem<T : BreakEditorViewData>(
    val viewData: BreakEditorViewData,
    val clickListener: (viewData: T) -> Unit,
) : BindableItem<ItemViewEditBreakPeriodBinding>() {

    protected abstract val isBottomBorderVisible: Boolean

    abstract fun getValue(): String

    abstract fun getTitle(context: Context): String

    protected open val isEnabled: Boolean = true

    final override fun getLayout(): Int {
        return R.layout.item_view_edit_break_period
    }

    /**
     * Only the value text decides content equality; title, border and enabled state are not part
     * of it.
     */
    final override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is BreakEditTimePeriodItem<*> && getValue() == other.getValue()
    }

    final override fun bind(viewBinding: ItemViewEditBreakPeriodBinding, position: Int) {
        with(viewBinding.context) {
            // Inside apply the view is the receiver, so item members are reached through
            // this@BreakEditTimePeriodItem and the context through this@with.
            viewBinding.itemViewEditBreakPeriod.apply {
                title = getTitle(this@with)
                value = this@BreakEditTimePeriodItem.getValue()
                bottomBorderVisible = this@BreakEditTimePeriodItem.isBottomBorderVisible
                isEnabled = this@BreakEditTimePeriodItem.isEnabled
                isClickable = this@BreakEditTimePeriodItem.isEnabled
                // Disabled rows get the lighter grey title.
                setTitleColor(getColor(if (this@BreakEditTimePeriodItem.isEnabled) R.color.grey_70 else R.color.grey_30))
                setOnClickListener { clickListener(viewData as? T ?: return@setOnClickListener) }
            }
        }

    }

    final override fun initializeViewBinding(view: View): ItemViewEditBreakPeriodBinding {
        return ItemViewEditBreakPeriodBinding.bind(view)
    }
}
