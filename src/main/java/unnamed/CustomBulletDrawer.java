/*
 * Draws one bullet onto an Android Canvas from a Compose Shape. The span's shape is turned into an
 * Outline for the captured size, layout direction and the span's density, then drawn with the
 * captured Paint according to the outline's kind. Generic outlines, and rounded ones for which
 * RoundRectKt.c is false, are drawn as paths inside save/translate/restore. Other rounded outlines
 * use drawRoundRect, and rectangles use drawRect. Every branch offsets horizontally by gapWidth
 * and places the shape vertically around strokeWidth.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomBulletDrawer implements Function0 {
    public final CustomBulletSpan spanStyle;
    public final long size;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int gapWidth;
    public final float strokeWidth;

    public CustomBulletDrawer(CustomBulletSpan spanStyle, long size, int direction, Canvas canvas, Paint paint, int gapWidth, float strokeWidth) {
        this.spanStyle = spanStyle;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.gapWidth = gapWidth;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke() {
        CustomBulletSpan spanStyle = this.spanStyle;
        Shape shape = spanStyle.a;
        int direction = this.direction;
        // Any positive direction means left-to-right; zero and negatives both give Rtl, e.g.
        // direction = -1 gives Rtl.
        LayoutDirection layoutDirection = direction > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = spanStyle.e;
        Outline outline = shape.createOutline_Pq9zytI(this.size, layoutDirection, density);
        float gap = this.gapWidth;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float strokeWidth = this.strokeWidth;
        // save and restore bracket the translate so the offset does not carry over into later
        // drawing on the same canvas.
        if (isGeneric) {
            canvas.save();
            Path outlinePath = ((Outline.Generic) outline).a;
            Rect bounds = outlinePath.getBounds();
            // The vertical shift is strokeWidth minus half of (bounds.d − bounds.b); e.g.
            // strokeWidth 10 and a difference of 8 give 6.
            canvas.translate(gap, strokeWidth - (bounds.d - bounds.b) / 2.0F);
            // Only AndroidPath exposes the native android.graphics.Path, so any other Path
            // implementation fails with UnsupportedOperationException.
            if (!(outlinePath instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(((AndroidPath) outlinePath).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.c is false, the round rect is copied into a fresh AndroidPath via
            // Path.q and drawn as a path with the same translate scheme.
            if (!RoundRectKt.c(roundRect)) {
                AndroidPath path = AndroidPath_androidKt.a();
                Path.q(path, roundRect);
                canvas.save();
                canvas.translate(gap, strokeWidth - roundRect.a() / 2.0F);
                canvas.drawPath(path.a, paint);
                canvas.restore();
            } else {
                // The radius is the float stored in the upper 32 bits of roundRect.e, and it is
                // used for both the x and y radii.
                float cornerRadius = Float.intBitsToFloat((int)(roundRect.e >> 32));
                // The right edge is gap + roundRect.b() * direction, so a negative direction
                // extends the shape to the left of gap. The top and bottom sit roundRect.a()/2
                // either side of strokeWidth.
                canvas.drawRoundRect(gap, strokeWidth - roundRect.a() / 2.0F, roundRect.b() * direction + gap, roundRect.a() / 2.0F + strokeWidth, cornerRadius, cornerRadius, paint);
            }
        } else {
            // Only Generic, Rounded and Rectangle are handled; any other Outline subclass throws
            // NoWhenBranchMatchedException.
            if (!(outline instanceof Outline.Rectangle)) {
                throw new NoWhenBranchMatchedException();
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0F;
            // The horizontal end comes from ConcatHelpers.scaleOffset with rect.c, rect.a,
            // direction and gap.
            canvas.drawRect(gap, strokeWidth - halfHeight, ConcatHelpers.scaleOffset(rect.c, rect.a, direction, gap), halfHeight + strokeWidth, paint);
        }
        return Unit.INSTANCE;
    }
}
