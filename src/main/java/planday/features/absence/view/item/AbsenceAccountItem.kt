/*
 * A Groupie row for one absence account in a list, showing its name, a validity line, an optional
 * coloured balance and a details arrow. A click on the row's root layout goes to the given
 * listener. Unlike the header row, this row hides the validity line when it is empty.
 */
package planday.features.absence.view.item

import android.view.View
import androidx.core.view.isVisible
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemAbsenceAccountBinding
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.dorvofen.ui.utils.extensions.setPdTextColor
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.AbsenceModelViewData

class AbsenceAccountItem(
    val absence: AbsenceModelViewData,
    private val clickListener: View.OnClickListener?
) : BindableItem<ItemAbsenceAccountBinding>() {

    override fun getLayout() = R.layout.item_absence_account

    override fun isSameAs(other: Item<*>): Boolean {
        // The key is the account name followed by the id as one string, so two items are the same
        // row only when that joined text is equal.
        return if (other is AbsenceAccountItem) {
            (absence.accountName + absence.accountId) ==
                (other.absence.accountName + other.absence.accountId)
        } else false
    }

    override fun bind(viewBinding: ItemAbsenceAccountBinding, position: Int) {
        viewBinding.accountNameTv.text = absence.accountName
        with(viewBinding.accountValidityTv) {
            val validityPeriod = absence.validityPeriod
            text = validityPeriod
            // An empty validity period removes the line instead of leaving a blank text view.
            // Visibility is reset on each bind, so recycled views stay correct.
            isVisible = validityPeriod.isNotEmpty()
        }
        viewBinding.accountBalanceTv.isVisible = !absence.hideAccountBalance
        // The balance view is always made visible or hidden first, and its text and colour are
        // filled only when the balance is not hidden.
        if (!absence.hideAccountBalance) {
            with(viewBinding.accountBalanceTv) {
                setPdTextBuilder(absence.balanceDays)
                setPdTextColor(absence.balanceColor)
            }
        }
        viewBinding.selectAccountArrow.isVisible = absence.hasDetails
        // The listener is attached to rootLayout, and a null listener clears whatever an earlier
        // bind left there.
        viewBinding.rootLayout.setOnClickListener(clickListener)
    }

    override fun initializeViewBinding(view: View): ItemAbsenceAccountBinding {
        return ItemAbsenceAccountBinding.bind(view)
    }
}
