/*
 * A full-area view that, on its first draw, creates an offscreen ARGB bitmap the size of the
 * canvas together with its paints. Each later draw erases that bitmap to transparent, draws it
 * onto the screen, and then clears it again with a CLEAR transfer mode. Every touch is consumed
 * and schedules a redraw.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ThroughView extends View {

    public final Paint bitmapPaint = new Paint();
    public Bitmap bitmap;
    public Canvas bitmapCanvas;

    public Paint dimPaint;
    public Paint clearPaint;

    public ThroughView(Context context) {
        this(context, null, 0);
    }

    public ThroughView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThroughView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A null clearPaint marks the first draw. The bitmap is sized from the first canvas only
        // and is not rebuilt if the view's size changes later.
        if(clearPaint == null) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);

            dimPaint = new Paint();
            dimPaint.setColor(Color.GRAY);
            dimPaint.setAlpha(200);

            clearPaint = new Paint();
            clearPaint.setColor(getResources().getColor(android.R.color.transparent));
            // CLEAR mode sets every pixel the rect covers to zero alpha, regardless of the paint
            // colour.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            clearPaint.setAntiAlias(true);


        }

        // The bitmap is erased before it is drawn onto the screen canvas, so the screen receives a
        // fully transparent layer.
        bitmap.eraseColor(Color.TRANSPARENT);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmapCanvas.drawRect(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight(), clearPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true takes every touch, so touches never reach the views behind this one, and
        // each event redraws.
        invalidate();
        return true;
    }
}
