package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A small swatch in the colour of a position, category or time sheet type: a filled rounded
 * square over whatever background or image the view has. Until setColor is called it draws only
 * its background.
 */
public class TimesheetTypeColorView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int color = Color.TRANSPARENT;

    public TimesheetTypeColorView(Context context) {
        super(context);
        init();
    }

    public TimesheetTypeColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimesheetTypeColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (color == Color.TRANSPARENT) return;
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = Math.min(bounds.width(), bounds.height()) / 4f;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
