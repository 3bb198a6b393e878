/*
 * Drives saving the current schedule as a template. A toolbar menu click validates the name typed
 * in the fragment and shows a blocking progress dialog. It then computes the date range, tracks an
 * analytics event and subscribes to the template service's create call. The same class also serves
 * as the RxJava error consumer, which dismisses the fragment's progress dialog, shows an error
 * snackbar and logs the throwable.
 */
package unnamed

import android.app.ProgressDialog
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.TemplateService
import com.dorvofen.ninetofiveapp.models.network.response.template.SimpleTemplate
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.openid.R
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

class SaveTemplateClickHandler(fragment: SaveAsTemplateFragment) : Toolbar.OnMenuItemClickListener, Consumer<Throwable> {

    val fragment: SaveAsTemplateFragment = fragment

    /**
     * Runs on the main thread because the subscription observes there. The safe call tolerates a
     * progressDialog that is null.
     */
    override fun accept(throwable: Throwable) {
        TLog.printInfo("Create template failed")
        fragment.progressDialog?.dismiss()
        fragment.templateActivity.showSnackBar(fragment.getString(R.string.Template_AddedFailed), SnackBarMessageType.ERROR)
        TLog.logThrowable(throwable)
    }

    /**
     * Returns true for the check item on every path, including early exits, so the click counts as
     * handled. Any other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_check) {
            PlandayUtils.hideKeyboard(fragment.templateActivity, fragment.nameInput)
            val templateService = ServiceFactory.getInstance(TemplateService::class.java)
            // Without a service nothing is shown to the user; only a warning is logged.
            if (templateService == null) {
                TLog.printWarning("Unable to get TemplateService instance")
                return true
            }

            val templateName = fragment.nameInput.text!!.toString()
            // Only an empty name is rejected; a name made of spaces passes.
            if (TextUtils.isEmpty(templateName)) {
                fragment.templateActivity.showSnackBar(fragment.getString(R.string.NextSchedule_ErrorMSG_100026_TemplateNameCannotBeEmpty), SnackBarMessageType.WARNING)
                return true
            }

            val message = fragment.getString(R.string.Wait)
            // A new dialog replaces the fragment's reference on each save. Touches outside cannot
            // close it, so it stays until something dismisses it.
            fragment.progressDialog = ProgressDialog(fragment.activity)
            val pd = fragment.progressDialog
            pd!!.setMessage(message)
            pd!!.setCanceledOnTouchOutside(false)
            pd!!.show()

            //prepare data
            val simpleTemplate = SimpleTemplate()
            simpleTemplate.setName(templateName)

            simpleTemplate.setFrom(CalendarUtils.formatDate(fragment.selectedDate!!.time))

            val calendar = Calendar.getInstance()
            calendar.time = fragment.selectedDate!!.time
            // The range is inclusive. With amountOfWeeks = 2 the end is the start plus 13 days,
            // covering 14 days; 1 week adds 6 days.
            calendar.add(Calendar.DATE, 7 * fragment.amountOfWeeks!! - 1)
            simpleTemplate.setTo(CalendarUtils.formatDate(calendar.time))

            (fragment.trackActivityUseCase as Lazy<TrackActivityEventUseCase>).value.trackEvent(ScheduleEvents.ScheduleTemplateSaveFromCurrent)

            // Work runs on the io scheduler and results arrive on the main thread. The fragment
            // receives the Disposable through addDisposable. Errors go to a fresh handler for the
            // same fragment, which runs accept above.
            fragment.addDisposable(
                    templateService.createTemplateFromExistSchedule(fragment.departmentId!!, simpleTemplate)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    TemplateCreatedResultConsumer(fragment, templateName),  //onSuccess
                                    SaveTemplateClickHandler(fragment) // onError

                            )
            )
            return true
        }
        return false
    }
}
