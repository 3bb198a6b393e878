/*
 * Implements many single-method callback interfaces with one object that holds an integer kind, a
 * target and two untyped payload values. Each interface method casts these fields to the types it
 * needs and forwards them to another call. Where one interface serves several purposes (then,
 * execute on a Realm, onResult), kind picks the branch. Callers must build the instance with the
 * field order and kind that the invoked method expects, or its casts throw ClassCastException. All
 * fields are set once in a constructor and never change.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.transition.Transition
import androidx.work.DirectExecutor

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.dorvofen.ninetofiveapp.core.biz.AttachmentService
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository
import com.dorvofen.ninetofiveapp.models.model.Attachment
import com.dorvofen.ninetofiveapp.models.network.response.availability.AvailabilityListResponse

import io.ably.lib.http.Http
import io.ably.lib.http.HttpScheduler
import io.ably.lib.rest.RestAnnotations
import io.ably.lib.types.Annotation
import io.ably.lib.types.Callback
import io.getstream.chat.android.client.errors.a
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.log.Priority
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.ZipCall
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import io.realm.Realm

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0

import retrofit2.Response

/**
 * Which interface method is called decides how target, payload and extra are read, and nothing
 * here checks that the instance was built for that method.
 */
class TaggedDispatcher : ObservableOnSubscribe<Any?>, Function<Any?, Any?>, GettingDataExecutor, Continuation<Any?, Any?>, ListenerSet.Event<AnalyticsListener>, SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver<Any?>, Call.Callback<Any?>, Http.Execute, OnSuccessListener<Any?> {
	/**
	 * Branch selector: then checks 5 and 6, execute(Realm) checks 3, and onResult checks 12. Any
	 * other value takes the default branch of each.
	 */
	val kind: Int
	val target: Any?
	val payload: Any?
	val extra: Any?

	constructor (instance: Any?, payloadA: Any?, payloadB: Any?, flag: Int) {
		this.kind = flag
		this.target = instance
		this.payload = payloadA
		this.extra = payloadB
	}

	/**
	 * Builds the instance used by invoke: kind is fixed at 7, and the event time, media load data
	 * and exception are kept. The LoadEventInfo and the flag are not stored.
	 */
	constructor (instance: AnalyticsListener.EventTime?, payloadA: LoadEventInfo?, payloadB: MediaLoadData?, payloadC: IOException?, flag: Boolean) {
		this.kind = 7
		this.target = instance
		this.payload = payloadB
		this.extra = payloadC
	}

	/**
	 * Runs as a synchronization critical section. It calls d.Y2 with the context and event, then
	 * a.a with the same context and the constant 1, and always returns null.
	 */
	override fun execute(): Any? {
		val instance = this.target as DefaultScheduler
		val payloadA = this.payload as TransportContext?
		val payloadB = this.extra as EventInternal?
		instance.d.Y2(payloadA, payloadB)
		instance.a.a(payloadA, 1)
		return null
	}

	/**
	 * Registers a listener on the completer's future that sets the shared flag, then submits the
	 * task that completes the completer. The returned payload string serves as the completer's
	 * debug label.
	 */
	override fun attachCompleter(payloadB: CallbackToFutureAdapter.Completer<Any?>): Any? {
		val instance = this.target as Executor
		val payloadA = this.payload as String?
		val payloadC = this.extra as Function0<*>?
		val atomicFlag = AtomicBoolean(false)
		val flagRunnable = FlagSetterRunnable(atomicFlag, 0)
		val executor = DirectExecutor.INSTANCE
		// If c is null, no listener is added, so only the submitted task can change the flag.
		val payloadBFuture = (payloadB).c
		// DirectExecutor runs the flag setter on whichever thread completes or cancels the future.
		payloadBFuture?.addListener(flagRunnable, executor)
		// The task gets the same AtomicBoolean instance, so it can see whether the future's
		// listener has already fired.
		instance.execute(CancellableCompleterTask(atomicFlag, payloadB, payloadC, 0))
		return payloadA
	}

