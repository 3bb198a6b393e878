/*
 * Draws up to two rows of small shift dots under a calendar day cell. setShiftCount decodes a
 * two-digit count into the row sizes, loads the "more" drawables and computes each row's starting
 * x. onMeasure fixes the shared width and refreshes those offsets. onDraw then paints up to four
 * slots per row, with a drawable in the fourth slot. The width, height and row centre lines are
 * static, so the first instance to run init and onMeasure sets them for every other instance.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

/**
 * Indicator under each day cell showing shift counts.
 */
public class IndicatorView extends View
{
    /**
     * Half of 4dp, truncated to pixels; at density 2, 4dp is 8 px and the radius is 4 px.
     */
    public static final int      circleRadius = ((int) (CalendarView.density * 4.0F)) >> 1;
    /**
     * A quarter of 4dp; at density 2 this is 2 px of gap on each side of a dot.
     */
    public static final int      cellSpacing  = ((int) (CalendarView.density * 4.0F)) >> 2;
    /**
     * Distance between dot centres: one diameter plus a gap on each side; at density 2, 2*2 + 8 =
     * 12 px.
     */
    public static final int      dotStride    = cellSpacing * 2 + (int) (CalendarView.density * 4.0F);
    public static       int      viewWidth    = 0;
    public static       int      viewHeight   = 0;
    /**
     * Stays 0 until the first onMeasure, so offsets computed before then are not centred.
     */
    public static       int      halfWidth;
    /**
     * The first row is drawn on this line, a quarter of the way down the view.
     */
    public static       int      selectedCenterY;
    public static       int      defaultCenterY;
    public              int      firstCount;
    public              int      secondCount;
    /**
     * Clamped to 1..4 and used only to centre a row; the raw counts decide how many slots are
     * drawn.
     */
    public              int      firstDisplayCount;
    public              int      secondDisplayCount;
    public              int      firstOffset;
    public              int      secondOffset;
    public              int      selectedPrimaryColor;
    public              int      selectedSecondaryColor;
    public              int      defaultPrimaryColor;
    public              int      defaultSecondaryColor;
    /**
     * Loaded only when the matching count reaches 4.
     */
    public              Drawable firstMoreDrawable;
    public              Drawable secondMoreDrawable;
    /**
     * Paints the first row's dots; otherPaint paints the second row's, whatever the selection
     * state.
     */
    public              Paint    selectedPaint;
    public              Paint    otherPaint;

