/*
 * A Groupie row that heads an absence account section, showing the account name, its validity
 * period, an optional coloured balance and an arrow when the account has details. The whole row
 * forwards clicks to the listener it was given. Its identity rule and binding mirror those of
 * AbsenceAccountItem.
 */
package planday.features.absence.view.item

import android.view.View
import androidx.core.view.isVisible
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemAbsenceAccountHeaderBinding
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.dorvofen.ui.utils.extensions.setPdTextColor
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.AbsenceModelViewData

class AbsenceAccountHeaderItem(
    val absence: AbsenceModelViewData,
    private val clickListener: View.OnClickListener?
) : BindableItem<ItemAbsenceAccountHeaderBinding>() {

    override fun getLayout() = R.layout.item_absence_account_header

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the account name and id joined into one string; for example, name "Holiday"
        // with id 12 gives the key "Holiday12", and any item with the same key counts as the same
        // row.
        return if (other is AbsenceAccountHeaderItem) {
            (absence.accountName + absence.accountId) ==
                (other.absence.accountName + other.absence.accountId)
        } else false
    }

    override fun bind(viewBinding: ItemAbsenceAccountHeaderBinding, position: Int) {
        viewBinding.mainAccountTitleTv.text = absence.accountName
        viewBinding.mainAccountValidityTv.text = absence.validityPeriod
        // Visibility is set on every bind because a recycled view may arrive hidden from an
        // earlier item, while the text and colour are written only when the balance is shown.
        viewBinding.mainAccountBalanceTv.isVisible = !absence.hideAccountBalance
        if (!absence.hideAccountBalance) {
            with(viewBinding.mainAccountBalanceTv) {
                setPdTextBuilder(absence.balanceDays)
                setPdTextColor(absence.balanceColor)
            }
        }
        viewBinding.selectAccountArrow.isVisible = absence.hasDetails
        // The listener is set even when it is null, and passing null clears any listener left on
        // the recycled view by an earlier bind.
        viewBinding.root.setOnClickListener(clickListener)
    }

    override fun initializeViewBinding(view: View): ItemAbsenceAccountHeaderBinding {
        return ItemAbsenceAccountHeaderBinding.bind(view)
    }
}
