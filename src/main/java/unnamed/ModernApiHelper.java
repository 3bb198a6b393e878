/*
 * Each static method makes a single call: creating a named SurfaceSyncGroup, tying a SurfaceView's
 * surface to window attachment, getting the TopicsManager, scoping a JobScheduler to a fixed
 * namespace, allowing background activity starts for a pending intent, or configuring handwriting
 * on an EditText or SearchBar.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.SurfaceView;
import android.widget.EditText;
import android.window.SurfaceSyncGroup;

import com.google.android.material.search.SearchBar;

/**
 * Thin wrappers around newer platform and Material APIs.
 */
public abstract class ModernApiHelper {
  public static SurfaceSyncGroup createSurfaceSyncGroup() {
    return new SurfaceSyncGroup("exo-sync-b-334901521");
  }

  public static void enableSurfaceLifecycle(SurfaceView surfaceView) {
    // In this mode the surface is created when the view attaches and released when it detaches,
    // instead of following the view's visibility.
    surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
  }

  public static TopicsManager getTopicsManager(Context context) {
    return TopicsManager.get(context);
  }

  public static JobScheduler namespacedJobScheduler(JobScheduler jobScheduler) {
    // Jobs scheduled through the returned scheduler are kept apart from jobs in other namespaces,
    // including the default one.
    return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
  }

  public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
    return options.setPendingIntentBackgroundActivityStartMode(
        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }

  public static void enableHandwritingDelegate(EditText editText) {
    editText.setIsHandwritingDelegate(true);
  }

  public static void setHandwritingOffsets(
      SearchBar searchBar, float handwritingOffsetX, float handwritingOffsetY) {
    // handwritingOffsetX becomes the left offset and handwritingOffsetY the right offset; top and
    // bottom are both 0.
    searchBar.setHandwritingBoundsOffsets(handwritingOffsetX, 0, handwritingOffsetY, 0);
  }

  // Intentionally empty.
  public static void noOp() {}
}
