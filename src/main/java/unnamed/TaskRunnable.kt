/*
 * Wraps a deferred call in a Runnable: the constructor stores three untyped operands and a kind,
 * and run takes one branch that casts the operands and forwards them to media playback,
 * WorkManager, Firebase, fragment, text-view or SDK calls. The fields are never reassigned and run
 * keeps no state of its own, so each run of one instance forwards the same operands. Kinds 9 to 11
 * share one shape and differ only in the metric type and the PerfMetric static they call.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.work.impl.model.generationalId


/**
 * Runs one of several unrelated actions chosen by kind. target, param and extra are cast to the
 * types that kind expects, so a mismatch throws ClassCastException when run, not when built (kind
 * 1 runs HourlyPayrateJob and kind 14 WeekPageUpdateRunnable).
 */
public class TaskRunnable(
    @JvmField public val target: Any?,
    @JvmField public val param: Any?,
    @JvmField public val extra: Any?,
    @JvmField public val kind: Int,
) : Runnable {
    override fun run() {
        // Values 0 through 16 pick their own branch; every other value, negative ones included,
        // falls to the last branch.
        when (kind) {
            0 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
                val format = param as androidx.media3.common.Format
                val evaluation = extra as androidx.media3.exoplayer.DecoderReuseEvaluation
                val sdkInt = androidx.media3.common.util.Util.SDK_INT
                // The format and reuse evaluation go unchanged to the listener held by the audio
                // dispatcher.
                dispatcher.listener.onAudioInputFormatChanged(format, evaluation)
            }

            1 -> HourlyPayrateJob(target, param, extra).run()

            2 -> {
                val database = target as androidx.work.impl.WorkDatabase
                val tag = param as String
                val profiler = extra as androidx.work.impl.WorkManagerImpl
                // Each string in the list from database.C().h(tag) is passed with the
                // WorkManagerImpl to CancelWorkRunnable.a, one call per string, so an empty list
                // makes no calls.
                val specs = database.C().h(tag) as List<String>
                for (spec in specs) {
                    androidx.work.impl.utils.CancelWorkRunnable.a(profiler, spec)
                }
            }

            3 -> {
                val setter = target as com.google.android.gms.common.util.BiConsumer<String, com.google.firebase.remoteconfig.internal.ConfigContainer>
                val key = param as String
                val data = extra as com.google.firebase.remoteconfig.internal.ConfigContainer
                val pattern = com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler.e
                // The key and the container reach the BiConsumer unchanged, in that order.
                setter.accept(key, data)
            }

            4 -> {
                val fragment = target as androidx.fragment.app.FragmentTransitionImpl
                val view = param as android.view.View
                val rect = extra as android.graphics.Rect
                // The static call receives rect first and view second, the reverse of the order in
                // which param and extra are read.
                androidx.fragment.app.FragmentTransitionImpl.j(rect, view)
            }

            5 -> {
                val dispatcher = target as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
                val listener = param as androidx.media3.exoplayer.drm.DrmSessionEventListener
                val exception = extra as Exception
                // Window index and media period id come from the dispatcher, while the listener
                // that is told of the error comes from param.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, exception)
            }

            6 -> {
                val service = target as com.google.firebase.messaging.EnhancedIntentService
                val intent = param as android.content.Intent
                val taskCompletionSource = extra as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                val str = com.google.firebase.messaging.EnhancedIntentService.a
                // The finally block makes the completion-source call with null whether
                // handleIntent returns or throws; an exception from handleIntent still leaves run
                // afterwards.
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.b(null)
                }
            }

            7 -> {
                val processor = target as androidx.work.impl.Processor
                val future = param as com.google.common.util.concurrent.ListenableFuture<Boolean>
                val worker = extra as androidx.work.impl.WorkerWrapper
                val str = androidx.work.impl.Processor.TAG
                // Starts as true so that a get throwing InterruptedException or ExecutionException
                // leaves the reschedule flag true; get blocks this thread until the future
                // completes.
                var changed = true
                try {
                    changed = future.get() as Boolean
                } catch (e: java.lang.InterruptedException) {
                } catch (e: java.util.concurrent.ExecutionException) {
                }
                // Lookup, conditional call, log line and listener notification all happen while
                // holding processor.k, so other code locking that object sees them as one step.
                synchronized(processor.k) {
                    val generationalId = worker.a.generationalId()
                    val lString = generationalId.workSpecId
                    val workerWrapper = processor.d(lString)
                    // Reference equality: processor.c runs only if the wrapper found under this id
                    // is this very worker, not another wrapper with the same id.
                    if (workerWrapper === worker) {
                        processor.c(lString)
                    }
                    androidx.work.Logger.get().a(
                        androidx.work.impl.Processor.TAG,
                        processor.javaClass.getSimpleName() + " " + lString + " executed; reschedule = " + changed
                    )
                    // Each element of processor.j is cast to ExecutionListener and given the
                    // generational id and the flag, in iteration order.
                    val it = processor.j.iterator()
                    while (it.hasNext()) {
                        (it.next() as androidx.work.impl.ExecutionListener).onExecuted(generationalId, changed)
                    }
                }
            }

            8 -> {
                val manager = target as com.google.firebase.perf.session.SessionManager
                val context = param as Context
                val session = extra as com.google.firebase.perf.session.PerfSession
                com.google.firebase.perf.session.SessionManager.c(manager, context, session)
            }

            9 -> {
                val manager = target as com.google.firebase.perf.transport.TransportManager
                val metric = param as com.google.firebase.perf.v1.GaugeMetric
                val state = extra as com.google.firebase.perf.v1.ApplicationProcessState
                val str = com.google.firebase.perf.transport.TransportManager.logger
                // The builder is created and builder.r() called; its field b, cast to PerfMetric,
                // then takes the gauge metric through PerfMetric.M before builder and state go to
                // manager.d.
                val builder = com.google.firebase.perf.v1.PerfMetric.newBuilder()
                builder.r()
                com.google.firebase.perf.v1.PerfMetric.M(
                    builder.b as com.google.firebase.perf.v1.PerfMetric, metric
                )
                manager.d(builder, state)
            }

            10 -> {
                val manager = target as com.google.firebase.perf.transport.TransportManager
                val metric = param as com.google.firebase.perf.v1.TraceMetric
                val state = extra as com.google.firebase.perf.v1.ApplicationProcessState
                val str = com.google.firebase.perf.transport.TransportManager.logger
                val builder = com.google.firebase.perf.v1.PerfMetric.newBuilder()
                builder.r()
                // Same sequence as kind 9, for a trace metric through PerfMetric.N.
                com.google.firebase.perf.v1.PerfMetric.N(
                    builder.b as com.google.firebase.perf.v1.PerfMetric, metric
                )
                manager.d(builder, state)
            }

            11 -> {
                val manager = target as com.google.firebase.perf.transport.TransportManager
                val metric = param as com.google.firebase.perf.v1.NetworkRequestMetric
                val state = extra as com.google.firebase.perf.v1.ApplicationProcessState
                val str = com.google.firebase.perf.transport.TransportManager.logger
                val builder = com.google.firebase.perf.v1.PerfMetric.newBuilder()
                builder.r()
                // Same sequence again, for a network request metric through PerfMetric.O.
                com.google.firebase.perf.v1.PerfMetric.O(
                    builder.b as com.google.firebase.perf.v1.PerfMetric, metric
                )
                manager.d(builder, state)
            }

            12 -> {
                val dispatcher = target as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                val format = param as androidx.media3.common.Format
                val evaluation = extra as androidx.media3.exoplayer.DecoderReuseEvaluation
                val sdkInt = androidx.media3.common.util.Util.SDK_INT
                // Video counterpart of kind 0, forwarding to onVideoInputFormatChanged.
                dispatcher.listener.onVideoInputFormatChanged(format, evaluation)
            }

            13 -> {
                val textView = target as android.widget.TextView
                val actionText = param as String
                val activity = extra as com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity
                // The text is rewritten only when it spans at least 3 lines; shorter text is left
                // as it is.
                var limit = 3
                if (limit <= textView.getLineCount()) {
                    var text = textView.getText().toString()
                    val end = textView.getText().length
                    val length = actionText.length + 1
                    // Counts characters ellipsized on line index 2, the third line; zero means
                    // that line fits and the full text is kept.
                    val ellipsis = textView.getLayout().getEllipsisCount(2)
                    if (ellipsis > 0 && textView.getText().length >= end) {
                        // Leaves room for a space plus actionText in the visible part. Example:
                        // 200 chars, 50 ellipsized and a 4-char actionText give limit 200 - 50 - 5
                        // = 145, so 145 + 1 + 4 = 150 chars.
                        limit = end - ellipsis - length
                        if (textView.getText().length > limit) {
                            text = textView.getText().subSequence(0, limit).toString() + " " + actionText
                        }
                    }
                    val html = android.text.Html.fromHtml(text, 0)
                    val value = html.toString()
                    val builder = android.text.SpannableStringBuilder(html)
                    // Span bounds come from the parsed string, which holds the same characters as
                    // the builder, so they line up; only the first occurrence of actionText is
                    // marked, and none if it is absent.
                    if (value.contains(actionText)) {
                        val span = com.dorvofen.ui.custom.CustomSpannable(activity)
                        builder.setSpan(
                            span,
                            value.indexOf(actionText),
                            value.indexOf(actionText) + actionText.length,
                            0
                        )
                    }
                    // SPANNABLE keeps the span attached to the text view's contents.
                    textView.setText(builder, android.widget.TextView.BufferType.SPANNABLE)
                }
                return
            }

            14 -> WeekPageUpdateRunnable(target, param, extra).run()

            15 -> {
                val appsflyer = target as com.appsflyer.internal.AFa1ySDK
                val context = param as Context
                val intent = extra as Intent
                // All three operands go, in the same order, to the static AFa1ySDK.h.
                com.appsflyer.internal.AFa1ySDK.h(appsflyer, context, intent)
                return
            }

            16 -> {
                val appsflyer = target as com.appsflyer.internal.AFd1wSDK
                val throwable = param as Throwable
                val str = extra as String
                // The object, throwable and string go to the static AFd1wSDK.d.
                com.appsflyer.internal.AFd1wSDK.d(appsflyer, throwable, str)
                return
            }

            else -> {
                val appsflyer = target as com.appsflyer.internal.AFj1sSDK
                val aFi1aSDK = param as com.appsflyer.internal.AFi1aSDK
                val runnable = extra as Runnable
                // The object, the AFi1aSDK and the runnable go to the static AFj1sSDK.d.
                com.appsflyer.internal.AFj1sSDK.d(appsflyer, aFi1aSDK, runnable)
                return
            }
        }
    }
}
