/*
 * Produces a DpSize each time it is invoked. Without giphy info the given width and height are
 * used as they are; in FIXED_SIZE mode each minimum is capped at the matching bound; in any other
 * mode the info's b and c values, passed through the density's C1, are scaled by one common factor
 * so the result fills one bound exactly and keeps their ratio.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;

import io.getstream.chat.android.ui.common.utils.GiphyInfo;
import io.getstream.chat.android.ui.common.utils.GiphySizingMode;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class GiphyDpSizeProvider implements Function0 {
    public final Density density;
    public final float minHeight;
    public final GiphySizingMode sizingMode;
    public final GiphyInfo giphy;
    public final float minWidth;
    public final float width;
    public final float height;

    public GiphyDpSizeProvider(GiphyInfo giphy, Density density, float width, float height, GiphySizingMode sizingMode, float minWidth, float minHeight) {
        this.giphy = giphy;
        this.density = density;
        this.width = width;
        this.height = height;
        this.sizingMode = sizingMode;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke() {
        long size;
        GiphyInfo giphyInfo = this.giphy;
        float width = this.width;
        float height = this.height;
        if (giphyInfo != null) {
            int pixelWidth = ((Number)Integer.valueOf(giphyInfo.b)).intValue();
            Density density = this.density;
            float giphyWidth = density.C1(pixelWidth);
            float giphyHeight = density.C1(((Number)Integer.valueOf(giphyInfo.c)).intValue());
            if (this.sizingMode == GiphySizingMode.FIXED_SIZE) {
                // coerceIn with a null lower bound applies only the cap: minWidth 120 with width
                // 100 gives 100, while minWidth 80 gives 80.
                size = DpKt.b(((Dp)RangesKt.coerceIn(new Dp(this.minWidth), null, new Dp(width))).a, ((Dp)RangesKt.coerceIn(new Dp(this.minHeight), null, new Dp(height))).a);
            } else {
                float widthRatio = width / giphyWidth;
                float heightRatio = height / giphyHeight;
                // Example: bounds 200 by 300 and C1 results of 100 by 100 give ratios 2 and 3; the
                // smaller, 2, scales both, so the result is 200 by 200.
                float scale = Math.min(widthRatio, heightRatio);
                if (widthRatio < heightRatio) {
                    size = DpKt.b(width, giphyHeight * scale);
                } else {
                    // Equal ratios also land here, where scaling the width already reproduces the
                    // width bound.
                    size = DpKt.b(giphyWidth * scale, height);
                } 
            } 
        } else {
            size = DpKt.b(width, height);
        } 
        return new DpSize(size);
    }
}
