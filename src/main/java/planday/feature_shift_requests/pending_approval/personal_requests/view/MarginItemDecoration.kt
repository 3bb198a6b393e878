package planday.feature_shift_requests.pending_approval.personal_requests.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import planday.feature_shift_requests.R

/**
 * Spaces the request cards of the personal and admin request lists: every card gets a small margin
 * on its sides and below it, and the first card also above it, so two cards are never closer than
 * one margin.
 */
class MarginItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = view.resources.getDimensionPixelSize(R.dimen.spacing_S)
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = margin
        }
        outRect.left = margin
        outRect.right = margin
        outRect.bottom = margin
    }
}
