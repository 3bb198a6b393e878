/*
 * Runs one deferred action chosen by an integer code, so one Runnable class can carry many
 * unrelated callbacks. The constructor stores the code, the object acted on and the argument.
 * run() switches on the code, casts both objects to the types that branch expects, and calls into
 * job scheduling, media metrics, WorkManager, Room, window layout, view and activity objects. The
 * largest branch copies the look of an existing shift cell into a copy/move overlay that is
 * inflated on first use. The class keeps no state of its own besides the three constructor values.
 */
package unnamed

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.model.WorkGenerationalId

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.events.SystemEvents
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorType
import com.dorvofen.ninetofiveapp.utils.view.ForceUpgradeUtils

import io.intercom.android.sdk.overlay.OverlayPresenter

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.functions.Function1


/**
 * Runnable that performs one of several actions, selected by [kind], on [target] with [payload].
 */
class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Each branch casts target and payload to the types its kind expects, so a mismatched pair
     * throws ClassCastException. Any kind not listed does nothing (kind 15 is
     * SplashRemoteConfigTimeout, 19 TemplateShiftDeletedRunnable, 27 WeekScheduleDepartmentChangedRunnable
     * and the date-selection branch WeekScheduleDateSelectedRunnable).
     */
    override fun run() {
        // The when has no else branch, so an unmatched code returns without touching target or
        // payload.
        when (kind) {
            0 -> {
                val service = target as JobInfoSchedulerService
                val param = payload as JobParameters
                // Passing false as the reschedule flag tells JobScheduler the job is done and
                // should not be retried.
                service.jobFinished(param, false)
            }
            // Codes 1 to 5 all forward the payload to the report method on the listener's playback
            // session that matches its event class.
            1 -> (target as MediaMetricsListener).playbackSession.reportTrackChangeEvent(payload as TrackChangeEvent)
            2 -> (target as MediaMetricsListener).playbackSession.reportNetworkEvent(payload as NetworkEvent)
            3 -> (target as MediaMetricsListener).playbackSession.reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
            4 -> (target as MediaMetricsListener).playbackSession.reportPlaybackMetrics(payload as PlaybackMetrics)
            5 -> (target as MediaMetricsListener).playbackSession.reportPlaybackStateEvent(payload as PlaybackStateEvent)
            // The consumer receives the listener carried in payload. Any generic mismatch only
            // fails inside accept, because the cast to Consumer is unchecked.
            6 -> (target as Consumer<MediaSourceEventListener>).accept(payload as MediaSourceEventListener)
            7 -> {
                val webView: WebView = target as WebView
                val js = payload as String
                // The null callback discards the script's result. WebView calls like this must run
                // on the thread that owns the view.
                webView.evaluateJavascript(js, null)
            }
            // The presenter and view are passed unchanged to the static helper i.
            8 -> OverlayPresenter.i(target as OverlayPresenter, payload as View)
            // The version-upgrade value from the events object and the activity are handed
            // together to the force-upgrade check.
            9 -> {
                (target as SystemEvents).getVersionUpgrade()
                    .let { ForceUpgradeUtils.checkForceUpgrade(it, payload as PlandayActivity) }
            }
            10 -> {
                val activity: PlandayActivity = target as PlandayActivity
                val dialogBuilder: MaterialAlertDialogBuilder = payload as MaterialAlertDialogBuilder
                // Showing a dialog on a finishing or destroyed activity has no window to attach
                // to, so the dialog and countdown are skipped in that state.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.activeDialog = dialogBuilder.show()
                    activity.popupCountDownTimer?.start()
                }
                // The pending runnable is cleared whether or not the dialog was shown, so the
                // activity no longer treats this task as outstanding.
                activity.pendingRunnable = null
            }
            11 -> {
                val activity: PlandayActivity = target as PlandayActivity
                val event: PlandayEvent = payload as PlandayEvent
                val eventType = event.eventType
                val data = event.data
                // The event data must be a ShiftItem. Any other data type throws here before the
                // overlay is touched.
                val shiftsItem = data as ShiftItem

                // The first event sets the layout and inflates it, and only then wires the close
                // button to FabClickListener code 1. Later events find a nonzero resource and just
                // make the stub visible, so the listener is attached once.
                if (activity.stub.layoutResource == 0) {
                    activity.stub.layoutResource = R.layout.partial_schedule_copy_shift
                    activity.stub.inflate()
                    activity.findViewById<View>(R.id.btn_close)
                        .setOnClickListener(
                            FabClickListener(activity, 1)
                        )
                } else {
                    activity.stub.visibility = View.VISIBLE
                }
                // Type 13017 sets the copy-in-progress flag and copy texts, and 13018 sets the
                // dismissing flag and move texts. Any other type leaves flags and titles as they
                // were.
                when (eventType) {
                    13017 -> {
                        activity.isShiftCopyInProgress = true
                        activity.findViewById<TextView>(R.id.tv_title_shift_action).text =
                            activity.resources.getString(com.dorvofen.openid.R.string.CopyShift)
                        activity.findViewById<TextView>(R.id.tv_shift_action_name).text =
                            activity.resources.getString(com.dorvofen.openid.R.string.CopyShift)
                        activity.findViewById<TextView>(R.id.tv_shift_action_desc).text =
                            activity.resources.getString(com.dorvofen.openid.R.string.PressALocationMrkedWithAPlus)
                    }
                    13018 -> {
                        activity.isShiftCopyDismissing = true
                        activity.findViewById<TextView>(R.id.tv_title_shift_action).text =
                            activity.resources.getString(com.dorvofen.openid.R.string.MoveShift)
                        activity.findViewById<TextView>(R.id.tv_shift_action_name).text =
                            activity.resources.getString(com.dorvofen.openid.R.string.MoveShift)
                        activity.findViewById<TextView>(R.id.tv_shift_action_desc).text =
                            activity.resources.getString(com.dorvofen.openid.R.string.PressALocationMrkedWithAPlus)
                    }
                }

                val shiftViewLayout = activity.findViewById<View>(R.id.iv_shift_cell) as RelativeLayout

                // Set normal shift layout information visibility
                val infoViewLayout =
                    shiftViewLayout.findViewById<View>(R.id.layout_normal_shift_information) as ConstraintLayout

                // The info block mirrors the source holder's open-shift layout visibility. A
                // missing holder or view hides it.
                infoViewLayout.visibility =
                    shiftsItem.viewHolder?.openShiftLayout?.visibility ?: View.GONE

                // Set background
                val background = shiftViewLayout.findViewById<ImageView>(R.id.iv_shift_background)

                // Open shifts take the holder's open-shift background and others the normal one. A
                // missing holder yields 0, which clears the background.
                val shiftBackgroundColor = if (shiftsItem.type == Schedule.ShiftStatus.OPEN.value)
                    shiftsItem.viewHolder?.openShiftBackgroundColor ?: 0
                else
                    shiftsItem.viewHolder?.normalShiftBackgroundColor ?: 0

                background.setBackgroundResource(shiftBackgroundColor)
                // Set title texts and color
                val shiftTitle = shiftViewLayout.findViewById<TextView>(R.id.tv_shift_title)

                // Each field below copies visibility, text and colour from the matching view in
                // the source holder. Visibility falls back to GONE when that view is missing.
                val titleViewVisibility = shiftsItem.viewHolder?.shiftTitle?.visibility ?: View.GONE
                shiftTitle.visibility = titleViewVisibility
                shiftTitle.text = shiftsItem.viewHolder?.shiftTitle?.text
                shiftTitle.setTextColor(shiftsItem.viewHolder?.shiftTitle?.textColors)

                // Set sub texts and color
                val shiftTime = shiftViewLayout.findViewById<TextView>(R.id.tv_shift_time)
                // If the holder or its time view is null, toString on the null text produces the
                // literal "null", which is then displayed.
                val shiftTimeText = shiftsItem.viewHolder?.shiftTime?.text.toString()
                // Edge whitespace and control characters are trimmed, and the two-line form
                // becomes one line. For example, "9:00 AM \n5:00 PM" becomes "9:00 AM - 5:00 PM".
                val shiftTimeTextFinal = shiftTimeText
                    .trim { it <= ' ' }
                    .replace(" \n", " - ")
                val spannableString = SpannableString(shiftTimeTextFinal)

                // Shrink the AM/PM markers of the shift time
                val list = ArrayList(listOf("AM", "PM"))
                // The gate is case-insensitive, but the search below is case-sensitive. A
                // lowercase "am" passes the gate yet gets no span.
                if (shiftTimeTextFinal.lowercase(Locale.getDefault()).contains("am") ||
                    shiftTimeTextFinal.lowercase(Locale.getDefault()).contains("pm")
                ) {
                    for (element in list) {
                        var index = 0
                        // Each match moves the start past the marker, so the loop ends when
                        // indexOf returns -1. In "9:00 AM - 5:00 PM", AM gets a 0.7 size span at
                        // 5..7 and PM at 15..17.
                        while (index != -1) {
                            index = shiftTimeTextFinal.indexOf(element, index, false)
                            if (index != -1) {
                                spannableString.setSpan(
                                    RelativeSizeSpan(0.7f),
                                    index,
                                    index + element.length,
                                    0
                                )
                                index += element.length
                            }
                        }
                    }
                }
                // The span-carrying string replaces the text; a plain String would lose the shrunk
                // markers.
                shiftTime.text = spannableString
                shiftTime.setTextColor(shiftsItem.viewHolder?.shiftTime?.textColors)

                // Set shift type texts and color
                val shiftType = shiftViewLayout.findViewById<TextView>(R.id.shiftType)
                val shiftTypeVisibility = shiftsItem.viewHolder?.shiftType?.visibility ?: View.GONE

                shiftType.visibility = shiftTypeVisibility
                shiftType.text = shiftsItem.viewHolder?.shiftType?.text
                shiftType.setTextColor(shiftsItem.viewHolder?.shiftType?.textColors)

                // Set punch clock icon and visibility
                val punchClockImage = shiftViewLayout.findViewById<ImageView>(R.id.punchClockImageView)
                // The drawable is copied as well as the visibility, and the margin check further
                // down reads this visibility.
                val pcClockImageVisibility = shiftsItem.viewHolder?.pcClockImage?.visibility ?: View.GONE
                punchClockImage.visibility = pcClockImageVisibility
                punchClockImage.setImageDrawable(shiftsItem.viewHolder?.pcClockImage?.drawable)

                // Set vacation icon and visibility
                val vacationImage = shiftViewLayout.findViewById<ImageView>(R.id.vacationImageView)
                val vacationImageVisibility = shiftsItem.viewHolder?.vacationImage?.visibility ?: View.GONE
                vacationImage.visibility = vacationImageVisibility

                // Set bottom text title and visibility
                val bottomTextView = shiftViewLayout.findViewById<TextView>(R.id.bookedEmployeeCounterTextView)
                val bottomTitleVisibility = shiftsItem.viewHolder?.bottomTextTitle?.visibility ?: View.GONE

                // Text is copied before visibility, so both are set even when the counter stays
                // hidden.
                bottomTextView.text = shiftsItem.viewHolder?.bottomTextTitle?.text
                bottomTextView.visibility = bottomTitleVisibility
                bottomTextView.setTextColor(shiftsItem.viewHolder?.bottomTextTitle?.textColors)

                // Set margin for bottom text on shift view when there is punch clock
                if (punchClockImage.visibility == View.VISIBLE) {
                    // After f is called with the info layout, the counter's left and bottom edges
                    // are tied to the background's. Both margins come from dimension resources
                    // truncated to whole pixels.
                    val constraintSet = ConstraintSet().apply {
                        f(infoViewLayout)
                        connect(bottomTextView.id, ConstraintSet.LEFT, background.id, ConstraintSet.LEFT,
                            activity.resources.getDimension(com.dorvofen.openid.R.dimen.bottom_text_margin_on_shift_on)
                                .toInt()
                        )
                        connect(bottomTextView.id, ConstraintSet.BOTTOM, background.id, ConstraintSet.BOTTOM,
                            activity.resources.getDimension(com.dorvofen.openid.R.dimen.modernization_padding_tinyxxs).toInt()
                        )
                    }
                    // c is then called on the same layout that f received.
                    constraintSet.c(infoViewLayout)
                }

                // Set triangle color type on shift view
                val colorType = shiftViewLayout.findViewById<TriangleColorType>(R.id.triangleShiftColor)
                val colorTypeVisibility = shiftsItem.viewHolder?.colorType?.visibility ?: View.GONE

                colorType.visibility = colorTypeVisibility
                // A missing holder passes -1 as the triangle colour.
                colorType.setTriangleColor(shiftsItem.viewHolder?.colorType?.triangleColor ?: -1)

                // Set note icon on shift view visibility
                val notaIconView = shiftViewLayout.findViewById<ImageView>(R.id.noteIcon)
                val notaIconViewVisibility = shiftsItem.viewHolder?.noteIcon?.visibility ?: View.GONE
                notaIconView.visibility = notaIconViewVisibility

                // Start animation on bottom and top layouts
                val layoutCopyShiftBottom =
                    activity.findViewById<RelativeLayout>(R.id.layout_copy_shift_bottom)
                val layoutCopyShiftTop =
                    activity.findViewById<LinearLayout>(R.id.layout_copy_shift_top)

                // Both bars slide in on every event, including when the stub was only made visible
                // again.
                layoutCopyShiftBottom.startAnimation(
                    AnimationUtils.loadAnimation(activity, com.dorvofen.openid.R.anim.slide_in_from_bottom)
                )
                layoutCopyShiftTop.startAnimation(
                    AnimationUtils.loadAnimation(activity, com.dorvofen.openid.R.anim.slide_in_from_top)
                )
            }
            // The tab identified by the payload string is selected, with false for both flags.
            12 -> (target as PlandayActivity).selectTab(false, payload as String,false)
            // The player view and bitmap are passed unchanged to the static helper a.
            13 -> PlayerView.a(target as PlayerView, payload as Bitmap)
            14 -> {
                val processor: Processor = target as Processor
                val workGenerationalId: WorkGenerationalId = payload as WorkGenerationalId
                // The outer listener list is iterated while holding the processor's lock. Each
                // listener runs under that lock and is told the work ran with false as the
                // reschedule flag.
                synchronized(processor.mLock) {
                    for (listener: ExecutionListener in processor.mOuterListeners) {
                        listener.onExecuted(workGenerationalId, false)
                    }
                }
            }
            // The typeface is passed to the callback's single-letter method c.
            16 -> (target as ResourcesCompat.FontCallback).c(payload as Typeface)
            17 -> {
                (target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).callback.accept(payload as WindowLayoutInfo)
            }
            18 -> {
                target as SphericalGLSurfaceView
                val surfaceTexture = payload as SurfaceTexture
                // The old texture and surface are kept so they can be released only after the new
                // pair is stored.
                val oldSurfaceTexture: SurfaceTexture? = target.surfaceTexture
                val oldSurface: Surface? = target.surface
                val surface = Surface(surfaceTexture)
                target.surfaceTexture = surfaceTexture
                target.surface = surface
                for (listener: SphericalGLSurfaceView.VideoSurfaceListener in target.videoSurfaceListeners) {
                    // Every registered listener receives the new surface before the old one is
                    // released.
                    listener.A(surface)
                }
                // Safe calls skip the release when there was no previous texture or surface, as on
                // the first call.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            // The token is handed to b.c with the constant 3.
            20 -> (target as TimeLimiter).b.c(payload as StartStopToken, 3)
            21 -> {
                val runnable = target as Runnable
                val transactionExecutor = payload as TransactionExecutor

                // The finally block runs scheduleNext even when the task throws, so queued
                // transactions keep draining. The exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    transactionExecutor.scheduleNext()
                }
            }
            // Codes 22 to 24 forward size changes, codec errors and decoder releases straight to
            // the dispatcher's listener.
            22 -> {
                (target as VideoRendererEventListener.EventDispatcher).listener.onVideoSizeChanged(payload as VideoSize)
            }
            23 -> {
                (target as VideoRendererEventListener.EventDispatcher).listener.onVideoCodecError(payload as Exception)
            }
            24 -> {
                (target as VideoRendererEventListener.EventDispatcher).listener.onVideoDecoderReleased(payload as String)
            }
            25 -> {
                val view: View = target as View
                val block: Function1<View, Any> = payload as Function1<View, Any>

                // The block runs only while the view is attached to a window, and its return value
                // is ignored. A detached view makes this a no-op.
                view.takeIf { it.isAttachedToWindow }?.let(block)
            }
            26 -> {
                val viewTransition = target as ViewTransition
                val views = payload as Array<View>
                // -1 means no tag is configured. Otherwise each view gets the current
                // System.nanoTime() as a Long under that key.
                if (viewTransition.mSetsTag != -1) {
                    for(v in views) v.setTag(viewTransition.mSetsTag, System.nanoTime())
                }
                // This runs after the set step, so when both ids are the same the tag ends up
                // null.
                if (viewTransition.mClearsTag != -1) {
                    for(v in views) v.setTag(viewTransition.mClearsTag, null)
                }
            }
        }
    }
}
