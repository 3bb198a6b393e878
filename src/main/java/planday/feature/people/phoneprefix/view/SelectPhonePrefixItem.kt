/*
 * Renders one phone prefix choice as a Groupie list row whose text and radio state come from the
 * view data, and passes that data to the supplied callback when the whole row is tapped.
 */
package planday.feature.people.phoneprefix.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemSelectPhonePrefixBinding
import planday.feature.people.phoneprefix.viewmodel.PhonePrefixViewData

class SelectPhonePrefixItem(
    val viewData: PhonePrefixViewData,
    val onClickListener: (PhonePrefixViewData) -> Unit
) : BindableItem<ItemSelectPhonePrefixBinding>() {
    override fun getLayout() = R.layout.item_select_phone_prefix

    /**
     * The same id means the same row, even if its selection flag changed.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is SelectPhonePrefixItem && viewData.id == other.viewData.id

    /**
     * Full data equality is used, so toggling isSelected alone is enough to trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SelectPhonePrefixItem && viewData == other.viewData

    override fun bind(viewBinding: ItemSelectPhonePrefixBinding, position: Int) {
        viewBinding.title.text = viewData.countryAndPrefix
        viewBinding.radioButton.isChecked = viewData.isSelected

        viewBinding.root.setOnClickListener {
            onClickListener.invoke(viewData)
        }
    }

    override fun initializeViewBinding(view: View): ItemSelectPhonePrefixBinding =
        ItemSelectPhonePrefixBinding.bind(view)
}
