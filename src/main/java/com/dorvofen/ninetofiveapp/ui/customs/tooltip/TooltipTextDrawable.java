/*
 * Draws a tooltip bubble: a rounded rectangle inset by padding, with an optional triangular arrow
 * toward anchor. Its fill and stroke colours are read from the TooltipLayout style of a
 * Tooltip.Builder. buildPath rebuilds the path whenever the bounds change, so anchor, gravity,
 * padding and arrowOffset must be set before the bounds are assigned, or buildPath must be called
 * again. Without anchor or gravity the shape is a plain rounded rectangle. getOutline reports the
 * inset rounded rectangle without the arrow.
 */
package com.dorvofen.ninetofiveapp.ui.customs.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.dorvofen.ninetofiveapp.R;

public class TooltipTextDrawable extends Drawable {

    /**
     * Scratch objects reused by buildPath and getOutline, so neither allocates on each call.
     */
    public final Point adjustedAnchor = new Point();
    public final Rect insetBounds = new Rect();
    // Resolved styles.
    public final float cornerRadius;
    public final float arrowRatio;
    public final RectF bounds;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    // View and state properties.
    public int padding = 0;                // single value for all sides
    public int arrowOffset = 0;            // used to offset arrow
    public Point anchor;                   // where to anchor tooltip from
    public Tooltip.Gravity gravity;          // positioning on screen