    public IndicatorView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Moves the first dot left of centre by half the row's span, so the row sits centred to within
     * a pixel. With stride 12 and 3 dots, it returns halfWidth - 12, giving dots at -12, 0 and
     * +12.
     */
    public static int calculateOffset(int displayCount)
    {
        switch (displayCount)
        {
            case 4:
            // Also catches 0, which the display counts hold until setShiftCount first runs.
            default:
                return halfWidth - (circleRadius + cellSpacing) * 3;
            case 3:
                return halfWidth - (circleRadius + cellSpacing) * 2;
            case 2:
                return halfWidth - (circleRadius + cellSpacing);

            case 1:
                return halfWidth;
        }
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        if (firstCount > 0 || secondCount > 0)
        {
            int x;
            // At most four slots per row, even when a count is higher.
            for (int i = 0; i < 4; i++)
            {
                if (i < firstCount)
                {
                    x = firstOffset + i * dotStride;

                    // The fourth slot is only reached when the count is at least 4, which is when
                    // setShiftCount loads the drawable.
                    if (i != 3)
                    {
                        canvas.drawCircle(x, selectedCenterY, circleRadius, selectedPaint);
                    }
                    else
                    {
                        // The drawable fills a square of one dot's diameter, centred where a
                        // fourth dot would be.
                        firstMoreDrawable.setBounds(
                                x - circleRadius,
                                selectedCenterY - circleRadius,
                                x + circleRadius,
                                selectedCenterY + circleRadius);
                        firstMoreDrawable.draw(canvas);
                    }
                }

                // Checked separately, so the second row draws even when the first row is empty.
                if (i < secondCount)
                {
                    x = secondOffset + i * dotStride;
                    if (i != 3)
                    {
                        canvas.drawCircle(x, defaultCenterY, circleRadius, otherPaint);
                    }
                    else
                    {
                        secondMoreDrawable.setBounds(
                                x - circleRadius,
                                defaultCenterY - circleRadius,
                                x + circleRadius,
                                defaultCenterY + circleRadius);
                        secondMoreDrawable.draw(canvas);
                    }
                }
            }
        }
        else
        {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Only the first instance measured sets the width; later ones reuse it whatever their own
        // spec says.
        if (viewWidth == 0)
        {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            halfWidth = viewWidth / 2;
        }

        // Recomputed here because setShiftCount may have run while halfWidth was still 0.
        firstOffset = calculateOffset(firstDisplayCount);
        secondOffset = calculateOffset(secondDisplayCount);

        // The height spec is ignored; the height comes from init.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public final void init()
    {
        setBackgroundColor(Color.TRANSPARENT);
        // 12dp in pixels; at density 2 this is 24 px, giving row centres at 6 and 18.
        int height = (int) (CalendarView.density * 12.0F);


        if (viewHeight == 0)
        {
            viewHeight = height;
            selectedCenterY = viewHeight / 4;
            defaultCenterY = (int) (viewHeight * 0.75F);
        }

        defaultPrimaryColor = getResources().getColor(R.color.blue_50);

        // When selected, only the first row changes colour; the second row keeps the same red.
        selectedPrimaryColor = Color.WHITE;
        defaultSecondaryColor = getResources().getColor(R.color.red_50);
        selectedSecondaryColor = defaultSecondaryColor;

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setDither(true);
        selectedPaint.setColor(defaultPrimaryColor);

        otherPaint = new Paint();
        otherPaint.setAntiAlias(true);
        otherPaint.setDither(true);
        otherPaint.setColor(defaultSecondaryColor);
    }

    /**
     * Sets the indicator amount and determines if the indicator count exceeds the max readable indicator
     * capacity on the calendar.
     *
     * @param count The first row's count in the tens digit and the second row's count in the units digit.
     */
    public void setShiftCount(int count)
    {
        // An example: 23 gives firstCount 2 and secondCount 3. 45 gives 4 and 5, so both drawables
        // load and each row shows three dots and a drawable.
        if (count > 0)
        {
            firstCount = count / 10;
            secondCount = count % 10;

            // An example: a count of 7 gives firstCount 0 but firstDisplayCount 1. The first row
            // draws nothing.
            firstDisplayCount = Math.min(Math.max(1, firstCount), 4);
            secondDisplayCount = Math.min(Math.max(1, secondCount), 4);

            if (firstCount >= 4)
            {
                firstMoreDrawable = getContext().getDrawable(R.drawable.ic_more_shift_indicator);
            }

            if (secondCount >= 4)
            {
                secondMoreDrawable = getContext().getDrawable(R.drawable.ic_more_open_shift_indicator);
            }
        }
        else
        {
            // Zero or negative input clears both rows.
            firstCount = 0;
            secondCount = 0;
            firstDisplayCount = 1;
            secondDisplayCount = 1;
        }

        firstOffset = calculateOffset(firstDisplayCount);
        secondOffset = calculateOffset(secondDisplayCount);
    }

    /**
     * Transforms the colors to indicate a selected or unselected state.
     */
    public void setTransformSelected(boolean isSelected)
    {
        if (isSelected)
        {
            selectedPaint.setColor(selectedPrimaryColor);
            otherPaint.setColor(selectedSecondaryColor);
        }
        else
        {
            selectedPaint.setColor(defaultPrimaryColor);
            otherPaint.setColor(defaultSecondaryColor);
        }

        // A redraw is needed for the new paint colours to appear.
        invalidate();
    }
}
