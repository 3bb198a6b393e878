package unnamed;

import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Callers must gate these on SDK level. Every member used here exists only from API 28, and
 * LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS only from API 30.
 */
public abstract class DisplayAndShadowUtils {
    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // A transparent colour removes the shadow tint.
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
