/*
 * Runs one of five actions on the given activity when executed as a Runnable, picked by the action
 * number fixed at construction. Action 3 replaces the activity's countdown timer, open dialog and
 * pending runnable, so only one restart popup is ever queued. Action 4 queues a delayed task,
 * registers a listener with a lazily created event manager, starts a portal subscription, and adds
 * each subscription to the disposables shared through the abstract activity class.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.core.biz.PlandayDatabaseService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.ui.activities.PlandayAbstractActivity
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.RestartCountDownTimer
import com.dorvofen.ninetofiveapp.ui.activities.ToastHideListener
import com.dorvofen.ninetofiveapp.ui.activities.UprisingToastListener
import com.dorvofen.ninetofiveapp.utils.application.PlandayEventManager
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.openid.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import planday.domain.portal.entities.PortalSettingKey
import planday.domain.portal.entities.SubscriptionModuleKey

// Runs one of several PlandayActivity tasks, chosen by [action].
class ActivityTask(
    val activity: PlandayActivity,
    val action: Int,
) : Runnable {
    /**
     * Actions 1 to 5; the toast moves (0 and any other action) are in ToastSlideTask.
     */
    override fun run() {
        // There is no else branch, so an action outside 1 to 5 returns without doing anything.
        when (action) {
            1 -> {
                activity.updateBottomNavBadges()
            }
            2 -> {
                activity.hideShiftContextMenu(true)
            }
            3 -> {
                // Drops any pending restart popup, then shows the restart dialog after a short delay.
                if (activity.hasWindowFocus() && PlandayUtils.isAppInForeground()) {
                    // The handler is read once, so removing the old runnable and posting the new
                    // one use the same queue.
                    val runnableHandler = activity.handler
                    // The old timer, dialog and runnable are cleared before their replacements are
                    // stored, so a repeated call leaves one timer and one queued runnable.
                    activity.popupCountDownTimer?.cancel()
                    activity.activeDialog?.dismiss()
                    activity.pendingRunnable?.let { runnableHandler.removeCallbacks(it) }
                    // The built dialog is not shown here; it goes to the runnable posted below,
                    // and setCancelable(false) keeps the back key and outside taps from closing
                    // it.
                    val dialogSource = MaterialAlertDialogBuilder(activity, 0)
                        .o(R.string.Overview_AccountReloaded)
                        .e(String.format("Acme app will restart after %d second(s)", 8))
                        .k(R.string.OK, DialogDeleteClickListener(activity, 6))
                        .j(DismissAction(activity, 1))
                        .setCancelable(false)
                    // The timer is kept on the activity so the next run of action 3 can cancel it.
                    activity.popupCountDownTimer = RestartCountDownTimer(activity, 9000)
                    activity.pendingRunnable = DispatchRunnable(10, activity, dialogSource)
                    // The stored runnable is posted rather than a fresh one, so a later call's
                    // removeCallbacks can find and drop it.
                    runnableHandler.postDelayed(activity.pendingRunnable!!, 500)
                }
            }
            4 -> {
                // This task is only queued, for 1000 ms later, so it runs after the rest of this
                // branch.
                activity.handler.postDelayed(WebSocketReconnectListenerTask(4), 1000)

                if (PlandayEventManager.instance == null) {
                    PlandayEventManager.instance = PlandayEventManager()
                }
                // The unread badge handler is registered for UNREAD_UPDATE events only.
                PlandayEventManager.instance!!.addListener(activity.unreadBadgeHandler, PlandayUtils.PlandayEvents.UNREAD_UPDATE)
                val observable = ServiceFactory.getInstance(PlandayDatabaseService::class.java).getPortalsRx()
                    .subscribeOn(Schedulers.c)
                    .observeOn(AndroidSchedulers.b())
                // Emissions reach this callback (mode 2) through a forwarding wrapper, and errors
                // go to a separate one.
                val portalsCallback = ActivityCallback(activity, 2)
                val disposable = observable.subscribe(
                    ForwardingCallback(portalsCallback, 25),
                    ForwardingCallback(LambdaDispatcher7(21), 26)
                )
                // The subscription is added to the shared disposables, so it can be disposed
                // together with the others held there.
                PlandayAbstractActivity.disposables.b(disposable)
                val accessControl = LegacyAccess.getAccessControl()
                // Department and skill flags are read only when the Employees module is enabled;
                // otherwise nothing is subscribed.
                if (accessControl.isModuleTypeEnabled(SubscriptionModuleKey.Hrm.Employees)) {
                    val observeShowDepartments = Observable.just(LegacyAccess.getAccessControl().isPortalSettingEnabled(PortalSettingKey.HRM_PRIMARY_DEPARTMENT_ENABLED))
                    val observeShowSkills = Observable.just(LegacyAccess.getAccessControl().isPortalSettingEnabled(PortalSettingKey.HRM_SKILLS_ENABLED))
                    // Each source emits one Boolean, so zip calls the combiner once with both
                    // flags; subscribe() passes no handlers.
                    PlandayAbstractActivity.disposables.b(Observable.zip(observeShowDepartments, observeShowSkills, ForwardingCallback(KoinDefinitionDispatcher(activity), 27)).subscribe())
                }
            }
            5 -> {
                val tag = "1"
                // Selects the tab tagged "1" with both flags false.
                activity.selectTab(false, tag, false)
            }
        }
    }
}
