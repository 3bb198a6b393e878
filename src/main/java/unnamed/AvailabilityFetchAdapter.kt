/*
 * Packs five captured values into one object that serves as three different callbacks, and each
 * callback casts the fields to the types it expects. As an RxJava Function it passes the four name
 * fields and the incoming list to AvailabilityService.callUpdateBookingIntentions. As a
 * CallbackToFutureAdapter resolver it runs a TracedTaskRunnable on the executor held in owner. As
 * a Task continuation it checks two captured Firebase Installations tasks and, if both succeeded,
 * starts a fetch through the ConfigFetchHandler held in owner.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Tracer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import io.reactivex.functions.Function
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * Shared holder of five captured values; which interface method is used decides how the values are read.
 */
class AvailabilityFetchAdapter : Continuation<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>, Function<Any, Any>
{
    /**
     * Its runtime type depends on the path that reads it: an AvailabilityService for apply, an
     * Executor for attachCompleter, a ConfigFetchHandler for then.
     */
    @JvmField val owner: Any?
    @JvmField val name: Any?
    @JvmField val tracer: Any?
    @JvmField val callback: Any?
    @JvmField val liveData: Any?

    constructor(owner: Any?, name: Any?, tracer: Any?, callback: Any?, liveData: Serializable?)
    {
        this.owner = owner
        this.name = name
        this.tracer = tracer
        this.callback = callback
        this.liveData = liveData
    }

    /**
     * Stores the executor in owner so that attachCompleter can cast it back, and keeps each other
     * value in the field of the same role.
     */
    constructor(executor: Executor, tracer: Tracer, name: String, callback: () -> Any?, liveData: MutableLiveData<*>)
    {
        this.owner = executor
        this.tracer = tracer
        this.name = name
        this.callback = callback
        this.liveData = liveData
    }

    override fun apply(o: Any): Any
    {
        return AvailabilityService.callUpdateBookingIntentions(owner as AvailabilityService, name as String,
                tracer as String, callback as String, liveData as String, o as List<*>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any?
    {
        (owner as Executor).execute(TracedTaskRunnable(tracer as Tracer, name as String,
                callback as () -> Any?, liveData as MutableLiveData<*>, completer, 1))
        // The value returned here only labels the future in CallbackToFutureAdapter's debug
        // output, and Unit is used for that label.
        return Unit
    }

    /**
     * The incoming task is never read, so the result comes only from the captured ID task, the
     * token task, the date and the attributes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any?
    {
        val fetchHandler = owner as ConfigFetchHandler
        val idTask = name as Task<*>
        val tokenTaskBase = tracer as Task<*>
        val date = callback as Date
        val customAttributes = liveData as HashMap<String, String>
        // The ID task is checked before the token task, so when both failed the returned error is
        // the one about the installation ID.
        if (!idTask.isSuccessful)
        {
            return Tasks.forException<Any>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.exception))
        }
        if (!tokenTaskBase.isSuccessful)
        {
            return Tasks.forException<Any>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTaskBase.exception))
        }
        val installationId = idTask.result as String
        val token = (tokenTaskBase.result as InstallationTokenResult).token
        try
        {
            val response = fetchHandler.a(installationId, token, date, customAttributes)
            // A nonzero response.a is returned at once as a completed task, and only a zero value
            // goes on to the chained call through fetchHandler.e.
            if (response.a != 0)
            {
                return Tasks.forResult(response)
            }
            return fetchHandler.e.d(response.b).n(fetchHandler.c, CallbackDispatcher2(response, 1))
        }
        catch (e: FirebaseRemoteConfigException)
        {
            return Tasks.forException<Any>(e)
        }
    }
}
