/*
 * Adapts one object to many callback interfaces from Media3, Firebase, Google Play Tasks, RxJava,
 * Realm, Ably and Stream Chat, so a single instance can be passed wherever any of those callbacks
 * is expected. Each instance holds a mode number and two untyped slots, target and argument, fixed
 * at construction. Every override casts those slots to the types it expects and forwards them to a
 * library or app method. Overrides shared by several uses branch on mode, while the single-use
 * ones ignore it. A mode paired with the wrong override or with wrong slot types fails with a
 * ClassCastException only when the callback fires.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Trace
import android.util.Log

import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient
import com.dorvofen.ninetofiveapp.core.biz.AttachmentService
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository
import com.dorvofen.ninetofiveapp.models.model.Attachment
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplate
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplateResponse
import com.dorvofen.ninetofiveapp.models.network.response.template.Template
import com.dorvofen.ninetofiveapp.models.network.response.template.ViolateLabourRule
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateConfirmFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType

import io.ably.lib.rest.Auth
import io.ably.lib.types.ErrorInfo
import io.getstream.chat.android.client.errors.ChatErrorKt
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.log.Priority
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.MapCall
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.Realm

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date

import kotlin.jvm.functions.Function0

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.util.logger.TLog

import retrofit2.Response

/**
 * mode is read only by accept, f, invoke and j; apply, executeForResult, c, d, e, onComplete and
 * onUpdate use target and argument alone.
 */
