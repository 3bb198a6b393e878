/*
 * On a click it looks up TemplateService and only logs a warning if there is none. Otherwise it
 * shows a progress dialog and gathers the shifts flagged as edited, added or deleted, adjusting
 * each one for sending. It wraps them with the fragment template's name, type, day count, id and
 * department in a ScheduleTemplate. It then appends the edit modal to the navigation path and
 * tracks a create-saved or edit-saved event depending on editMode. Finally it sends the template
 * on the io scheduler, handles the result on the main thread, and registers the subscription with
 * the fragment.
 */
package unnamed

import android.app.ProgressDialog
import android.view.View

import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.TemplateService
import com.dorvofen.ninetofiveapp.models.network.response.template.ScheduleTemplate
import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * Check mark of the template detail screen: saves the edited, added and deleted shifts of the
 * template.
 */
class TemplateSaveClickListener(val target: TemplateDetailFragment) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val fragment = target
        val trackerLazy: Any? = fragment.trackingUseCase
        // The factory result is cast to a nullable type, so a missing service leaves no dialog
        // shown and nothing sent.
        val service = ServiceFactory.getInstance(TemplateService::class.java) as TemplateService?
        if (service == null) {
            TLog.printWarning("Unable to get TemplateService instance")
        } else {
            val changedTemplates = ArrayList<ShiftTemplate>()
            val waitMessage = fragment.getString(com.dorvofen.openid.R.string.Wait)
            val activity = fragment.activity
            val dialog = ProgressDialog(activity)
            // The dialog is stored on the fragment before it is shown, replacing any earlier
            // reference held there.
            fragment.progressDialog = dialog
            dialog.setMessage(waitMessage)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // Shifts with no change flag are skipped, and a shift carrying several flags is still
            // added only once.
            for (template in fragment.templates as ArrayList<ShiftTemplate>) {
                if (!template.is_edited() && !template.is_added() && !template.is_deleted()) {
                    continue
                }
                changedTemplates.add(template)
            }
            for (template in changedTemplates) {
                // The comparison ignores case, so "OPEN" also matches. Kotlin's nullable equals
                // returns false for a null status, so that shift keeps its employee.
                if (template.getStatus().equals("open", ignoreCase = true)) {
                    template.setEmployee_id(null)
                }
                // Newly added shifts are sent with a negative id
                if (template.is_added()) {
                    // abs before negation keeps the sign stable: id 5 becomes -5, and an id that
                    // is already -5 stays -5, so a second save does not flip it back.
                    template.setId(Math.abs(template.getId()) * -1L)
                }
                if (template.is_deleted()) {
                    // These steps run in sequence, so a shift that is both added and deleted gets
                    // the negative id and is then converted.
                    template.convertToDeleteObject()
                }
                "?".equals(template.getStart_time(), ignoreCase = true)
                // An end time of "?" is sent as an empty string. Start times are not rewritten.
                if ("?".equals(template.getEnd_time(), ignoreCase = true)) {
                    template.setEnd_time("")
                }
            }
            val scheduleTemplate = ScheduleTemplate()
            scheduleTemplate.setName(fragment.template.getName())
            scheduleTemplate.setType(fragment.template.getType())
            scheduleTemplate.setNumber_of_days(fragment.template.getNumber_of_days())
            // Only the changed shifts are sent, so saving with no changes sends an empty shift
            // list.
            scheduleTemplate.setShift_templates(changedTemplates)
            scheduleTemplate.setId(fragment.template.getId())
            scheduleTemplate.setDepartment_id(fragment.departmentId)
            // The modal is appended before tracking so the event includes it, and every click
            // appends it again.
            fragment.navigationPath.add(NavigationPath.ScheduleTemplateEditModal)
            if (fragment.editMode == TemplateDetailFragment.TemplateEditMode.TEMPLATE_MODE_CREATE) {
                // trackingUseCase must be a Lazy whose value is a TrackActivityEventUseCase, or
                // this cast throws.
                val tracker = (trackerLazy as Lazy<*>).value as TrackActivityEventUseCase
                val paths = fragment.navigationPath as Collection<NavigationPath>
                // The list is copied so later additions to navigationPath do not alter
                // the tracked event.
                tracker.trackEvent(ScheduleEvents.ScheduleTemplateCreateSaved(ArrayList(paths)))
            } else {
                val tracker = (trackerLazy as Lazy<*>).value as TrackActivityEventUseCase
                val paths = fragment.navigationPath as Collection<NavigationPath>
                // As in the create branch, a copy of the path is passed to the event.
                tracker.trackEvent(ScheduleEvents.ScheduleTemplateEditSaved(ArrayList(paths)))
            }
            // In subscribe, TemplateDetailConsumer kind 0 receives the success value and kind 1
            // the error. addDisposable hands the subscription to the fragment.
            fragment.addDisposable(
                service.createOrUpdateTemplateForDepartment(
                    fragment.departmentId,
                    scheduleTemplate.getId(),
                    scheduleTemplate
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TemplateDetailConsumer(fragment, 0), TemplateDetailConsumer(fragment, 1))
            )
        }
    }
}
