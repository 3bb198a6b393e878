/*
 * Receives whether a template name is free, the Boolean that TemplateNameFreeCheck produces from
 * TemplateService.isTemplateNameFree. If the name is free, it logs the analytics event, builds a
 * seven-day, week-based template draft with that name and the fragment's department, and opens
 * TemplateDetailFragment in create mode. If the name is taken, it shows an error snackbar with the
 * name formatted into the message. In both cases the progress dialog is dismissed last.
 */
package unnamed

import com.dorvofen.ninetofiveapp.models.network.response.template.Template
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment
import com.dorvofen.ui.utils.view.SnackBarMessageType

import io.reactivex.functions.Consumer

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.util.logger.TLog

/**
 * Result of the template name check of the create template screen:
 * a free name opens the new template's detail screen, a taken one shows an
 * error.
 */
class TemplateNameCheckedConsumer(
    val fragment: CreateTemplateFragment,
    val string: String,
) : Consumer<Boolean> {

    override fun accept(booleanValue: Boolean) {
        TLog.printInfo("Check template name is validate:$booleanValue")
        // true is the free-name case. A false value skips template creation entirely.
        if (booleanValue) {
            (fragment.logFirebaseUseCase as Lazy<LogFirebaseAnalyticsEventUseCase>).value
                .logEvent(AnalyticsEventEntity.Schedule.CreateTemplateNameDone.event)
            val template = Template()
            template.setName(string)
            template.setDepartment_id(fragment.departmentId)
            template.setType(com.dorvofen.ninetofiveapp.enums.Template.ScheduleTemplateType.WEEK_BASED.getType())
            // TemplateSaveClickListener later copies this id into the ScheduleTemplate it passes
            // to createOrUpdateTemplateForDepartment.
            template.setId(-1L)
            template.setNumber_of_days(7)
            fragment.activity.showFragment(
                TemplateDetailFragment.newInstance(
                    fragment.departmentId,
                    fragment.departmentName,
                    fragment.objectData,
                    template,
                    TemplateDetailFragment.TemplateEditMode.TEMPLATE_MODE_CREATE,
                    fragment.navigationPath
                ),
                false,
                "TemplateDetailFragment"
            )
        } else {
            fragment.activity.showSnackBar(
                fragment.getString(
                    com.dorvofen.openid.R.string.NextSchedule_ErrorMSG_100027_TemplateNameAlreadyExists,
                    string
                ), SnackBarMessageType.ERROR
            )
        }
        // This runs after either branch, so the dialog closes only once the navigation or the
        // snackbar has been requested.
        val progressDialog = fragment.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
        }
    }
}