	/**
	 * The incoming task is used only by kind 6. Kind 5 and the default branch read the tasks
	 * stored in payload and extra instead.
	 */
	override fun then(payloadB: Task<Any?>): Any? {
		when (this.kind) {
			5 -> {
				val instance = this.target as ConfigRealtimeHttpClient
				val payloadA = this.payload as Task<*>
				val payloadC = this.extra as Task<*>
				return when {
					// The token task is checked before the ID task, so if both failed, only the
					// token failure is reported.
					!payloadA.isSuccessful -> {
						val exception = payloadA.exception
						return Tasks.forException<Any?>(
							FirebaseRemoteConfigClientException(
								"Firebase Installations failed to get installation auth token for config update listener connection.",
								exception
							)
						)
					}

					!payloadC.isSuccessful -> {
						val exception1 = payloadC.exception
						return Tasks.forException<Any?>(
							FirebaseRemoteConfigClientException(
								"Firebase Installations failed to get installation ID for config update listener connection.",
								exception1
							)
						)
					}

					else -> {
						try {
							val url = try {
								// A malformed URL is logged and not thrown, which leaves url null.
								URL(instance.c(instance.n))
							} catch (malformedURLException: MalformedURLException) {
								Log.e("FirebaseRemoteConfig", "URL is malformed")
								null
							}
							// Any IOException from opening the connection or from i becomes a
							// failed task carrying a client exception.
							val httpURLConnection = (url!!.openConnection() as HttpURLConnection)
							val authToken = (payloadA.result as InstallationTokenResult).token
							// Passes the installation ID from the second task and the auth token
							// from the first task to i, together with the connection.
							instance.i(
								httpURLConnection,
								payloadC.result as String?,
								authToken
							)
							Tasks.forResult(httpURLConnection)
						} catch (iOException: IOException) {
							return Tasks.forException<Any?>(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", iOException))
						}
					}
				}
			}

			// Kind 6: copies the task's outcome into the TaskCompletionSource, or handles a task
			// that has neither a result nor an exception.
			6 -> {
				val instance = this.target as TaskCompletionSource<Any?>
				val payloadA = this.payload as AtomicBoolean
				val payloadC = this.extra as CancellationTokenSource?
				when {
					payloadB.isSuccessful -> instance.d(payloadB.result)
					payloadB.exception != null -> instance.c(payloadB.exception)
					// getAndSet returns the previous value: cancel runs only when the flag was
					// already true. The flag ends up true either way, so the first such call only
					// marks it.
					payloadA.getAndSet(true) -> payloadC!!.cancel()
				}
				// Always returns a completed task with a null result, whatever branch ran.
				return Tasks.forResult(null as Void?)
			}

			else -> {
				val instance = this.target as FirebaseRemoteConfig
				val payloadA = this.payload as Task<*>?
				val payloadC = this.extra as Task<*>?
				val fetchedAvailable = payloadA!!.isSuccessful && payloadA.result != null
				val resultTask = when {
					fetchedAvailable -> {
						val fetchedContainer = payloadA.result as ConfigContainer?
						val activatedSuccessful = payloadC!!.isSuccessful
						// A failed activation task is treated the same as having no activated
						// container.
						val activatedContainer = if (activatedSuccessful) {
							payloadC.result as ConfigContainer?
						} else {
							null
						}

						when {
							// If the activated container's c equals the fetched one's, there is
							// nothing to apply and the result is false. For example, two
							// containers with equal c skip the apply step.
							activatedContainer != null && fetchedContainer!!.c == activatedContainer.c -> return Tasks.forResult(false)
						}
						val configFetchHandler = instance.e
						// Otherwise the fetched container goes to e.d, and its outcome is chained
						// through ConfigApplyContinuation on executor c.
						return configFetchHandler.d(fetchedContainer!!).h(instance.c, ConfigApplyContinuation(instance))
					}

					else -> Tasks.forResult(false)
				}
				return resultTask
			}
		}
	}

	override fun onCancel() {
		val instance = this.target as Runnable?
		val payloadA = this.payload as Transition
		val payloadB = this.extra as Runnable
		// A non-null target runnable replaces the fallback entirely. Without it, the transition is
		// cancelled before the second runnable runs.
		when {
			instance != null -> instance.run()
			else -> {
				((payloadA)).cancel()
				payloadB.run()
			}
		}
	}

	/**
	 * Emission, completion and errors on the emitter are left to writeAttachmentToFile.
	 */
	override fun subscribe(emitter: ObservableEmitter<Any?>) {
		AttachmentService.writeAttachmentToFile(
			this.target as Context?,
			this.payload as Attachment?,
			this.extra as Response<*>?,
			emitter
		)
	}

	/**
	 * The mapped value is the response. It is passed along with the service and the two stored
	 * strings.
	 */
	override fun apply(payloadB: Any?): Any? {
		val instance = this.target as AvailabilityService?
		val payloadA = this.payload as String?
		val payloadC = this.extra as String?
		return AvailabilityService.callRequestGetAvailabilities(instance, payloadA, payloadC, payloadB as AvailabilityListResponse?)
	}

	override fun execute(scheduler: HttpScheduler?, callback: Callback?) {
		val payloadA = this.payload as Annotation?
		val payloadC = this.extra as String?
		RestAnnotations.a(this.target as RestAnnotations?, payloadA, payloadC, scheduler, callback)
	}

	override fun execute(payloadA: Realm?): Any? {
		val instance: Any? = this.target

		// Kind 3 reads payload and extra as lists. Every other kind reads them as strings, and
		// both paths use the same Realm.
		return when (this.kind) {
			3 -> {
				val payloadB: Any? = this.payload
				val payloadC: Any? = this.extra

				BaseRepository.getDataForLists(instance as BaseRepository?, payloadB as List<*>?, payloadC as List<*>?, payloadA)
			}

			else -> {
				val payloadB: Any? = this.payload
				val payloadC: Any? = this.extra

				BaseRepository.getDataForStrings(instance as BaseRepository?, payloadB as String?, payloadC as String?, payloadA)
			}
		}
	}

	override fun onResult(payloadA: Result<Any?>) {
		when (this.kind) {
			// Kind 12: the callbacks always receive the result first, and a failure is then also
			// logged.
			12 -> {
				val instance = this.target as MessageListCallbacks
				val payloadC = this.payload as MessageListController
				val payloadB = this.extra as String?
				instance.invoke(payloadA)
				if (payloadA is Result.Failure) {
					val error = (payloadA).a
					val logger = payloadC.j()
					val validator = logger.c
					val tag = logger.a
					val priority = Priority.ERROR
					// The message is built and logged only if validator a allows ERROR priority
					// for this logger's tag.
					if (validator.a(priority, tag)) {
						val streamLogger = logger.b
						val channelId = payloadC.a
						val cause = a(error)
						val message = error.a()
						streamLogger.a(
							priority,
							tag,
							StringBuilders.of("Could not load the message with id: ", payloadB, " inside channel: ", channelId, ". Error: ").append(cause).append(". Message: ").append(message).toString(),
							null
						)
					}
				}
			}

			else -> {
				// Default branch: combines this second result with the first result held in
				// payload and delivers the combination to the stored callback.
				val payloadB = this.target as ZipCall<*, *>
				val firstResult = this.payload as Result<*>?
				val extra = this.extra as Call.Callback<Any?>
				// When c.a() reports cancellation, combined stays null and the callback is never
				// invoked.
				val canceled = payloadB.c.a()
				var combined: Result<*>? = null
				if (!canceled) {
					// A success is merged with the first result through ZipCall.a. A failure
					// passes its error through unchanged, and any other Result leaves nothing to
					// deliver.
					if (payloadA is Result.Success) {
						combined = ZipCall.a(firstResult, payloadA)
					} else if (payloadA is Result.Failure) {
						combined = Result.Failure((payloadA).a)
					}
				}
				if (combined != null) {
					extra.onResult(combined as Result<Any?>)
				}
			}
		}
	}

	/**
	 * Used with instances from the kind-7 constructor, whose fields hold exactly these three
	 * values.
	 */
	override fun invoke(listener: AnalyticsListener) {
		val eventTime = this.target as AnalyticsListener.EventTime?
		val mediaLoadData = this.payload as MediaLoadData?

		listener.o(eventTime, mediaLoadData, this.extra as IOException?)
	}

	/**
	 * The argument is ignored: the container comes from the result of the stored task.
	 */
	override fun onSuccess(payloadB: Any?) {
		val instance = this.target as RolloutsStateSubscriptionsHandler
		val payloadA = this.payload as Task<*>
		val payloadC = this.extra as RolloutsStateSubscriber?

		try {
			val configContainer = payloadA.result as ConfigContainer?

			when {
				// A null container publishes nothing. Otherwise the rollout state is built from it
				// and handed to the subscriber through a TaggedRunnable of kind 1 on executor c.
				configContainer != null -> {
					val configRolloutHandler = instance.b
					val rolloutsState = configRolloutHandler.a(configContainer)
					instance.c.execute(TaggedRunnable(payloadC, rolloutsState, 1))
				}

				else -> return
			}
		} catch (exception: FirebaseRemoteConfigException) {
			// The exception is logged as a warning and not rethrown, so the handler keeps
			// listening for later updates.
			Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", exception)
		}
	}
}
