/*
 * Renders one punch-clock entry that is awaiting approval as a Groupie list row. It fills the
 * bound views from a PunchclockApprovalItemContentViewData and sends taps to an
 * ApproveShiftClickListener. The item's id comes from the underlying entry. bind styles the row in
 * one of two modes, depending on whether the shared view data marks it approvable. It then builds
 * the styled note text and shows the loading or success overlays from the two mutable flags on the
 * view data.
 */
package planday.features.punchclockapproval.list.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.extensions.hide
import com.dorvofen.ui.utils.extensions.setPdTextBuilder
import com.dorvofen.ui.utils.extensions.setPdTypeface
import com.dorvofen.ui.utils.extensions.setTextColorRes
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.show
import com.dorvofen.ui.utils.extensions.showWithAnimation
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.databinding.ItemPunchclockApprovalShiftBinding

@SuppressLint("SetTextI18n")
class PunchclockApprovalItem(
    private val contentViewData: PunchclockApprovalItemContentViewData,
    private val clickListener: ApproveShiftClickListener
) : BindableItem<ItemPunchclockApprovalShiftBinding>() {

    /**
     * Uses the entry's own id, so the adapter can match rows for the same entry across updates.
     */
    override fun getId(): Long = contentViewData.original.id

    override fun bind(viewBinding: ItemPunchclockApprovalShiftBinding, position: Int) {
        with(viewBinding) {
            // The context from the binding is needed to resolve the shared view data's text and
            // colour values into real strings and colours.
            val context = viewBinding.context

            employeeName.text = contentViewData.shared.fullName
            departmentAndGroupName.text = contentViewData.departmentAndGroupName
            shiftTypeName.text = contentViewData.shared.shiftTypeText.resolveIn(context)
            shiftTypeColor.setImageDrawable(
                ColorDrawable(
                    contentViewData.shared.shiftTypeColor.resolve(context)
                )
            )
            shiftTypeColor.setBorderColor(contentViewData.shared.shiftTypeBorderColor.resolve(context))
            shiftTime.text = contentViewData.shared.shiftTime.resolveIn(context)
            punchTime.text = contentViewData.shared.punchTime
            approvedStartTime.text = contentViewData.approvedStartTime
            approvedEndTime.text = contentViewData.approvedEndTime

            // Each branch sets every style and listener that the other branch changes. A bound
            // view can be reused for another entry and would otherwise keep the previous entry's
            // state.
            if (contentViewData.shared.isApprovable) {
                flag.hide()

                approvedTimeTitle.setTextColorRes(R.color.grey_50)
                approvedEndTime.setTextColorRes(R.color.grey_50)

                approvedTimeTitle.setPdTypeface(PDTypeface.Regular.instance)

                actionButton.setBackgroundResource(R.drawable.blue_rectangle_button_background)
                actionButton.setOnClickListener {
                    clickListener.showApproveDialog(contentViewData.original)
                }
            } else {
                // Non-approvable entries are flagged, drawn in red with a bold title, and get a
                // grey button that does nothing.
                flag.show()

                approvedTimeTitle.setTextColorRes(R.color.red_50)
                approvedEndTime.setTextColorRes(R.color.red_50)

                approvedTimeTitle.setPdTypeface(PDTypeface.Bold.instance)

                actionButton.setBackgroundResource(R.drawable.grey_rectangle_button_background)
                // Clears any listener left from an earlier bind, so the grey button does not open
                // the approve dialog.
                actionButton.setOnClickListener(null)
            }

            breakTime.setPdTextBuilder(contentViewData.breakText)
            shiftLength.text = contentViewData.shared.shiftLength.resolveIn(context).lowercase()

            val noteText = "${context.getString(R.string.PunchClockEntries_Note)} ${contentViewData.note}"
            // The bold and grey spans cover the text before the first colon in the combined
            // string. For "X: late", indexOf returns 1, so only "X" is styled.
            val noteSpan = noteText.indexOf(":")
            note.text = SpannableStringBuilder(noteText).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, noteSpan,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        context.getColor(R.color.grey_70)
                    ),
                    0, noteSpan,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Tapping the row anywhere opens edit details in both modes, unlike the action button,
            // which works only when approvable.
            root.setOnClickListener {
                clickListener.openEditDetails(contentViewData.original)
            }

            // Both overlays follow the var flags on the view data, so a rebind after those flags
            // change updates the row.
            loadingLayout.root.setVisible(contentViewData.loadingApproval)

            successLayout.root.setVisible(contentViewData.approveSuccess)
            successLayout.root.showWithAnimation(contentViewData.approveSuccess)
        }
    }

    override fun getLayout(): Int = R.layout.item_punchclock_approval_shift

    override fun initializeViewBinding(view: View): ItemPunchclockApprovalShiftBinding = ItemPunchclockApprovalShiftBinding.bind(view)
}
