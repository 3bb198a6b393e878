package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The day number text of a calendar day cell (tv_day of the day-cell layouts).
 */
public class CircleAnimationTextView extends AppCompatTextView {

    public CircleAnimationTextView(Context context) {
        super(context);
    }

    public CircleAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