    public TooltipTextDrawable(Context context, Tooltip.Builder builder) {
        final Resources.Theme theme = context.getTheme();
        // Values are read by position from the styleable; a missing attribute falls back to the
        // default beside each call.
        final TypedArray ta = theme.obtainStyledAttributes(null, R.styleable.TooltipLayout, builder.defStyleAttr, builder.defStyleRes);
        cornerRadius = ta.getDimensionPixelSize(4 , 4);
        int arrowWidth = ta.getDimensionPixelSize(10 , 2);
        int backgroundFill = ta.getColor(3 , 0x00000000);
        int backgroundStroke = ta.getColor(9 , 0x00000000);
        arrowRatio = ta.getFloat(2 , 1.4f);
        ta.recycle();
        bounds = new RectF();
        // Both colours default to fully transparent, and a transparent colour leaves its paint
        // null, so draw, setAlpha and getAlpha skip that layer; with neither colour set, nothing
        // is drawn.
        if (backgroundFill != Color.TRANSPARENT) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(backgroundFill);
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint = null;
        }
        if (backgroundStroke != Color.TRANSPARENT) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(backgroundStroke);
            strokePaint.setStyle(Paint.Style.STROKE);
            // The value held in arrowWidth sets the outline stroke width.
            strokePaint.setStrokeWidth(arrowWidth);
        } else {
            strokePaint = null;
        }
        path = new Path();
    }

    /**
     * Traces the outline clockwise from the top edge into path, and fills bounds only in the
     * plain-rectangle case. Worked example with rect 0,0,200,100, padding 10 and cornerRadius 8:
     * l=10, t=10, r=190, b=90, and the corner tangents are lp=18, rp=182, tp=18, bp=82.
     */
    public final void buildPath(Rect rect) {
        final float l = rect.left + padding;
        final float t = rect.top + padding;
        final float r = rect.right - padding;
        final float b = rect.bottom - padding;

        final float lp = l + cornerRadius;
        final float rp = r - cornerRadius;
        final float tp = t + cornerRadius;
        final float bp = b - cornerRadius;

        final Point anchor = this.anchor;
        if (anchor == null || gravity == null) {
            bounds.set(l, t, r, b);
            path.reset();
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            return;
        }

        final float arrowOffset = this.arrowOffset;
        final int ax = anchor.x;
        final int ay = anchor.y;

        // Constrain the anchor point within the movable area bounds.
        final Point localAnchor = adjustedAnchor;
        localAnchor.set(ax, ay);

        // Check if left/right arrows are needed only if coordinates are within movable range.
        boolean translated = true;
        if (gravity == Tooltip.Gravity.LEFT || gravity == Tooltip.Gravity.RIGHT) {
            if (localAnchor.y >= t && localAnchor.y <= b) {
                final int arrowPosition = localAnchor.y + (int) t;
                if (arrowPosition + arrowOffset > bp) {
                    localAnchor.y = (int) (bp - arrowOffset - t);
                } else if (arrowPosition - arrowOffset < tp) {
                    localAnchor.y = (int) (tp + arrowOffset - t);
                }
            } else {
                translated = false;
            }
        } else {
            if (localAnchor.x >= l && localAnchor.x <= r) {
                // Example with arrowOffset 12 and anchor x 185: arrowPosition is 195, and 195 + 12
                // exceeds rp 182, so x becomes 182 - 12 - 10 = 160. The arrow base then spans 158
                // to 182 and ends at the corner. An anchor x of 250 lies outside l..r, so
                // translated stays false and no arrow is drawn.
                final int arrowPosition = localAnchor.x + (int) l;
                if (arrowPosition + arrowOffset > rp) {
                    localAnchor.x = (int) (rp - arrowOffset - l);
                } else if (arrowPosition - arrowOffset < lp) {
                    localAnchor.x = (int) (lp + arrowOffset - l);
                }
            } else {
                translated = false;
            }
        }

        // Finalize coordinates and cap offsets if they exceed bounds (arrow should not be visible).
        if (localAnchor.y < t) {
            localAnchor.y = (int) t;
        } else if (localAnchor.y > b) {
            localAnchor.y = (int) b;
        }
        if (localAnchor.x < l) {
            localAnchor.x = (int) l;
        }
        if (localAnchor.x > r) {
            localAnchor.x = (int) r;
        }

        path.reset();
        path.moveTo(lp, t);

        // Add the tooltip arrow for vertical gravity (up/down).
        if (translated && gravity == Tooltip.Gravity.BOTTOM) {
            // With gravity BOTTOM and anchor x 100, the arrow runs from (98,10) up to the tip
            // (110,0) at rect.top and back to (122,10), so the tip sits in the padding band.
            path.lineTo(l + localAnchor.x - arrowOffset, t);
            path.lineTo(l + localAnchor.x, rect.top);
            path.lineTo(l + localAnchor.x + arrowOffset, t);
        }

        // Add the top-right corner.
        path.lineTo(rp, t);
        // quadTo with the corner as control point rounds each corner; the other three corners
        // repeat this.
        path.quadTo(r, t, r, tp);

        // Add the tooltip arrow for horizontal gravity (left/right).
        if (translated && gravity == Tooltip.Gravity.LEFT) {
            // LEFT puts the arrow on the right edge with its tip at rect.right; RIGHT, below,
            // mirrors it on the left edge.
            path.lineTo(r, t + localAnchor.y - arrowOffset);
            path.lineTo(rect.right, t + localAnchor.y);
            path.lineTo(r, t + localAnchor.y + arrowOffset);
        }

        // Add the bottom-right corner.
        path.lineTo(r, bp);
        path.quadTo(r, b, rp, b);

        // Add the tooltip arrow for vertical gravity (up/down).
        if (translated && gravity == Tooltip.Gravity.TOP) {
            // TOP puts the arrow on the bottom edge, drawn right to left to keep the clockwise
            // order, with its tip at rect.bottom.
            path.lineTo(l + localAnchor.x + arrowOffset, b);
            path.lineTo(l + localAnchor.x, rect.bottom);
            path.lineTo(l + localAnchor.x - arrowOffset, b);
        }

        // Add the bottom-left corner.
        path.lineTo(lp, b);
        path.quadTo(l, b, l, bp);

        // Add the tooltip arrow for horizontal gravity (left/right).
        if (translated && gravity == Tooltip.Gravity.RIGHT) {
            path.lineTo(l, t + localAnchor.y + arrowOffset);
            path.lineTo(rect.left, t + localAnchor.y);
            path.lineTo(l, t + localAnchor.y - arrowOffset);
        }

        // Add the top-left corner.
        path.lineTo(l, tp);
        path.quadTo(l, t, lp, t);
    }

    @Override
    public final void draw(Canvas canvas) {
        final Path path = this.path;

        // Fill is drawn first so the stroke lies on top of it.
        if (fillPaint != null) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public final int getAlpha() {
        // With no fill paint the reported alpha is 0, even when a stroke is drawn.
        return fillPaint != null ? fillPaint.getAlpha() : 0;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void getOutline(Outline outline) {
        final Rect insetBounds = this.insetBounds;
        copyBounds(insetBounds);
        insetBounds.inset(padding, padding);
        outline.setRoundRect(insetBounds, cornerRadius);
        // An outline alpha of 0 makes the shadow fully transparent whenever the fill is absent or
        // not fully opaque.
        if (fillPaint == null || fillPaint.getAlpha() < 255) {
            outline.setAlpha(0f);
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        buildPath(bounds);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha goes to both paints; a fill alpha below 255 makes later getOutline calls report a
        // transparent outline.
        if (fillPaint != null) {
            fillPaint.setAlpha(alpha);
        }
        if (strokePaint != null) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // Color filter is ignored.
    }

}
