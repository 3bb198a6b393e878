/*
 * Implements ten callback interfaces in one class, so a single object holding a target and a kind
 * can serve several roles: an RxJava mapper, predicate or consumer, a Play services task listener
 * or continuation, a SQLite helper factory, a datatransport critical section, an OkHttp event
 * listener factory, a text layout configurer, or a refresh listener. Each method casts target to
 * the type its use expects. Only apply, accept, execute and onRefresh also switch on kind. A
 * target of the wrong type for the method called throws at that call, so each instance fits only
 * the interfaces matching its target.
 */
package unnamed

import android.content.Context
import android.text.StaticLayout

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.textfield.TextInputLayout
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.core.biz.YourHoursServiceLegacy
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageView

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.channels.ProducerScope

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

import planday.domain.mobile_schedule.entities.WorkHoursEntity

/**
 * One callback type for many interfaces; [kind] selects what a call does with [target].
 */
class SwitchingCallback(val target: Any, val kind: Int) :
    Function<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    SupportSQLiteOpenHelper.Factory,
    StaticLayoutBuilderConfigurer,
    Predicate<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    EventListener.Factory,
    Consumer<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Ignores kind. The target must be a LocationMatcher, and the decision is delegated with the
     * tested value.
     */
    override fun test(value: Any?): Boolean = SystemService.matchesFilter(target as LocationMatcher, value)

    /**
     * Kinds 1, 2, 3, 4 and 6 pass the target and value to a mapping helper. Kind 5 and every other
     * value fall to the last branch, which needs a YourHoursServiceLegacy target and a
     * WorkHoursEntity value.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        1 -> {
            target as SystemServiceMapper
            SystemService.mapResult(target, value)
        }

        2 -> {
            target as SystemServiceMapper
            SystemService.mapResponse(target, value)
        }

        3 -> {
            target as SystemServiceMapper
            SystemService.mapEntity(target, value)
        }

        4 -> {
            target as SystemServiceTransformer
            SystemService.transformResult(target, value)
        }

        6 -> {
            target as SystemServiceMapper
            SystemService.mapData(target, value)
        }

        else -> YourHoursServiceLegacy.mapWorkHours(target as YourHoursServiceLegacy, value as WorkHoursEntity)
    }

    /**
     * Kinds 15 to 20 each cast the target to a callback type and pass the value on unchanged.
     * Kinds 18 and 20 both expect a ValueReceiver, and any other kind expects a ValueSink.
     */
    override fun accept(value: Any?) {
        when (kind) {
            15 -> {
                target as ValueCallback

                target.invoke(value)
            }

            16 -> {
                target as ValueListener

                target.invoke(value)
            }

            17 -> {
                target as ValueHandler

                target.invoke(value)
            }

            18 -> {
                target as ValueReceiver

                target.invoke(value)
            }

            19 -> {
                target as ValueObserver

                target.invoke(value)
            }

            20 -> {
                target as ValueReceiver

                target.invoke(value)
            }

            else -> {
                target as ValueSink

                target.invoke(value)
            }
        }
    }

    override fun configure(builder: StaticLayout.Builder) {
        // Takes the break strategy from the target's Q member and applies it to the builder.
        builder.setBreakStrategy((target as TextInputLayout).Q.breakStrategy)
    }

    /**
     * Kinds 8 and 9 return whatever the store call returns. Kind 10 and the default branch return
     * null.
     */
    override fun execute(): Any? {
        return when (kind) {
            8 -> {
                target as ClientHealthMetricsStore

                target.c()
            }

            9 -> {
                target as EventStore
                target.B()
            }

            10 -> {
                target as Uploader
                target.i.a()
                null
            }

            else -> {
                target as WorkInitializer

                // Each element from the iterator is cast to TransportContext and passed to a on c
                // with the value 1. An empty sequence does nothing.
                val it = target.b.l0().iterator()
                while (it.hasNext()) {
                    target.c.a(it.next() as TransportContext, 1)
                }
                null
            }
        }
    }

    /**
     * Keeps only the name and callback of the requested configuration and rebuilds it on the
     * target Context. Any other settings it carried are dropped.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context: Context = target as Context
        val builder =
            SupportSQLiteOpenHelper.Configuration.builder(context)

        builder.name(configuration.name)
        builder.callback(configuration.callback)
        // Both flags are set on every helper this factory creates, whatever the incoming
        // configuration says. The file goes in the no-backup directory, and data loss is allowed
        // if the database cannot be opened.
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        val factory = FrameworkSQLiteOpenHelperFactory()
        return factory.create(builder.build())
    }

    /**
     * Counts the latch down once whatever the task's outcome, so a waiting thread is released on
     * success, failure or cancellation. The returned value is always null.
     */
    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch

        latch.countDown()

        return null
    }

    /**
     * Each new call gets a listener that a helper builds from the target EventListener and that
     * call.
     */
    override fun create(call: Call): EventListener = _UtilJvmKt.b(target as EventListener, call)

    /**
     * When the task completes in any state, the scheduled future is cancelled without interrupting
     * it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Kind 0 passes Unit to j on the producer scope. Every other kind asks the page's presenter to
     * refresh its current period.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                target as ProducerScope<Unit>

                target.j(Unit)
            }

            else -> {
                target as YourHoursPageView
                target.presenter.refresh(target.currentPeriod)
            }
        }
    }
}
