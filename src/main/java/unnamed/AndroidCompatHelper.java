/*
 * Stateless static wrappers over newer platform APIs. They record styleable attribute data on a
 * coordinator layout, build a blend-mode color filter, ask accessibility for a timeout, open an
 * image asset through a content resolver and configure audio builders. Apart from doNothing, each
 * forwards its arguments to a single call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

public abstract class AndroidCompatHelper {

  /**
   * Passes defStyleAttr through with the style resource fixed at 0.
   * saveStyleableAttributesWithStyleRes below does the reverse: the attribute is 0 and defStyleRes
   * is passed on.
   */
  public static void saveStyleableAttributes(
          CoordinatorLayout parent,
          Context context,
          int[] attrs,
          AttributeSet attrSet,
          TypedArray a,
          int defStyleAttr) {
    parent.saveAttributeDataForStyleable(context, attrs, attrSet, a, defStyleAttr, 0);
  }

  public static void saveStyleableAttributesWithStyleRes(
          CoordinatorLayout parent,
          Context context,
          int[] attrs,
          AttributeSet attrSet,
          TypedArray a,
          int defStyleRes) {
    parent.saveAttributeDataForStyleable(context, attrs, attrSet, a, 0, defStyleRes);
  }

  public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
    return new BlendModeColorFilter(color, mode);
  }

  /**
   * 10000 ms is the fallback value, which the user's accessibility timeout preference can replace
   * for content that holds both controls and text. The result is in milliseconds.
   */
  public static int getAccessibilityTimeout(AccessibilityManager accessibilityManager) {
      return accessibilityManager.getRecommendedTimeoutMillis(
          10000,
          AccessibilityManager.FLAG_CONTENT_CONTROLS
              | AccessibilityManager.FLAG_CONTENT_TEXT);
  }

  public static AssetFileDescriptor openImageAsset(
      ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
      // Any image MIME type is accepted. With a null cancellation signal the open cannot be
      // cancelled, and a failure to open surfaces as FileNotFoundException.
      return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
  }

  public static void doNothing() {
    // Do nothing.
  }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean enable) {
        builder.setOffloadedPlayback(enable);
    }
    public static void setCapturePolicyAllowAll(AudioAttributes.Builder builder) {
        // Lets all apps capture audio played with these attributes.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
