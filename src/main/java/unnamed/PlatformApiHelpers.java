/*
 * Static one-call pass-throughs to Android platform APIs for track-change events, surface
 * transactions, render effects, job expedition, text selection, log sessions and scroll capture.
 * None of the methods checks the SDK level, so each may only run on devices that provide the API
 * it calls.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.textclassifier.TextSelection;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class PlatformApiHelpers {
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    /**
     * The cast is unchecked: a non-OutcomeReceiver throws ClassCastException, while null is
     * returned as null.
     */
    public static OutcomeReceiver castToOutcomeReceiver(Object thisObj) {
        return ((OutcomeReceiver) thisObj);
    }

    public static void setTrackStateInactive(TrackChangeEvent.Builder builder) {
        // Uses TRACK_STATE_OFF, where setTrackStateActive uses TRACK_STATE_ON; the two differ only
        // in that constant.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    /**
     * Zero offsets on both axes give an effect that shifts nothing.
     */
    public static RenderEffect createZeroOffsetEffect() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static boolean isLogSessionIdNone(LogSessionId logSessionId) {
        // Calls equals on the argument, so a null argument throws NullPointerException.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setJobExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setRenderNodeEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }

    public static void setTrackStateActive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView view, Rect rect, Point point, ScrollCaptureCallback callback) {
        // The Compose view becomes the target's containing view; rect, point and callback are
        // passed unchanged.
        return new ScrollCaptureTarget(view, rect, point, callback);
    }
}
