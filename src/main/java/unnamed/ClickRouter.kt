package unnamed

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.TemplateService
import com.dorvofen.ninetofiveapp.models.network.response.template.ScheduleTemplate
import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.adapter.TemplateWeekAdapter
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerFragment
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import planday.features.documents.R
import planday.features.documents.view.SignDocumentFinishFragment
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.RejectDocumentTextWatcher
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.shifttypeselector.view.items.ShiftTypeItem
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * Click listener that runs one of several actions on [target], chosen by [kind].
 */
class ClickRouter(val target: Any?, val kind: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val target = this.target
        // Each kind casts target to its own type; a mismatched pair throws ClassCastException.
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
                // The last document ends signing; any other moves on to the next document.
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
                // Throws NullPointerException if the fragment has no host activity.
                val hostActivity = fragment.hostActivity!!
                val button: Button = MaterialAlertDialogBuilder(hostActivity, 0)
                    .o(R.string.SignDocument_RejectHeader)
                    .q(dialogView)
                    .k(R.string.Reject, DialogButtonListener(1, commentView, fragment))
                    .f(R.string.Cancel, DialogCallback(9))
                    .show()
                    .e(-1)
                // The reject button stays disabled until a comment is typed
                button.isEnabled = false
                commentView.addTextChangedListener(RejectDocumentTextWatcher(button))
            }
            4 -> SubHeaderItem.handleClick(target as SubHeaderItem, view)
            5 -> {
                val fragment = target as TemplateDetailFragment
                val trackerLazy: Any? = fragment.trackActivityEventUseCase
                val service = ServiceFactory.getService(TemplateService::class.java) as TemplateService?
                if (service == null) {
                    TLog.error("Unable to get TemplateService instance")
                } else {
                    val changedTemplates = ArrayList<ShiftTemplate>()
                    val waitMessage = fragment.getString(com.dorvofen.openid.R.string.Wait)
                    val activity = fragment.activity
                    // The dialog is kept on the fragment and cannot be dismissed by touching
                    // outside it.
                    val dialog = ProgressDialog(activity)
                    fragment.progressDialog = dialog
                    dialog.setMessage(waitMessage)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    // Only templates that are edited, added or deleted are sent; unchanged ones
                    // are left out of the request.
                    for (template in fragment.shiftTemplates as ArrayList<ShiftTemplate>) {
                        if (!template.is_edited() && !template.is_added() && !template.is_deleted()) {
                            continue
                        }
                        changedTemplates.add(template)
                    }
                    for (template in changedTemplates) {
                        // An open shift, matched case-insensitively, is sent without an employee.
                        if (template.getStatus().equals("open", ignoreCase = true)) {
                            template.setEmployee_id(null)
                        }
                        // Newly added shifts are sent with a negative id
                        if (template.is_added()) {
                            // Forces the id negative whatever its sign, e.g. 42 or -42 both become
                            // -42; an id of 0 stays 0.
                            template.setId(Math.abs(template.getId()) * -1L)
                        }
                        if (template.is_deleted()) {
                            template.convertToDeleteObject()
                        }
                        "?".equals(template.getStart_time(), ignoreCase = true)
                        // A "?" end time is sent as an empty string.
                        if ("?".equals(template.getEnd_time(), ignoreCase = true)) {
                            template.setEnd_time("")
                        }
                    }
                    // A fresh template carries only the header fields and the changed shifts, not
                    // the full shift list held by the fragment.
                    val scheduleTemplate = ScheduleTemplate()
                    scheduleTemplate.setName(fragment.scheduleTemplate.getName())
                    scheduleTemplate.setType(fragment.scheduleTemplate.getType())
                    scheduleTemplate.setNumber_of_days(fragment.scheduleTemplate.getNumber_of_days())
                    scheduleTemplate.setShift_templates(changedTemplates)
                    scheduleTemplate.setId(fragment.scheduleTemplate.getId())
                    scheduleTemplate.setDepartment_id(fragment.departmentId)
                    // Appended before tracking so the saved event includes this modal; every click
                    // appends it again.
                    fragment.navigationPaths.add(NavigationPath.ScheduleTemplateEditModal)
                    if (fragment.editMode == TemplateDetailFragment.TemplateEditMode.TEMPLATE_MODE_CREATE) {
                        val tracker = (trackerLazy as Lazy<*>).value as TrackActivityEventUseCase
                        val paths = fragment.navigationPaths
                        // The list is copied so later additions to navigationPaths do not alter
                        // the tracked event.
                        tracker.track(ScheduleEvents.ScheduleTemplateCreateSaved(ArrayList(paths)))
                    } else {
                        val tracker = (trackerLazy as Lazy<*>).value as TrackActivityEventUseCase
                        val paths = fragment.navigationPaths
                        tracker.track(ScheduleEvents.ScheduleTemplateEditSaved(ArrayList(paths)))
                    }
                    // Results arrive on the main thread; the first callback handles success and
                    // the second handles errors.
                    fragment.addDisposable(
                        service.createOrUpdateTemplateForDepartment(
                            fragment.departmentId,
                            scheduleTemplate.getId(),
                            scheduleTemplate
                        )
                            .subscribeOn(Schedulers.c)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(TemplateSaveCallback(fragment, 0), TemplateSaveCallback(fragment, 1))
                    )
                }
            }
            6 -> {
                val fragment = (target as TemplateWeekAdapter).fragment
                // The week is added first so the adapter refresh and the count update both see the
                // new week.
                fragment.scheduleTemplate.addWeek(fragment.context)
                fragment.weekAdapter.notifyWeeksChanged()
                fragment.updateWeekCount(fragment.scheduleTemplate.getNumberOfWeek())
            }
            else -> {
                val legacy: BaseFragmentLegacy = target as YourHoursContainerFragment
                legacy.mContext.onBackPressed()
            }
        }
    }
}
