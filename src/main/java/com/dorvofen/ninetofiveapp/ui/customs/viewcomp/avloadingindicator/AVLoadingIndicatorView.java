/*
 * Draws a 270-degree arc as a spinner and moves it on 8 degrees each frame while the view is
 * shown. The three constructors chain into the last one, which sets up the single stroke paint
 * that onDraw uses. show() makes the view visible and calls invalidate, which starts the frame
 * loop. onDraw schedules the next frame only while the view is visible and shown, so hide() (GONE)
 * ends the loop because onDraw is no longer called.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.avloadingindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading spinner: an arc that turns while the view is shown. show() and hide() toggle it;
 * setIndicator names what is loading (read out as the view's description).
 */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float startAngle;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 3 dp is converted to pixels, so the ring has the same physical thickness at every screen
        // density.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2B7FE0"));
    }

    public void setIndicator(String indicator) {
        setContentDescription(indicator);
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // The stroke is centred on the arc bounds, so the square is inset by one stroke width per
        // side to keep it from being clipped; e.g. a 48 px view with a 6 px stroke gives a 36 px
        // square.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        // A view too small to hold the stroke draws nothing and schedules no further frames.
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcBounds.set(left, top, left + size, top + size);
        canvas.drawArc(arcBounds, startAngle, 270f, false, paint);
        if (getVisibility() == VISIBLE && isShown()) {
            // Taking the value modulo 360 keeps the angle below 360, so 45 frames make one full
            // turn.
            startAngle = (startAngle + 8f) % 360f;
            // Keeps turning while it is on screen.
            postInvalidateOnAnimation();
        }
    }
}
