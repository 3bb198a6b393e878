/*
 * Shows one manual break as a swipeable row. A tap on the row and a tap on the delete area
 * revealed by dragging from the right edge each go through a ManualBreakClickListener built with
 * this item and the SwipeLayout. Rows are matched across list updates by break id, and their text
 * and colours are resolved from the view data against the row's context on each bind.
 */
package planday.features.breakeditor.list.view.items

import android.view.View
import com.daimajia.swipe.SwipeLayout
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.custom.TwoLineRowItem
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewManualBreakBinding
import planday.features.breakeditor.list.viewmodel.data.ManualBreakViewData
import unnamed.ManualBreakClickListener

internal class ManualBreakItem(
    val viewData: ManualBreakViewData,
    val clickListener: (ManualBreakViewData) -> Unit,
    val deleteClickListener: (ManualBreakViewData) -> Unit
) : BindableItem<ItemViewManualBreakBinding>() {

    override fun getLayout(): Int = R.layout.item_view_manual_break

    /**
     * Content equality covers only the description and the two text colours, so a change to any
     * other view data field does not re-bind the row.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        if (other is ManualBreakItem) {
            return (viewData.description == other.viewData.description
                    && viewData.titleTextColor == other.viewData.titleTextColor
                    && viewData.descriptionTextColor == other.viewData.descriptionTextColor)
        }
        return false
    }

    /**
     * Rows keep their identity by break id, so an edited break is updated in its own slot rather
     * than inserted as a new row.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) =
        other is ManualBreakItem && viewData.punchClockBreakId == other.viewData.punchClockBreakId

    override fun bind(viewBinding: ItemViewManualBreakBinding, position: Int) {
        val itemViewManualBreak: TwoLineRowItem = viewBinding.itemViewManualBreak
        val swipeLayout: SwipeLayout = viewBinding.swipeLayout
        val layoutDeleteBreakWrapper: View = viewBinding.layoutDeleteBreakWrapper

        itemViewManualBreak.value = viewData.description

        val titleColor = viewData.titleTextColor.resolve(viewBinding.context)
        itemViewManualBreak.setTitleColor(titleColor)

        val descriptionColor = viewData.descriptionTextColor.resolve(
            viewBinding.context
        )
        // The colour is skipped if the row exposes no value text view.
        itemViewManualBreak.valueTextView?.setTextColor(descriptionColor)

        // Action 0 handles a tap on the row
        itemViewManualBreak.setOnClickListener(
            ManualBreakClickListener(swipeLayout, this, 0)
        )

        // LayDown keeps the delete area fixed beneath the row while the row slides over it.
        swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutDeleteBreakWrapper)
        // Action 1 handles a tap on the revealed delete area
        layoutDeleteBreakWrapper.setOnClickListener(
            ManualBreakClickListener(swipeLayout, this, 1)
        )
    }

    override fun initializeViewBinding(view: View): ItemViewManualBreakBinding =
        ItemViewManualBreakBinding.bind(view)
}
