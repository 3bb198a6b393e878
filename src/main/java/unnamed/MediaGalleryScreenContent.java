/*
 * Captures every argument of MediaGalleryPreviewScreenKt.d, so that the composable can be called
 * again later with the same values when this Function2 is invoked with a Composer and an Integer.
 * The Integer is unboxed but ignored. Only the stored $changed, or-ed with 1 and passed through
 * updateChangedFlags, goes to the call as flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.models.ConnectionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MediaGalleryScreenContent implements Function2 {
    public final float $alpha;
    public final MediaGalleryConfig $config;
    public final int $changed;
    public final ConnectionState $connectionState;
    public final long $endTime;
    public final Function3 $footerContent;
    public final Function3 $headerContent;
    public final int $initialPage;
    public final List $items;
    public final boolean $isOnline;
    public final Modifier $modifier;
    public final int $pageCount;
    public final Function3 $previewContent;
    public final Function1 $onNext;
    public final Function1 $onPrevious;
    public final long $startTime;

    /**
     * Parameters arrive in the order that d expects them. Swapping two arguments of the same type,
     * such as the two Function1 values, the two longs or the three Function3 values, would still
     * compile and would pass them to the wrong roles.
     */
    public MediaGalleryScreenContent(List list, int i2, int i3, ConnectionState connectionState, boolean z, Function1 function1, Function1 function12, Modifier modifier, float f2, long j, long j2, MediaGalleryConfig mediaGalleryConfig, Function3 function3, Function3 function32, Function3 function33, int i4) {
        this.$items = list;
        this.$initialPage = i2;
        this.$pageCount = i3;
        this.$connectionState = connectionState;
        this.$isOnline = z;
        this.$onPrevious = function1;
        this.$onNext = function12;
        this.$modifier = modifier;
        this.$alpha = f2;
        this.$startTime = j;
        this.$endTime = j2;
        this.$config = mediaGalleryConfig;
        this.$previewContent = function3;
        this.$headerContent = function32;
        this.$footerContent = function33;
        this.$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing with 1 sets the lowest bit of the flags. The value is computed again on each
        // invocation from the unchanged field, so repeated calls pass the same flags.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MediaGalleryPreviewScreenKt.d(this.$items, this.$initialPage, this.$pageCount, this.$connectionState, this.$isOnline, this.$onPrevious, this.$onNext, this.$modifier, this.$alpha, this.$startTime, this.$endTime, this.$config, this.$previewContent, this.$headerContent, this.$footerContent, composer, a);
        return Unit.INSTANCE;
    }
}
