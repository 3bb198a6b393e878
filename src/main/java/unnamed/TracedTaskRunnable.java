/*
 * Runs one of three tasks, chosen by kind. Kind 0 builds AndroidParagraphIntrinsics for a text
 * inside an Android trace section and a MutableSnapshot. Kind 1 runs a block under optional
 * tracing and reports success or failure to a LiveData and a future completer. Any other kind
 * hands its fields to OverlayPresenter.c. Any throwable escapes run() unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class TracedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object input;
    public final String text;
    public final Object support;
    public final Object output;

    /**
     * Sets kind 0. The other constructor takes kind from its caller, and its arguments must match
     * that kind's casts in run(), or a ClassCastException is thrown.
     */
    public TracedTaskRunnable(TextStyle style, LayoutDirection direction, String text, Density density, FontFamily.Resolver resolver) {
        this.kind = 0;
        this.target = style;
        this.input = direction;
        this.text = text;
        this.support = density;
        this.output = resolver;
    }

    public TracedTaskRunnable(Object target, String text, Object input, Object support, Object output, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.input = input;
        this.support = support;
        this.output = output;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int kind = this.kind;
            String text = this.text;
            Object output = this.output;
            Object support = this.support;
            Object input = this.input;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        TextStyle style = (TextStyle) target;
                        LayoutDirection direction = (LayoutDirection) input;
                        String value = this.text;
                        Density density = (Density) support;
                        FontFamily.Resolver resolver = (FontFamily.Resolver) output;
                        StaticProvidableCompositionLocal compositionLocal = BasicText_androidKt.a;
                        // Every path below, success or a failure at any step, calls
                        // Trace.endSection exactly once, so the section stays balanced on this
                        // thread.
                        Trace.beginSection("BackgroundTextMeasurement");
                        MutableSnapshot snapshot;
                        Throwable failure;
                        try {
                            snapshot = Snapshot.Companion.g(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            Trace.endSection();
                            throw failure;
                        }
                        try {
                            // The snapshot returned here is handed to Snapshot.q in the finally
                            // block, so that call runs whether or not the measurement throws.
                            Snapshot previous = snapshot.j();
                            try {
                                TextStyle resolvedStyle = TextStyleKt.a(style, direction);
                                EmptyList placeholders;
                                EmptyList spanStyles = placeholders = EmptyList.INSTANCE;
                                // Span styles and placeholders are both empty, so only the plain
                                // text and the resolved style reach AndroidParagraphIntrinsics;
                                // the object is dropped after b() returns.
                                new AndroidParagraphIntrinsics(value, resolvedStyle, spanStyles, placeholders, resolver, density).b();
                                Unit result = Unit.INSTANCE;
                            } finally {
                                Snapshot.q(previous);
                            }
                        } catch (Throwable thrown) {
                            // On failure, snapshot.c() runs before the error is rethrown. If c()
                            // itself throws, that throwable replaces the original, and either way
                            // the trace section is ended first.
                            try {
                                throw thrown;
                            } catch (Throwable pending) {
                                try {
                                    snapshot.c();
                                    throw pending;
                                } catch (Throwable last) {
                                    failure = last;
                                    Trace.endSection();
                                    throw failure;
                                }
                            }
                        }
                        try {
                            // On success, snapshot.w().a() runs before snapshot.c(); a throw from
                            // either still ends the trace section.
                            snapshot.w().a();
                            snapshot.c();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            Trace.endSection();
                            throw failure;
                        }
                        Trace.endSection();
                        return;
                    }
                case 1:
                    {
                        Tracer tracer = (Tracer) target;
                        Function0 block = (Function0) input;
                        LiveData state = (MutableLiveData) support;
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) output;
                        // isEnabled is read once, so tracer.b() in the finally block runs only if
                        // tracer.a(text) ran, even if the tracer's state changes meanwhile.
                        boolean enabled = tracer.isEnabled();
                        try {
                            if (enabled) {
                                tracer.a(text);
                            }
                            try {
                                // A throwable from block becomes a FAILURE state and is passed to
                                // completer.c. It is not rethrown, so run() returns normally.
                                block.invoke();
                                Operation.State.SUCCESS success = Operation.a;
                                state.i(success);
                                completer.a(success);
                            } catch (Throwable error) {
                                state.i(new Operation.State.FAILURE(error));
                                completer.c(error);
                            }
                            Unit result = Unit.INSTANCE;
                        } finally {
                            if (enabled) {
                                tracer.b();
                            }
                        }
                        return;
                    }
                default:
                    // Any kind other than 0 or 1 takes this branch; the fields are cast to
                    // OverlayPresenter, List, Intercom.Visibility and Activity.
                    OverlayPresenter.c((OverlayPresenter) target, text, (List) input, (Intercom.Visibility) support, (Activity) output);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. The original
            // throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the throwable keeps its own
        // type.
        throw (T) thrown;
    }
}
