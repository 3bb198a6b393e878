package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.position;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the position detail screen: its label (the layout's android:text) on the left and the
 * picked value (the employee group or category name, set with {@link #setDetail(String)}) on the
 * right. The row is clicked as a whole to pick another value.
 */
public class PositionDetailMenuItem extends LinearLayout {

    private final TextView titleView;
    private final TextView detailView;

    public PositionDetailMenuItem(Context context) {
        this(context, null);
    }

    public PositionDetailMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositionDetailMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        detailView = new TextView(context);
        detailView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(typedArray.getText(0));
            typedArray.recycle();
        }
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(detailView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the picked value on the right of the row; null clears it.
     */
    public void setDetail(String detail) {
        detailView.setText(detail);
    }
}
