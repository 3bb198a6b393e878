/*
 * A NestedScrollView whose height can be capped at maxHeight pixels, read from XML attributes or
 * set directly. A cap of 0 leaves measuring to the parent, and 0 is the value kept when the view
 * is built from code, in edit mode or without attributes.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.dorvofen.ninetofiveapp.R;

public class MaxHeightScrollView extends NestedScrollView {

    /**
     * Assigning it in code takes effect only on the next measure pass, such as after
     * requestLayout().
     */
    public int maxHeight = 0;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attr) {
        super(context, attr);
        if (isInEditMode() || attr == null)
            return;
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.MaxHeightScrollView);
        // The styleable's first attribute is read in pixels, and it defaults to 200 when the XML
        // omits it.
        maxHeight = a.getDimensionPixelSize(0, 200);
        a.recycle();
    }

    public MaxHeightScrollView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        if (isInEditMode() || attr == null)
            return;
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.MaxHeightScrollView);
        maxHeight = a.getDimensionPixelSize(0, 200);
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a cap is set, the parent's height spec is replaced outright, so the view ignores
        // the parent's limit and grows to at most maxHeight.
        if (maxHeight > 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
