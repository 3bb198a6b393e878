package planday.features.absence.view.item

import android.text.Editable
import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemRequestCommentBinding
import com.dorvofen.ui.custom.CustomTextWatcher
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.viewmodel.ReviewRequestViewModel

class RequestCommentItem(private val viewModel: ReviewRequestViewModel) :
    BindableItem<ItemRequestCommentBinding>() {
    override fun bind(viewBinding: ItemRequestCommentBinding, position: Int) {
        // Cleared before this watcher is attached, so the clear itself does not send an empty
        // draft through it.
        viewBinding.requestAbsenceCommentEt.text.clear()
        viewBinding.requestAbsenceCommentEt.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateDraftComment(s.toString())
            }
        })
    }

    override fun getLayout() = R.layout.item_request_comment

    override fun initializeViewBinding(view: View) = ItemRequestCommentBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        // One comment row per draft: identity follows the view model's draftId, not the typed
        // text.
        return other is RequestCommentItem && viewModel.draftId == other.viewModel.draftId
    }
}
