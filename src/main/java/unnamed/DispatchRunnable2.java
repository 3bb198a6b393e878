/*
 * Binds a target object to a variant number. When run, it casts the target to the type that
 * variant expects and performs one action on it, such as redrawing a player view, dispatching
 * lifecycle events, releasing a video surface or requesting a layout. Each run takes exactly one
 * branch and returns.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.appsflyer.AFLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.sdk.blocks.views.VideoPreviewView;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

import planday.feature.more.survey.view.SurveyConfirmationDialogFragment;
import planday.features.documents.view.activities.SignDocumentActivity;

/**
 * Runs one of several deferred actions chosen by variant. The target must have the type that
 * variant casts it to, or run throws ClassCastException. Variants 4 and 5 stand in
 * SideMenuScrollTopRunnable and ShiftHistoryLoadRunnable.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int variant;
    public final Object target;

    public DispatchRunnable2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each variant runs a different deferred action on its target.
        switch (this.variant) {
            case 0:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                float[] ignored = PlayerControlView.X0;
                playerControlView.n();
                return;
            case 1:
                ((PlayerView) this.target).invalidate();
                return;
            case 2:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.s;
                int i = processLifecycleOwner.b;
                // Only when b is zero does d get set and ON_PAUSE go to s; a nonzero b skips
                // straight to the stop check and leaves d as it was.
                if (i == 0) {
                    processLifecycleOwner.d = true;
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs both a equal to zero and d true. With b and a both 0, the registry
                // sees ON_PAUSE then ON_STOP in one run. With b nonzero, it sees ON_STOP only if d
                // was already true, and e is set only after ON_STOP is sent.
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.d) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.e = true;
                    return;
                }
                return;
            case 3:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 6:
                SignDocumentActivity signDocumentActivity = (SignDocumentActivity) this.target;
                signDocumentActivity.showDocumentViewer();
                return;
            case 7:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.v;
                // Listeners hear C() only when a surface exists, and before the texture and
                // surface are released below. Iterating the CopyOnWriteArrayList walks a snapshot,
                // so listeners added or removed during the loop don't affect this pass.
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.a) {
                        listener.C();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.t;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields after release means a second run finds null and skips the
                // listeners and both release calls.
                sphericalGLSurfaceView.t = null;
                sphericalGLSurfaceView.v = null;
                return;
            case 8:
                ((SurveyConfirmationDialogFragment) this.target).h0(false, false);
                return;
            case 9:
                ((TextInputLayout) this.target).i.requestLayout();
                return;
            case 10:
                VideoPreviewView.a((VideoPreviewView) this.target);
                return;
            case 11:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Wraps the initializer in a SwitchingCallback built with variant 14 and passes it
                // to the b method of field d.
                workInitializer.d.b(new SwitchingCallback(workInitializer, 14));
                return;
            // Variants without a case, including 4, 5 and any value above 11, land here and need a
            // Function1 target.
            default:
                AFLogger.a((Function1) this.target);
                return;
        }
    }
}