class DispatchingCallback(
    val mode: Int,
    val target: Any?,
    val argument: Any?,
) : Consumer<Any>,
    Function<Any, Any>,
    Auth.AuthUpdateResult,
    ComponentFactory<Any?>,
    SuccessContinuation<Any?, Any?>,
    Continuation<Any?, Any?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    GettingDataExecutor<Any>,
    OnCompleteListener<Any>,
    Call.Callback<Any>,
    androidx.media3.common.util.Consumer<Any> {

    /**
     * Analytics events use this form: mode is fixed at 21 and the Long is discarded, so invoke
     * falls to its default branch and calls b with the EventTime and the untyped argument.
     */
    constructor(eventTime: AnalyticsListener.EventTime, argument: Any?, unused: Long) : this(21, eventTime, argument)

    // Function<Object, Object>.apply(o)
    override fun apply(o: Any): Any =
        AttachmentService.createAttachmentObservable(target as Context, argument as Attachment, o as Response<*>)

    // GettingDataExecutor.executeForResult(realm)
    override fun executeForResult(realm: Realm): Any? =
        DepartmentRepository.processInRealm(target as DepartmentRepository, argument as Boolean, realm)

    // Consumer<Object>.accept(o)
    override fun accept(o: Any) {
        // Mode 0 is handled by name (mode 11 is now TemplateNameCheckedConsumer). Every other mode
        // is treated as a media source event.
        when (mode) {
            // Mode 0 validates a roll-out template: the fragment and template come from the slots
            // and the Response arrives as o.
            0 -> validateTemplateIfSuccess(
                target as ApplyTemplateFragment,
                argument as RollOutTemplate,
                o as Response<RollOutTemplateResponse>
            )
            else -> {
                // Every mode except 0 lands here. target must be an EventDispatcher whose a and b
                // fields are passed unchanged, with the MediaLoadData, to the listener that
                // arrives as o.
                val dispatcher = target as MediaSourceEventListener.EventDispatcher
                (o as MediaSourceEventListener).d0(
                    dispatcher.a,
                    dispatcher.b,
                    argument as MediaLoadData
                )
            }
        }
    }

    // ComponentFactory<Object>.c(container)
    override fun c(container: ComponentContainer): Any? {
        val tag = target as String
        val component = argument as Component<*>
        try {
            // The trace section named by tag brackets only the factory call, and endSection runs
            // in finally so begin and end stay paired even when the factory throws.
            Trace.beginSection(tag)
            return component.f.c(container)
        } finally {
            Trace.endSection()
        }
    }

    // ListenerSet.IterationFinishedEvent.d(listener, flagSet)
    override fun d(listener: Any, flagSet: FlagSet) {
        // The flag set from one listener iteration is combined with collector.i into an Events
        // object and handed to the listener along with the Player held in argument.
        val collector = target as DefaultAnalyticsCollector
        (listener as AnalyticsListener).O(
            argument as Player,
            AnalyticsListener.Events(flagSet, collector.i)
        )
    }

    // SuccessContinuation<Void, ConfigContainer>.e(unused)
    override fun e(unused: Any?): Task<Any?> {
        val client = target as ConfigCacheClient
        val configContainer = argument as ConfigContainer
        // The store happens under the cache client's own monitor, so other code synchronizing on
        // the client sees it before this continuation returns.
        synchronized(client) { client.c = Tasks.e(configContainer) }
        return Tasks.e(configContainer)
    }

    // Continuation<Object, Object>.f(task)
    override fun f(task: Task<Any?>): Any? {
        when (mode) {
            // Mode 8 hands the task to the fetch handler together with a zero Long and the header
            // map from argument.
            8 -> return (target as ConfigFetchHandler).b(task, 0L, argument as HashMap<String, String>)
            // Mode 9 records a fetch outcome in shared preferences and then returns the same task,
            // so later continuations still see the original result.
            9 -> {
                val fetchHandler = target as ConfigFetchHandler
                val date = argument as Date
                // Success writes status -1 and the Date from argument; a Date at 1000000 ms stores
                // last_fetch_time_in_millis = 1000000. Every edit holds prefsClient.b, so writers
                // of these keys do not interleave.
                if (task.isSuccessful) {
                    val prefsClient = fetchHandler.g
                    synchronized(prefsClient.b) {
                        prefsClient.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", date.getTime()).apply()
                    }
                } else {
                    // A throttling exception stores status 2 and any other exception stores 1. A
                    // failed task with no exception leaves the preferences untouched.
                    val exception = task.getException()
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val prefsClient = fetchHandler.g
                            synchronized(prefsClient.b) {
                                prefsClient.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val prefsClient = fetchHandler.g
                            synchronized(prefsClient.b) {
                                prefsClient.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            else -> {
                // The default branch treats argument as the task that yields the realtime
                // connection. It reads the response code, and its finally block closes the streams
                // and chooses between another attempt and an error report.
                val client = target as ConfigRealtimeHttpClient
                val httpURLConnection = argument as Task<HttpURLConnection>
                var inputStream: InputStream? = null
                var inputStream2: InputStream? = null
                var n: Int? = null
                try {
                    try {
                        // A failed connection task becomes an IOException, so it takes the same
                        // catch path as a network error.
                        if (!httpURLConnection.isSuccessful) {
                            throw IOException(httpURLConnection.getException())
                        }
                        client.f = httpURLConnection.getResult()
                        inputStream = client.f.getInputStream()
                        inputStream2 = client.f.getErrorStream()
                        val responseCode: Int = client.f.getResponseCode()
                        // n stays null unless a response code was read, which lets the finally
                        // block tell a connection failure from an HTTP status.
                        n = responseCode
                        if (responseCode == 200) {
                            synchronized(client) { client.c = 8 }
                            client.q.e(ConfigSharedPrefsClient.f, 0)
                            client.g = client.j(client.f)
                            client.g.c()
                        }
                    } catch (e: IOException) {
                        // After an IOException, c is set to 8 under the lock when client.e is
                        // true. Otherwise the failure is only logged, and the finally block
                        // decides the retry.
                        if (client.e) {
                            synchronized(client) { client.c = 8 }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                        }
                    }
                } finally {
                    // Streams are closed and b is cleared on every path, including non-IO
                    // exceptions, before the retry decision.
                    client.b(inputStream, inputStream2)
                    synchronized(client) { client.b = false }
                    // Retry unless in the background or the received status code is not retryable
                    val flag: Boolean = !(client.e || n != null && !ConfigRealtimeHttpClient.d(n))
                    if (flag) {
                        client.k(Date(System.currentTimeMillis()))
                    }
                    // A 200 reaches h even when flag is false. Any other read code with flag false
                    // becomes a FirebaseRemoteConfigServerException. With client.e true and n
                    // null, neither branch runs.
                    if (flag || n == 200) {
                        client.h()
                    } else if (n != null) {
                        var string: String = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", n)
                        // For 403 the message is read from the connection's error stream instead
                        // of the generic text with the status code.
                        if (n!! == 403) {
                            string = ConfigRealtimeHttpClient.f(client.f.getErrorStream())
                        }
                        client.g(FirebaseRemoteConfigServerException(n!!, 0, string))
                    }
                }
                // Both connection fields are cleared once the finally block has run, and the
                // method returns the task built by Tasks.e from null.
                client.f = null
                client.g = null
                return Tasks.e(null as Void?)
            }
        }
    }

    /**
     * On success, stores the template and its labour-rule conflicts on the fragment and opens the
     * confirm screen for the computed date range; on failure, shows a snackbar.
     */
    private fun validateTemplateIfSuccess(fragment: ApplyTemplateFragment, rollOutTemplate: RollOutTemplate, response: Response<RollOutTemplateResponse>) {
        // An HTTP failure shows the generic error text followed by the response message as a
        // warning. A success with an empty body shows the generic text alone as an error and
        // returns early.
        if (!response.isSuccessful()) {
            TLog.printInfo("Validate template failed")
            fragment.activity.showSnackBar(
                fragment.getString(planday.feature.more.R.string.GeneralErrorDetails) + ":" + response.message(),
                SnackBarMessageType.WARNING
            )
        } else {
            TLog.printInfo("Validate rollout success")
            val response1 = response.body()
            if (response1 == null) {
                TLog.printInfo("Validate template failed with no body response")
                fragment.activity.showSnackBar(
                    fragment.getString(planday.feature.more.R.string.GeneralErrorDetails),
                    SnackBarMessageType.ERROR
                )
                return
            }
            val lstConflictPolicy = ArrayList<ViolateLabourRule>()
            val violatedLabourRules = response1.getViolated_labour_rules()
            // Rules are keyed by message, so rules that share a message collapse to the last one
            // seen, and the list follows HashMap iteration order rather than response order.
            val conflictMap = HashMap<String, ViolateLabourRule>()
            for (rule in violatedLabourRules) {
                conflictMap.put(rule.getMessage(), rule)
            }
            if (!conflictMap.isEmpty()) {
                lstConflictPolicy.addAll(conflictMap.values)
            }
            fragment.rollOutTemplate = rollOutTemplate
            fragment.conflictPolicy = lstConflictPolicy
            // The fragment's own start calendar is reset in place, and the end calendar is cloned
            // only after that reset.
            CalendarUtils.resetTimeOfDay(fragment.startCalendar)
            val startDate = fragment.startCalendar.getTime()
            val endCalendar = fragment.startCalendar.clone() as Calendar
            val numberOfDays = fragment.numberOfDays
            // The range length defaults to 6 when numberOfDays is 0: numberOfDays 0 gives n3 = 6,
            // and numberOfDays 13 gives 13.
            var n3: Int = 6
            if (numberOfDays != 0) {
                n3 = numberOfDays
            }
            endCalendar.add(5, n3)
            CalendarUtils.resetTimeOfDay(endCalendar)
            val endDate = endCalendar.getTime()
            // The bundle carries both dates and the conflict list under fixed string keys.
            val args = Bundle()
            args.putSerializable("KEY_START_DATE", startDate)
            args.putSerializable("KEY_END_DATE", endDate)
            args.putSerializable("KEY_CONFLICT_POLICY", lstConflictPolicy)
            val confirmFragment = ApplyTemplateConfirmFragment()
            confirmFragment.setArguments(args)
            confirmFragment.setTargetFragment(fragment, 2)
            val transaction = fragment.activity.getSupportFragmentManager().d()
            confirmFragment.setTargetFragment(fragment, 1)
            transaction.i(com.appsflyer.R.id.container, confirmFragment, "ApplyTemplateConfirmFragment", 1)
            transaction.c("ApplyTemplateConfirmFragment")
            // An IllegalStateException from committing the transaction is caught and ignored.
            try {
                transaction.e()
            } catch (x: IllegalStateException) {}
        }
        // This runs after the HTTP-failure path and the full-success path only, because the
        // empty-body case returns before it.
        fragment.getScreenTitle()
    }

    // ListenerSet.Event.invoke(o)
    override fun invoke(o: Any) {
        // Each mode picks the AnalyticsListener callback that gets the EventTime in target and the
        // typed value in argument. Mode 21 and any other unlisted mode call b with the untyped
        // argument.
        when (mode) {
            12 -> (o as AnalyticsListener).q(target as AnalyticsListener.EventTime, argument as Exception)
            13 -> (o as AnalyticsListener).z(target as AnalyticsListener.EventTime, argument as PlaybackParameters)
            14 -> (o as AnalyticsListener).K(target as AnalyticsListener.EventTime, argument as Tracks)
            15 -> (o as AnalyticsListener).N(target as AnalyticsListener.EventTime, argument as MediaLoadData)
            17 -> (o as AnalyticsListener).j(target as AnalyticsListener.EventTime, argument as DecoderCounters)
            18 -> (o as AnalyticsListener).e(target as AnalyticsListener.EventTime, argument as Metadata)
            19 -> (o as AnalyticsListener).g(target as AnalyticsListener.EventTime, argument as PlaybackException)
            20 -> {
                val videoSize = argument as VideoSize
                (o as AnalyticsListener).M(target as AnalyticsListener.EventTime, videoSize)
                videoSize.a
            }
            else -> (o as AnalyticsListener).b(target as AnalyticsListener.EventTime, argument)
        }
    }

    // Call.Callback<Object>.j(result)
    override fun j(result: Result<Any>) {
        when (mode) {
            // Mode 25 maps a MapCall result. When call.c.a() returns true, the result is dropped
            // and the callback is never called. A Success is rebuilt with call.b applied to its
            // value, and a Failure passes on unchanged.
            25 -> {
                val call = target as MapCall<Any, Any>
                val callback = argument as Call.Callback<Any>
                var mapped: Result<Any>? = result
                if (call.c.a()) {
                    mapped = null
                }
                if (mapped != null) {
                    val function1 = call.b
                    if (mapped is Result.Success) {
                        mapped = Result.Success(function1.invoke(mapped.a))
                    } else if (mapped !is Result.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    callback.j(mapped)
                }
            }
            27 -> {
                // Mode 27 reports to the dispatcher first. On failure it logs at ERROR when the
                // logger accepts that priority and tag, then posts MarkUnreadError. On success it
                // calls r.a(false) and sets s to true.
                val controller = target as MessagesLambdaDispatcher
                val controller2 = argument as MessageListController
                controller.invoke(result)
                if (result is Result.Failure) {
                    val error2 = result.a
                    val message2 = error2.a()
                    val streamLogger = controller2.j()
                    val logger = streamLogger.c
                    val tag = streamLogger.a
                    val priority = Priority.ERROR
                    if (logger.a(priority, tag)) {
                        streamLogger.b.a(priority, tag, message2, null)
                    }
                    controller2.z.setValue(MessageListController.ErrorEvent.MarkUnreadError(error2))
                } else {
                    controller2.r.a(false)
                    controller2.s.setValue(true)
                }
            }
            // Mode 28 runs onSuccess only on Success. A Failure is only logged, with its message
            // and cause, and nothing is posted.
            28 -> {
                val onSuccess = target as Function0<Unit>
                val messageListController = argument as MessageListController
                if (result is Result.Success) {
                    onSuccess.invoke()
                } else if (result is Result.Failure) {
                    val streamLogger2 = messageListController.j()
                    val logger2 = streamLogger2.c
                    val tag = streamLogger2.a
                    val priority2 = Priority.ERROR
                    if (logger2.a(priority2, tag)) {
                        val error = result.a
                        streamLogger2.b.a(
                            priority2,
                            tag,
                            "Could not load newest messages. Message: " + error.a() + ". Cause: " + ChatErrorKt.a(error),
                            null
                        )
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The default branch follows mode 27 for flagged messages: a failure is logged and
                // posted as FlagMessageError, while a success only reaches the dispatcher.
                val controller2 = target as MessagesLambdaDispatcher
                val controller3 = argument as MessageListController
                controller2.invoke(result)
                if (result is Result.Failure) {
                    val err = result.a
                    val message = err.a()
                    val streamLogger3 = controller3.j()
                    val logger3 = streamLogger3.c
                    val tag = streamLogger3.a
                    val priority3 = Priority.ERROR
                    if (logger3.a(priority3, tag)) {
                        streamLogger3.b.a(priority3, tag, message, null)
                    }
                    controller3.z.setValue(MessageListController.ErrorEvent.FlagMessageError(err))
                }
            }
        }
    }

    /**
     * The task is ignored, so the intent reaches service.a whether the task succeeded, failed or
     * was cancelled.
     */
    override fun onComplete(unused: Task<Any>) {
        val service = target as EnhancedIntentService
        service.a(argument as Intent)
    }

    // Auth.AuthUpdateResult.onUpdate(authorized, info)
    override fun onUpdate(authorized: Boolean, info: ErrorInfo) {
        // Passes the authorization outcome and error info to Auth's static handler, with the renew
        // callback and token details held in the slots.
        Auth.a(target as Auth.RenewAuthResult, argument as Auth.TokenDetails, authorized, info)
    }
}
