/*
 * Handles the confirm button of several dialogs. Each mode casts the target to one screen type and
 * either updates that screen's state directly or starts a delete request through a service.
 * Requests are subscribed on the io scheduler and observed on the main thread. Their disposables
 * are registered with the screen's addDisposable, except in the default branch, which uses the
 * shared static container.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.ui.activities.PlandayAbstractActivity
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CategoryDetailActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DayNoteSaveCallback
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleDayNoteFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionDeleteFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment
import com.dorvofen.openid.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.util.logger.TLog

/**
 * One click listener shared by many dialogs, with mode choosing the branch. The target must be of
 * the type that mode casts to, or the cast throws ClassCastException. Modes 2, 4, 5 and 10 are
 * ComposeMessageGoBackDialogListener, DocumentsConfirmUserDialogListener,
 * NewsPlayStoreDialogListener and PreLoginBackDialogListener.
 */
class DialogDeleteClickListener(
    val target: Any,
    val mode: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // inScope starts as the untyped target and is narrowed by a cast at the top of every
        // branch, so a wrong type for the mode throws before any side effect.
        var inScope = this.target
        when (mode) {
            0 -> {
                // Mode 0 deletes the fragment's role. It logs the analytics event first, then
                // starts the request, then closes the dialog without waiting for the result.
                inScope = inScope as BPEditRoleFragment

                // ---------------------------------------------------
                // ANALYTICS EVENT
                // ---------------------------------------------------
                (inScope.analyticsUseCase as Lazy<LogFirebaseAnalyticsEventUseCase>).value
                    .logEvent(AnalyticsEventEntity.PeopleView.DeleteGroup.event)

                // ---------------------------------------------------
                // SERVICE CALL
                // ---------------------------------------------------
                val events = RoleEvents()
                val eventManager = EventManager.getInstance()
                val roleService = ServiceFactory.getInstance(RoleService::class.java)

                // The four handlers follow RxJava's subscribe order: next, error, complete, then
                // the subscription consumer. The same RoleEvents and EventManager instances are
                // shared by all four.
                inScope.addDisposable(
                    roleService.deleteRoleById(inScope.role.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RoleDeletedResultConsumer(inScope, events, eventManager),
                            RoleEventConsumer(events, eventManager, 0),
                            RoleDeletedEventAction(eventManager),
                            RoleEventConsumer(events, eventManager, 1),
                        ),
                )

                // ---------------------------------------------------
                // FINISH
                // ---------------------------------------------------
                dialog.dismiss()
            }

            1 -> {
                // Mode 1 deletes the activity's category. When category is null the branch does
                // nothing at all: no progress, no analytics and no dismiss.
                inScope = inScope as CategoryDetailActivity

                // ---------------------------------------------------
                // VALIDATE CATEGORY
                // ---------------------------------------------------
                val category = inScope.category
                if (category != null) {

                    // Both ids are captured into locals before the request is built, so the call
                    // uses the values read at confirm time.
                    val departmentId = category.department_id
                    val categoryId = category.id

                    // ---------------------------------------------------
                    // LOADING DIALOG
                    // ---------------------------------------------------
                    val messageId = inScope.getString(R.string.Wait)

                    // progressDialog2 is created only on the first click and reused afterwards,
                    // while the message and show are applied on every click.
                    if (inScope.progressDialog2 == null)
                        inScope.progressDialog2 = ProgressDialog(inScope)

                    inScope.progressDialog2!!.setMessage(messageId)
                    inScope.progressDialog2!!.show()

                    // ---------------------------------------------------
                    // ANALYTICS EVENT
                    // ---------------------------------------------------
                    (inScope.analyticsUseCase as Lazy<LogFirebaseAnalyticsEventUseCase>).value
                        .logEvent(
                            AnalyticsEventEntity.ScheduleSettings.EditSectionDeleted.event,
                        )

                    // ---------------------------------------------------
                    // SERVICE CALL
                    // ---------------------------------------------------
                    val positionService = ServiceFactory.getInstance(PositionService::class.java)

                    // With two handlers, CategoryDetailConsumer mode 0 receives the success value
                    // and mode 1 the error.
                    inScope.addDisposable(
                        positionService.deleteCategory(departmentId, categoryId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                CategoryDetailConsumer(inScope, 0),
                                CategoryDetailConsumer(inScope, 1),
                            ),
                    )
                }
            }
            3 -> {
                // Mode 3 closes the dialog first and then forwards the click with a null view, so
                // the target's onClick must accept null.
                val clickDispatcher = inScope as android.view.View.OnClickListener
                dialog.dismiss()
                clickDispatcher.onClick(null)
            }

            6 -> {
                // Mode 6 cancels the popup countdown if one exists, clears activeDialog and then
                // restarts the app through PlandayApplication.
                inScope = inScope as PlandayActivity
                val timer = inScope.popupCountDownTimer
                if (timer != null) {
                    timer.cancel()
                }
                inScope.activeDialog = null
                PlandayApplication.restartApp(inScope)
            }
            7 -> {
                // Mode 7 starts an ACTION_VIEW intent for the store page from any Context.
                // startActivity throws ActivityNotFoundException if nothing handles the intent.
                inScope = inScope as Context
                inScope.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/"),
                    ),
                )
            }

            8 -> {
                inScope = inScope as PositionDeleteFragment
                // which is passed straight to fromInteger, so the dialog's item positions must
                // line up with that enum's integer mapping before the options are repopulated.
                inScope.deleteOption = PositionDeleteFragment.EnumDeleteOption.fromInteger(which)
                inScope.populateDeleteOptions()
            }

            9 -> {
                // Mode 9 deletes the fragment's position with the UNDEFINED delete option and null
                // as the last argument, after showing a wait progress on the host activity.
                inScope = inScope as PositionDetailFragment

                // ---------------------------------------------------
                // ANALYTICS EVENT
                // ---------------------------------------------------
                (inScope.analyticsUseCase as Lazy<LogFirebaseAnalyticsEventUseCase>).value
                    .logEvent(
                        AnalyticsEventEntity.ScheduleSettings.EditPositionDeleted.event,
                    )

                inScope.activity.showProgress(
                    inScope.getString(R.string.Wait),
                )

                // ---------------------------------------------------
                // SERVICE CALL
                // ---------------------------------------------------
                val positionService = ServiceFactory.getInstance(PositionService::class.java)

                // PositionResultConsumer mode 2 receives the success value and mode 3 the error.
                inScope.addDisposable(
                    positionService
                        .deletePosition(
                            inScope.position.department_id,
                            inScope.position.id,
                            PositionDeleteFragment.EnumDeleteOption.UNDEFINED.getOption(),
                            null,
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PositionResultConsumer(inScope, 2),
                            PositionResultConsumer(inScope, 3),
                        ),
                )
            }
            11 -> {
                inScope = inScope as SaveAsTemplateFragment
                // which is the zero-based item index, so item 0 means one week. For example, which
                // = 2 stores 3 and shows "3".
                inScope.amountOfWeeks = which + 1
                val numberOfWeeks = inScope.amountOfWeeks
                inScope.amountOfWeeksText.setText(numberOfWeeks.toString())
                dialog.dismiss()
            }

            else -> {
                // The default branch deletes the day note for the fragment's schedule date.
                // scheduleData must be non-null here and again when isVisible is read, or !!
                // throws.
                inScope = inScope as ScheduleDayNoteFragment
                val departmentId = inScope.departmentId
                val date = inScope.scheduleData!!.date

                // The safe cast yields null if the factory returns anything else. In that case
                // only a warning is logged, but the dialog still closes.
                val scheduleService = ServiceFactory.getInstance(
                    ScheduleService::class.java,
                ) as? ScheduleService
                if (scheduleService != null) {
                    val messageId = inScope.getString(R.string.Delete)
                    // Every click builds a new ProgressDialog on the fragment's activity,
                    // replacing the reference to any earlier one, and makes it ignore outside
                    // touches.
                    inScope.progressDialog = ProgressDialog(inScope.activity)
                    inScope.progressDialog?.setMessage(messageId)
                    inScope.progressDialog?.setCanceledOnTouchOutside(false)
                    inScope.progressDialog?.show()

                    // DayNoteSaveCallback mode 0 receives the success value, with the captured
                    // date, and ScheduleNoteErrorHandler mode 0 receives the error.
                    val disposable = scheduleService
                        .deleteDayScheduleNote(
                            departmentId, date, inScope.scheduleData!!.isVisible,
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            DayNoteSaveCallback(inScope, date, 0),
                            ScheduleNoteErrorHandler(inScope, 0),
                        )

                    // This disposable goes to the shared static
                    // PlandayAbstractActivity.disposables through add. The other branches use the
                    // screen's own addDisposable.
                    PlandayAbstractActivity.disposables.add(disposable)
                } else {
                    TLog.printWarning("Unable to get schedule instance")
                }
                // The dismiss runs whether or not the service was found, right after the request
                // starts.
                dialog.dismiss()
            }
        }
    }

}
