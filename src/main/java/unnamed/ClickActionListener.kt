/*
 * Routes a view click to one of several actions chosen by the integer kind set at construction.
 * target and argument are untyped and are cast inside onClick to whatever that kind expects, so a
 * mismatched pairing throws ClassCastException only when the view is clicked. The three-argument
 * constructor accepts any kind, while the two-argument one fixes kind 11 for a time-picker
 * callback. Each branch reads the two fields and the clicked view, then calls into a fragment,
 * adapter, view model, snackbar or listener; nothing is stored between clicks.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.planday.calendarpicker.models.CellData
import com.android.planday.calendarpicker.view.actions.CellClickHandler
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.Attachment
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourShift
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.SelectPrimaryDepartmentsFragment
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursShiftItem
import io.getstream.android.push.permissions.snackbar.SnackbarNotificationPermissionHandler
import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy

/**
 * One click listener whose action is chosen by kind; target and argument hold whatever
 * that kind needs. Every kind not listed runs the your-hours branch. Kinds 0, 2 and 10 stand in
 * ManualBreakRemoveClickListener, RecipientRemoveClickListener and
 * TemplateShiftDeleteClickListener.
 */
class ClickActionListener : View.OnClickListener {
    /**
     * Fixed at construction and never changed, so one instance always performs the same action.
     */
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Fixes kind 11: on click, the function receives the picker's hour and minute, in that order.
     */
    constructor(function: Function2<*, *, *>, picker: MaterialTimePicker) {
        kind = 11
        target = function
        argument = picker
    }

    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                // Nullable cast: a null handler makes the click a no-op, but argument must still
                // be a CellData or the cast on the next line throws.
                val handler = target as CellClickHandler?
                val data = argument as CellData
                handler?.onCellClick(data)
            }
            // Kind 3 (dial the employee's phone number) is PhoneClickListener.
            4 -> {
                val fragment = target as EventDetailsFragment
                val attachment = argument as Attachment
                // The progress image is looked up inside the clicked view, not the fragment, so
                // the view passed to onClick must contain R.id.progress or findViewById returns
                // null.
                val progress = v.findViewById<ImageView>(R.id.progress)
                val activity = fragment.requireActivity()
                fragment.openAttachment(activity, attachment, progress)
            }
            5 -> {
                val textView = target as TextView
                val arrow = argument as ImageView
                // Toggle: with a getLineCount() of 1, setSingleLine(false) expands the text and
                // the up arrow is shown; with 3, singleLine is false, so setSingleLine(true)
                // collapses it and the down arrow is shown.
                val singleLine = textView.getLineCount() == 1
                textView.setSingleLine(!singleLine)
                arrow.setImageResource(
                    if (singleLine) planday.features.messages.R.drawable.ic_arrow_up_grey
                    else planday.features.messages.R.drawable.ic_arrow_down_grey
                )
            }
            6 -> {
                val legacy = target as SelectAccountFragmentLegacy
                val data = argument as AbsenceModelViewData
                val listener = legacy.listener
                // Without an attached listener the click does nothing; only the account id is
                // passed on, not the whole view data.
                if (listener != null) {
                    listener.onAccountSelected(data.accountId)
                }
            }
            7 -> {
                val adapter = target as SelectPrimaryDepartmentsFragment.PrimaryDepartmentAdapter
                val department = argument as Department
                val viewModel = adapter.viewModel
                // Both view model properties receive the tapped department: first its id, then the
                // department object itself.
                viewModel.primaryDepartmentId.k(department.id)
                viewModel.pendingDepartments.k(department)
            }
            8 -> {
                val snackbar = target as Snackbar
                val listener = argument as View.OnClickListener
                // The wrapped listener runs first, with the same clicked view, and only then is
                // the snackbar called.
                listener.onClick(v)
                snackbar.b(1)
            }
            9 -> {
                SnackbarNotificationPermissionHandler.a(
                    target as SnackbarNotificationPermissionHandler,
                    argument as Activity,
                    v
                )
            }
            11 -> {
                // The values are read from the picker at click time, not at construction, so the
                // function sees whatever the user has selected when the click happens.
                val picker = argument as MaterialTimePicker
                (target as Function2<Any?, Any?, Any?>).invoke(picker.hour, picker.minute)
            }
            else -> {
                // Fallback for every other kind: target must be a YourHoursShiftItem and argument
                // a YourHourShift, and a missing listener makes the click a no-op.
                val item = target as YourHoursShiftItem
                val yourHourShift = argument as YourHourShift
                val listener = item.listener
                if (listener != null) {
                    listener.invoke(v, yourHourShift)
                }
            }
        }
    }
}
