/*
 * Static helpers over the Android font and text-shaping APIs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public abstract class FontUtils {
    public static Font.Builder newBuilder(final Font font) {
        return new Font.Builder(font);
    }

    public static Font getFont(final PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(final Paint paint) {
        // Shapes a run holding one space: characters 0 to 1, context 0 to 1, origin 0,0,
        // left-to-right, with the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }
}
