/*
 * Runs one job per instance. run() picks a branch from switchCase, casts value1 and value2 to the
 * types that branch needs, then makes one or a few calls on them. The branches are unrelated:
 * Firebase performance and messaging tasks, media3 audio callbacks, WorkManager cancellation,
 * fragment effects and strict mode, back-press lifecycle setup, and app jobs that send invites or
 * password resets and report back through the job controller's event manager. The instance holds
 * only its three constructor values and run() never writes them, so running one instance again
 * takes the same branch with the same arguments. Cases 22 and 27 end by throwing, and most other
 * branches return right after their call.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.franmontiel.localechanger.LocaleChanger
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.dorvofen.ninetofiveapp.core.BPDatabaseAdapter
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.core.events.SystemEvents
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.core.network.connector.GDPRServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SingleAPIServerConnector
import com.dorvofen.ninetofiveapp.models.data.RInvite
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.exception.BPError
import com.dorvofen.ninetofiveapp.models.network.request.PasswordUpdateRequest
import com.dorvofen.ninetofiveapp.models.network.request.RequestInviteEmployee
import com.dorvofen.ninetofiveapp.models.ui.Invite.Invite
import com.dorvofen.ninetofiveapp.models.ui.Invite.InviteMapper
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils
import com.dorvofen.ninetofiveapp.utils.view.ForceUpgradeUtils
import com.dorvofen.openid.R
import com.dorvofen.ui.utils.view.SnackBarMessageType

import planday.domain.auth.helper.SharedModuleAuthBridge
import planday.domain.language.entities.LocaleEntity

import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService

/**
 * Runs one of 29 actions picked by switchCase. The types of value1 and value2 depend on the case,
 * and a wrong type throws ClassCastException. Any switchCase outside 0 to 28 falls into the
 * ImageDownload branch. Cases 0, 6, 7, 11, 12, 17 and 20 now stand in ProfileLocaleRunnable,
 * ForceUpgradeCheckRunnable, ExecuteTaskRetryRunnable, BreaksLoadedRunnable,
 * RoleSavedFinishRunnable and SetDepartmentsRunnable, so those ids fall into that branch too.
 */
