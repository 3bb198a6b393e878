package unnamed;

import android.media.MediaMetadataRetriever;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Callers must gate these on SDK level. Every member used here exists only from API 28, and cutout
 * mode 3 only from API 30.
 */
public abstract class DisplayAndShadowUtils {
    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent, which removes the shadow tint.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
