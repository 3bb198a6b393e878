/*
 * Binds a comment box for a review request and sends each edit to the view model as the draft
 * comment. The item keeps the typed text and its own watcher. A rebound view gets the text back,
 * and bind and unbind detach the watcher so it never fires for a view this item no longer holds.
 */
package planday.features.absence.view.item

import android.text.Editable
import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemRequestCommentBinding
import com.dorvofen.ui.custom.CustomTextWatcher
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import planday.features.absence.viewmodel.ReviewRequestViewModel

class RequestCommentItem(private val viewModel: ReviewRequestViewModel) :
    BindableItem<ItemRequestCommentBinding>() {
    /**
     * Starts empty, so the first bind clears the box. Later binds restore what was last typed.
     */
    private var comment = ""
    private var watcher: CustomTextWatcher? = null

    override fun bind(viewBinding: ItemRequestCommentBinding, position: Int) {
        // Without this, a rebind with no unbind in between would leave two watchers, and each
        // would push every keystroke.
        watcher?.let { viewBinding.requestAbsenceCommentEt.removeTextChangedListener(it) }
        // Restored before this watcher is attached, so restoring does not send a draft
        // through it.
        viewBinding.requestAbsenceCommentEt.setText(comment)
        val textWatcher = object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                comment = s.toString()
                viewModel.updateDraftComment(comment)
            }
        }
        watcher = textWatcher
        viewBinding.requestAbsenceCommentEt.addTextChangedListener(textWatcher)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemRequestCommentBinding>) {
        watcher?.let { viewHolder.binding.requestAbsenceCommentEt.removeTextChangedListener(it) }
        watcher = null
        super.unbind(viewHolder)
    }

    override fun getLayout() = R.layout.item_request_comment

    override fun initializeViewBinding(view: View) = ItemRequestCommentBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        // Matched by draftId only, so any item for the same draft counts as the same row.
        return other is RequestCommentItem && viewModel.draftId == other.viewModel.draftId
    }
}
