/*
 * A Groupie row for one account affected by a request under review. It shows the account title and
 * the balance before and after, each balance with its own colour taken from
 * ReviewRequestAccountCostViewData. Groupie creates the view through getLayout and
 * initializeViewBinding and then fills it in bind.
 */
package planday.features.absence.view.item

import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemAccountBalanceDetailsBinding
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.dorvofen.ui.utils.extensions.setPdTextColor
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.ReviewRequestAccountCostViewData

class AccountBalanceDetailsItem(
    val reviewRequestAccount: ReviewRequestAccountCostViewData
) : BindableItem<ItemAccountBalanceDetailsBinding>() {

    override fun getLayout() = R.layout.item_account_balance_details

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the account cost id alone, so two entries that share an id are treated as
        // the same row.
        return other is AccountBalanceDetailsItem && reviewRequestAccount.id == other.reviewRequestAccount.id
    }

    override fun bind(viewBinding: ItemAccountBalanceDetailsBinding, position: Int) {
        viewBinding.accountTitleDetailSectionTv.text = reviewRequestAccount.accountTitle
        // Each balance gets both its text and its colour on every bind, so a recycled view never
        // shows the colours of the account it held before.
        viewBinding.balanceBeforeValueDetailsTv.setPdTextBuilder(reviewRequestAccount.balanceBeforeValue)
        viewBinding.balanceBeforeValueDetailsTv.setPdTextColor(reviewRequestAccount.balanceBeforeColor)
        viewBinding.balanceAfterValueDetailsTv.setPdTextBuilder(reviewRequestAccount.balanceAfterValue)
        viewBinding.balanceAfterValueDetailsTv.setPdTextColor(reviewRequestAccount.balanceAfterColor)
    }

    override fun initializeViewBinding(view: View): ItemAccountBalanceDetailsBinding {
        return ItemAccountBalanceDetailsBinding.bind(view)
    }
}
