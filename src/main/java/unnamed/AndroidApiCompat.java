/*
 * Groups single-call static wrappers around platform classes and class-typed overloads so callers
 * reach them through one type. None of the methods holds state; each returns what its wrapped call
 * returns.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.StaticLayout;

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewActivityState;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;

public abstract class AndroidApiCompat
{
    /**
     * Returns an ordinal position, not an hour value, so it only means something when compared
     * with other HourCycle ordinals such as the one from hourCycle24.
     */
    public static int hourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    /**
     * Flags built from 0 ask for no extra component details.
     */
    public static PackageManager.ComponentInfoFlags componentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Looks up a content provider by a fixed authority string. resolveContentProvider returns null
     * when no installed provider matches, so callers must handle null.
     */
    public static ProviderInfo resolveAppMarketProvider(final PackageManager packageManager, final PackageManager.ComponentInfoFlags componentInfoFlags) {
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * The class-typed getParcelableExtra returns null when the extra is missing or holds a
     * different type.
     */
    public static Object getMediaGalleryPreviewState(final Intent intent) {
        return intent.getParcelableExtra("mediaGalleryPreviewActivityState", MediaGalleryPreviewActivityState.class);
    }

    public static void setLineBreakConfig(final StaticLayout.Builder builder, final LineBreakConfig layoutConstraints) {
        builder.setLineBreakConfig(layoutConstraints);
    }

    public static int hourCycle24() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    /**
     * Same typed lookup as above, under a different extra key and target class.
     */
    public static Object getMediaGalleryConfig(final Intent intent) {
        return intent.getParcelableExtra("config", MediaGalleryConfig.class);
    }
}
