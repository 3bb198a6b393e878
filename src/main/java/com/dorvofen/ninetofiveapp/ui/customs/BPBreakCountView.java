/*
 * Inflates the break-count item layout into this RelativeLayout and keeps a handle on its title
 * text view, so callers can set the count text directly. Both constructors end in the two-argument
 * one, so the layout is inflated once however the view is built.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvofen.ninetofiveapp.R;

public class BPBreakCountView extends RelativeLayout {

    public final TextView breakCountTitle;

    public BPBreakCountView(Context context) {
        this(context, null);
    }

    public BPBreakCountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater vi = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Passing this view as root with attach set to true adds the inflated layout as a child
        // here, which lets the findViewById calls below find its views.
        vi.inflate(R.layout.bp_break_count_item, this, true);

        ConstraintLayout parentLayout = findViewById(R.id.bp_token_parent);
        breakCountTitle = findViewById(R.id.tv_break_count_title);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
