/*
 * Groups thin static wrappers over Android platform calls, each forwarding to one framework API
 * with fixed extra arguments so callers reach those APIs through one place.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class PlatformApis {

  public static void setMediaParserParameter(MediaParser mediaParser, String key, Object value) {
    mediaParser.setParameter(key, value);
  }

  public static CloseGuard createCloseGuard() {
    return new CloseGuard();
  }

  public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(
      List<String> preferredFeatures) {
    // The builder's second argument is always false here, so callers can set only the preferred
    // features.
    return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
  }

  /**
   * Passes a null package name and zero for both pid and maxNum, and returns the framework's list
   * as is.
   */
  public static List getProcessExitReasons(ActivityManager activityManager) {
    return activityManager.getHistoricalProcessExitReasons(
        /* packageName= */ null, /* pid= */ 0, /* maxNum= */ 0);
  }

  /**
   * Returns the extension version for id 1000000. The next two methods do the same for ids 30 and
   * 31.
   */
  public static int getAdServicesExtensionVersion() {
    return SdkExtensions.getExtensionVersion(1000000);
  }

  public static int getSdkExtensionVersion30() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static int getSdkExtensionVersion31() {
    return SdkExtensions.getExtensionVersion(31);
  }

  /** A no-op method. */
  public static void noOp() {}
}