class SwitchRunnable2(val switchCase: Int, val value1: Any?, val value2: Any?) :
    Runnable {
    /**
     * Casts to generic types such as List<Employee> or TaskCompletionSource<String?> check only
     * the outer class, because of type erasure. A list or source holding the wrong element type
     * passes here and fails later, where its elements are used.
     */
    override fun run() {
        when (switchCase) {
            1 -> {
                val appStartTrace = value1 as AppStartTrace
                val metricBuilder = value2 as TraceMetric.Builder

                // The builder's p() result is cast to TraceMetric and passed on with
                // ApplicationProcessState.FOREGROUND_BACKGROUND as the second argument.
                val traceMetric = metricBuilder.p()
                appStartTrace.b.c(
                    traceMetric as TraceMetric,
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                )
                return
            }
            // The AudioManager from the context's "audio" service goes into the static
            // AudioManagerCompat.a before the ConditionVariable's e() is called.
            2 -> {AudioManagerCompat.a = (value1 as Context).getSystemService("audio") as AudioManager
                (value2 as ConditionVariable).e()}
            3 -> return (value1 as AudioRendererEventListener.EventDispatcher).b.f(
                (value2 as String)
            )
            // The list goes to saveEmployees as it is. An element that is not an Employee only
            // fails where it is read.
            4 -> (value1 as BPDatabaseAdapter).saveEmployees(value2 as List<Employee>)
            5 -> {
                val handler = value1 as BackgroundThreadStateHandler<Any?>
                // The old value of d is read before the swap so it can be handed to c.a together
                // with the new one.
                val oldState = handler.d
                handler.d = value2
                // The comparison uses equals, so the callback runs only on a real change. For
                // example, "A" replaced by an equal "A" gives no call, while "A" replaced by "B"
                // or by null does.
                if (oldState != value2) {
                    handler.c.a(oldState, value2)
                }
                return
            }
            8 -> {
                value1 as BasicPlandayJobController
                value2 as RequestInviteEmployee
                // -1 when there is no session, 0 once the invite was sent
                var sent = -1
                if (SharedModuleAuthBridge.hasTokenSync()) {
                    // The request is sent before the event. If the connector throws, the exception
                    // leaves run() and sendEventSendInviteStarted is never called.
                    ServerConnectorFactory
                        .getServerConnector(
                            GDPRServerConnector::class.java
                        )
                        .inviteEmployee(value2)
                    sent = 0
                }
                value1.eventManager
                    .sendEventSendInviteStarted(sent)
                return
            }

            9 -> return (value1 as BasicPlandayJobController).let {
                // The Invite is mapped to an RInvite before the session check, so the mapping runs
                // even when no invite is sent. This case uses SingleAPIServerConnector, while case
                // 8 uses GDPRServerConnector.
                val invite: RInvite = (MapperFactory.getInstance(
                    InviteMapper::class.java
                ) as InviteMapper).transform(
                    value2 as Invite
                )
                // -1 when there is no session, 0 once the invite was sent
                var sent = -1
                if (SharedModuleAuthBridge.hasTokenSync()) {
                    ServerConnectorFactory
                        .getServerConnector(
                            SingleAPIServerConnector::class.java
                        )
                        .inviteEmployee(invite)
                    sent = 0
                }
                it.eventManager.sendEventSendInviteStarted(
                    sent
                )
            }
            10 -> {
                value1 as BasicPlandayJobController
                value2 as PasswordUpdateRequest
                // -1 when there is no session, 0 once the request was sent
                var emailSent = -1
                // The same rule as the invite cases applies here: an exception from
                // resetPasswordForEmployee skips the event.
                if (SharedModuleAuthBridge.hasTokenSync()) {
                    ServerConnectorFactory
                        .getServerConnector(
                            GDPRServerConnector::class.java
                        )
                        .resetPasswordForEmployee(value2)
                    emailSent = 0
                }
                value1.eventManager.sendEventRequestResetPasswordStarted(emailSent)
                return
            }

            13 -> {
                val task = value1 as Runnable?
                val executor = value2 as ExecutorService
                // A null task is skipped, but the executor is still shut down. If the task throws,
                // shutdown() is not reached.
                task?.run()
                executor.shutdown()
                return
            }
            14 -> return (value1 as WorkManagerImpl).let {
                // The work id is passed to CancelWorkRunnable.a in its string form, not as the
                // UUID.
                CancelWorkRunnable.a(
                    it,
                    (
                            value2 as UUID
                            ).toString()
                )
            }
            15 -> {
                val activity = value1 as ComponentActivity
                val dispatcher = value2 as OnBackPressedDispatcher
                // A new SwitchLifecycleObserver built with case 0, the dispatcher and the activity
                // is passed to the lifecycle's a, once per run.
                activity.lifecycle.a(SwitchLifecycleObserver(0, dispatcher, activity))
                return
            }
            16 -> return (value1 as List<ConstraintListener<Any?>>).let {
                val tracker = value2 as ConstraintTracker<*>
                // Listeners are called in list order, and tracker.e is read again for each one. An
                // empty list makes no calls.
                for (element in it) {
                    element.onConstraintChanged(tracker.e)
                }
            }
            18 -> return (value1 as AudioSink.Listener).c(
                value2 as AudioSink.AudioTrackConfig
            )
            19 -> return (value1 as DefaultSpecialEffectsController).a(
                value2 as SpecialEffectsController.Operation
            )
            21 -> return (value1 as DeviceCacheManager).let {
                val context = value2 as Context?
                if (it.a == null && context != null) {
                    it.a = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs", 0
                    )
                }
            }
            22 -> {
                value1 as DispatchQueue
                throw NullPointerException()
            }
            // Cases 23 and 24 (the employee detail screen's avatar and profile events) are
            // EventRunnable.
            25 -> return (value1 as Map.Entry<*, *>).let {
                // Only the entry's key is used, as the handler. The entry's value is ignored, and
                // the event in value2 is handed to that key.
                return@let (it.key as EventHandler<Any?>).handle(
                    (value2 as Event<Any?>)
                )
            }
            26 -> return (value1 as FirebaseMessaging).let {
                // The catch also covers exceptions thrown by b itself. Any Exception from
                // computing or delivering the result therefore goes to the same source's a.
                return@let try {
                    (value2 as TaskCompletionSource<String?>).b(
                        it.a()
                    )
                } catch (e: Exception) {
                    (
                            value2 as TaskCompletionSource<String?>
                            ).a(e)
                }
            }
            27 -> {
                // Both casts happen before the log call, so a wrong type throws ClassCastException
                // and nothing is logged.
                val fragmentName = value1 as String
                val violation = value2 as Violation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $fragmentName", violation
                )
                // The violation is logged and then rethrown. It leaves run() uncaught on whatever
                // thread runs this Runnable.
                throw violation
            }
            28 -> return (value1 as CancellableContinuationImpl<Unit>).let {
                val dispatcher = value2 as HandlerContext
                // resumeUndispatched is a member extension of CancellableContinuation, so it needs
                // the continuation as receiver, which with(it) provides. It resumes with Unit on
                // the current thread instead of posting to the handler dispatcher.
                with(it) {
                    dispatcher.resumeUndispatched(Unit)
                }
            }
            else -> return (value1 as ImageDownload).let {
                // This branch also receives every switchCase not matched above, negative values
                // included. Its error handling is the same as case 26: a failure of a() or b goes
                // to the source's a.
                try {
                    return@let (value2 as TaskCompletionSource<Any?>).b(
                        it.a()
                    )
                } catch (e: Exception) {
                    (
                            value2 as TaskCompletionSource<Any?>
                            ).a(e)
                }
            }
        }
    }
}
