/*
 * Draws one language row with its title and a radio showing whether it is selected, and passes a
 * tap to the callback it was built with. Groupie pairs old and new rows through isSameAs, which
 * compares only the locale. It then calls hasSameContentAs, which compares the whole view data, to
 * decide whether a row must be bound again.
 */
package planday.feature.language.view

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import planday.feature.language.R
import planday.feature.language.databinding.ItemSelectLangBinding
import planday.feature.language.viewModel.SelectLanguageViewData

class SelectLanguageItem(
    val viewData: SelectLanguageViewData,
    private val onclickListener: (SelectLanguageViewData) -> Unit,
) : BindableItem<ItemSelectLangBinding>() {

    override fun getLayout(): Int = R.layout.item_select_lang

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SelectLanguageItem &&
            viewData == other.viewData
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SelectLanguageItem &&
            (viewData.locale == other.viewData.locale)
    }

    override fun bind(viewBinding: ItemSelectLangBinding, position: Int) {
        with(viewBinding) {
            selectLanguageTitle.text = viewData.localeLanguage
            selectLanguageRadio.isChecked = viewData.isSelected
            root.setOnClickListener {
                onclickListener(viewData)
            }
            // This must follow setOnClickListener, because setting a listener makes the view
            // clickable again.
            root.isClickable = viewData.isSwitchToLanguageClickable
        }
    }

    override fun initializeViewBinding(view: View): ItemSelectLangBinding {
        return ItemSelectLangBinding.bind(view)
    }
}
