/*
 * Text view that measures its height under the width spec, so with an exact width it is square.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView
{
    public SquareTextView(Context context)
    {
        super(context);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
