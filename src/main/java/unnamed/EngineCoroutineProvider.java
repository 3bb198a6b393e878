/*
 * Works as a no-argument function for an HTTP client engine, with kind choosing the result. For
 * kind 0 it calls the engine's h0 and then returns DefaultIoScheduler.d. For any other kind,
 * invokeNew builds a fresh coroutine context from a supervisor job, an exception handler, the
 * engine's dispatcher and a name. Each call of the default branch creates a new job, so contexts
 * are not shared between calls.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;
import io.ktor.util.CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class EngineCoroutineProvider implements Function0 {
    public final int kind;
    public final HttpClientEngineBase engine;

    public EngineCoroutineProvider(HttpClientEngineBase engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AtomicIntegerFieldUpdater updater = HttpClientEngineBase.e;
                // h0 runs on the engine before the value is returned, so that order holds on every
                // kind-0 call.
                this.engine.h0();
                DefaultScheduler scheduler = Dispatchers.a;
                return DefaultIoScheduler.d;
            default:
                return invokeNew();
        }
    }

    // Supervisor job with a silent exception handler, the engine's dispatcher and a "<engine>-context" name
    private Object invokeNew() {
        AtomicIntegerFieldUpdater updater = HttpClientEngineBase.e;
        // A supervisor job with no parent is created, so the failure of one child coroutine does
        // not cancel its siblings or this job.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key.a;
        CoroutineContext keyContext = new CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1(key);

        HttpClientEngineBase engineBase = this.engine;
        // The job and the handler are joined first; the later plus calls add their elements onto
        // this combined context.
        CoroutineContext combinedContext = CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, keyContext);
        // The engine's b value is read and cast to CoroutineDispatcher; plus keeps one element per
        // key, so this dispatcher replaces any earlier one.
        CoroutineContext engineContext = combinedContext.plus((CoroutineDispatcher) engineBase.b.getValue());
        // The name is the engine's a string with "-context" appended, so an engine string "demo"
        // gives the name "demo-context".
        CoroutineContext namedContext = engineContext.plus(new CoroutineName(this.engine.a.concat("-context")));

        return namedContext;
    }
}
