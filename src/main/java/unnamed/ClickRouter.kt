/*
 * Routes a view click to one of several actions, picking the action from an integer kind fixed at
 * construction and casting a single untyped target to the type that action needs. Kinds 0 to 4
 * each have their own branch, and every other value falls through to the last one. A target that
 * does not match its kind therefore makes the cast throw when the click happens, not when the
 * router is built. Kind 3 builds a rejection dialog whose confirm button is gated by a text
 * watcher.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerFragment
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy


import planday.features.documents.R
import planday.features.documents.view.SignDocumentFinishFragment
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.RejectDocumentTextWatcher
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.shifttypeselector.view.items.ShiftTypeItem

/**
 * Click listener that runs one of several actions on [target], chosen by [kind]. Kinds 5 and 6
 * stand in TemplateSaveClickListener and AddTemplateWeekClickListener.
 */
class ClickRouter(val target: Any?, val kind: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val target = this.target
        when (kind) {
            0 -> {
                val item = target as ShiftTypeItem
                item.onItemClick.invoke(item.shiftType)
            }
            1 -> {
                val activity = target as SignDocumentActivity
                activity.onBackPressed()
            }
            2 -> {
                val fragment = target as SignDocumentFinishFragment
                // On the last document the signing flow ends; otherwise the next document is shown
                // and the flow goes on.
                if (fragment.isLastDocument) {
                    fragment.finishSigning()
                } else {
                    fragment.showNextDocument()
                }
            }
            3 -> {
                val fragment = target as SignDocumentViewerFragment
                val dialogView = LayoutInflater.from(fragment.hostActivity).inflate(R.layout.dialog_reject_document, null)
                val commentView: TextView = dialogView.findViewById<View>(R.id.comment) as EditText
                // The !! throws if the fragment has no host activity at the moment of the click.
                val hostActivity = fragment.hostActivity!!
                // The Reject label is paired with a DialogButtonListener that receives both the
                // comment view and the fragment, while Cancel gets a DialogCallback built from
                // kind 9.
                val button: Button = MaterialAlertDialogBuilder(hostActivity, 0)
                    .o(R.string.SignDocument_RejectHeader)
                    .q(dialogView)
                    .k(R.string.Reject, DialogButtonListener(1, commentView, fragment))
                    .f(R.string.Cancel, DialogCallback(9))
                    .show()
                    .e(-1)
                // The reject button stays disabled until a comment is typed
                button.isEnabled = false
                // The button only exists once the dialog has been shown, so the watcher that
                // re-enables it can only be attached at this point.
                commentView.addTextChangedListener(RejectDocumentTextWatcher(button))
            }
            4 -> SubHeaderItem.handleClick(target as SubHeaderItem, view)
            else -> {
                // Reached for kind 5, 6 or any value outside 0 to 4; the fragment is held as
                // BaseFragmentLegacy to reach its mContext.
                val legacy: BaseFragmentLegacy = target as YourHoursContainerFragment
                legacy.mContext.onBackPressed()
            }
        }
    }
}
