/*
 * Extends RecyclerView's DiffUtil.Callback for payslip lists, whose four overrides report the old
 * and new list sizes and whether the rows at two positions share identity and contents.
 */
package planday.features.documents.view.model

import androidx.recyclerview.widget.DiffUtil

class PayslipsDiffCallback : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        TODO("Not yet implemented")
    }

    override fun getNewListSize(): Int {
        TODO("Not yet implemented")
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("Not yet implemented")
    }

}
