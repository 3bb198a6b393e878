/*
 * One class implements fifteen callback interfaces from Media3, Firebase, Play services tasks,
 * RxJava, Guava, Compose and Commons Lang, and the caseId set at construction picks the behaviour
 * inside the methods that switch on it. Several methods ignore caseId, so every instance answers
 * them the same way. Callers must pair each instance with the interface its caseId belongs to; for
 * example, caseId 22 used as an ExtractorsFactory yields a FLAC extractor, while any other caseId
 * yields an FLV extractor. The class holds no state besides caseId.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.UnsupportedSchemeException;

import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.dorvofen.ninetofiveapp.core.biz.EventService;

import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.lang3.function.FailableConsumer;

public final class MultiRoleCallback
        implements FailableConsumer,
                Predicate,
                ComponentFactory,
                Function,
                ListenerSet.Event,
                Continuation,
                LibraryVersionComponent.VersionExtractor,
                OnFailureListener,
                SuccessContinuation,
                FirebaseAppLifecycleListener,
                ExtractorsFactory,
                Transformer,
                FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
                ExoMediaDrm.Provider,
                Id3Decoder.FramePredicate {
    /**
     * Values read by the switches below: 2 to 5, 15, 16 and 20 in c; 6 and 23 in apply; 8 in f;
     * 10, 11 and 12 in a; 17 in e; 22 in i; and 25 from the FocusFinderCompat constructor.
     */
    public final int caseId;

    public MultiRoleCallback(int i) {
        this.caseId = i;
    }

    // Variant used as the focus getter.
    public MultiRoleCallback(FocusFinderCompat focusFinder) {
        this.caseId = 25;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task e(Object obj) {
        // Both branches return Tasks.e(null), so the result depends on neither caseId nor the
        // input; the cast still throws ClassCastException if case 17 gets something other than a
        // fetch response or other cases get something other than a ConfigContainer.
        switch (this.caseId) {
            case 17: {
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.e(null);
            }
            default: {
                ConfigContainer configContainer = (ConfigContainer) obj;
                return Tasks.e(null);
            }
        }
    }

    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public ExoMediaDrm h(UUID uuid) {
        UnsupportedDrmException drmError;
        // Tries to open a FrameworkMediaDrm for the scheme UUID. UnsupportedSchemeException and
        // any other Exception lead to a log line and a DummyExoMediaDrm, so callers always receive
        // a non-null ExoMediaDrm.
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException schemeException) {
            try {
                throw new UnsupportedDrmException(schemeException);
            } catch (UnsupportedDrmException drmException) {
                drmError = drmException;
            }
        } catch (Exception exception) {
            try {
                throw new UnsupportedDrmException(exception);
            } catch (UnsupportedDrmException drmException) {
                drmError = drmException;
            }
        }
        // This point is reached only when the constructor threw, because the successful path
        // returns inside the try.
        Log.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    /**
     * ListenerSet applies this to each registered listener, and the listener must be a
     * Player.Listener or the cast throws.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).M();
    }

    /**
     * Answers false for every version and frame id, whatever the caseId.
     */
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean g(
            int majorVersion,
            int id0,
            int id1,
            int id2,
            int id3) {
        return false;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] i() {
        switch (this.caseId) {
            case 22:
                return new Extractor[]{new FlacExtractor()};
            default:
                return new Extractor[] {new FlvExtractor()};
        }
    }

    /**
     * The task is ignored: case 8 yields 403 and any other caseId yields -1, boxed as an Integer.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object f(Task task) {
        int code;
        switch (this.caseId) {
            case 8:
                code = 403;
                break;
            default:
                code = -1;
                break;
        }
        return Integer.valueOf(code);
    }

    /**
     * The input must be a List, and the answer is whatever EventService.isNonEmptyList returns for
     * it, regardless of caseId.
     */
    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return EventService.isNonEmptyList((List) obj);
    }

    /**
     * The settings failure is logged together with its exception and is not rethrown.
     */
    @Override
    public final void b(Exception exception) {
        Logger.a.c("Error fetching settings.", exception);
    }

    /**
     * Case 6 wraps a Clock in a new DefaultAnalyticsCollector and case 23 returns PerfMetric.t().
     * Any other caseId joins a Label's a and b with a colon and a space, so a "x" and b "y" give
     * "x: y".
     */
    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 6:
                return new DefaultAnalyticsCollector((Clock) input);
            case 23:
                return ((PerfMetric) input).t();
            default: {
                Label label = (Label) input;
                int i = Format.O;
                return label.a + ": " + label.b;
            }
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String a(Context context) {
        // Cases 10 and 11 return targetSdkVersion and minSdkVersion as decimal text, or an empty
        // string when getApplicationInfo returns null.
        switch (this.caseId) {
            case 10: {
                String result;
                ApplicationInfo applicationInfo =
                        context.getApplicationInfo();
                if (applicationInfo != null) {
                    result = String.valueOf(applicationInfo.targetSdkVersion);
                } else {
                    result = "";
                }
                return result;
            }
            case 11: {
                String result;
                ApplicationInfo applicationInfo =
                        context.getApplicationInfo();
                if (applicationInfo != null) {
                    result = String.valueOf(applicationInfo.minSdkVersion);
                } else {
                    result = "";
                }
                return result;
            }
            // Features are checked in a fixed order, so a device reporting both television and
            // watch gets "tv"; a device with none of the four features gets an empty string.
            case 12: {
                String result;
                PackageManager packageManager =
                        context.getPackageManager();
                if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    result = "tv";
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    result = "watch";
                } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    result = "auto";
                } else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    result = "embedded";
                } else {
                    result = "";
                }
                return result;
            }
            // Any other caseId looks up the installer of this app's own package. A non-null name
            // is passed through FirebaseCommonRegistrar.a, and a null name gives an empty string.
            default: {
                PackageManager packageManager = context.getPackageManager();
                String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.a(installerPackageName);
                }
                return "";
            }
        }
    }

    /**
     * Cases 2, 3 and 4 cast the value from ExecutorsRegistrar's a, c and b lazies in that order,
     * so case 3 reads c and case 4 reads b.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public final Object c(ComponentContainer container) {
        switch (this.caseId) {
            case 2:
                return (ScheduledExecutorService)
                        ExecutorsRegistrar.a.get();
            case 3:
                return (ScheduledExecutorService)
                        ExecutorsRegistrar.c.get();
            case 4:
                return (ScheduledExecutorService)
                        ExecutorsRegistrar.b.get();
            // Case 5 returns the UiExecutor singleton without using the container.
            case 5: {
                Lazy lazy = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
            // Cases 15, 16 and 20 pass the container to their registrars; every other caseId,
            // including those meant for other interfaces, reaches the default and calls
            // FirebaseSessionsRegistrar.a.
            case 15:
                return FirebaseInstallationsRegistrar.a(container);
            case 16:
                return FirebasePerfRegistrar.a(container);
            case 20:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }
}
