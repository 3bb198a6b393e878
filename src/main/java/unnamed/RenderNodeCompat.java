/*
 * Provides static one-call wrappers around RenderNode, TextPaint and Window methods, each passing
 * its arguments straight through with some values fixed. These platform methods exist only from
 * API 29, so callers must check the SDK level first.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeCompat {

    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setRotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    /**
     * Finds the cursor stop before offset within the text from 0 to contextItemCount, read left to
     * right. For example, in "abc" an offset of 2 gives 1, and a multi-char grapheme cluster is
     * stepped over as one unit. offset must lie inside that range.
     */
    public static int textRunCursorPrevious(
        TextPaint paint,
        CharSequence whole,
        int contextItemCount,
        int offset
    ) {
        return paint.getTextRunCursor(whole, 0, contextItemCount, false, offset, Paint.CURSOR_BEFORE);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Turns on an offscreen layer for the node using the given paint. disableCompositingLayer
     * sends false through the same method.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    /**
     * Stops the system from enforcing contrast behind the status bar for this window.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Works like textRunCursorPrevious but uses CURSOR_AFTER; in "abc" an offset of 2 gives 3.
     */
    public static int textRunCursorNext(
        TextPaint paint,
        CharSequence whole,
        int contextItemCount,
        int offset
    ) {
        return paint.getTextRunCursor(whole, 0, contextItemCount, false, offset, Paint.CURSOR_AFTER);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }
}
