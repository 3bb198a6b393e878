/*
 * Extends CardView so that each of its three constructors replaces the view's outline provider
 * with a new CustomOutline. Because of this, the outline the platform uses for this card's shadow
 * and clipping comes from that class rather than from CardView's default.
 */
package com.dorvofen.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class BlurShadowCardView extends CardView {

    public BlurShadowCardView(Context context) {
        super(context);
        setOutlineProvider(new CustomOutline());
    }

    public BlurShadowCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new CustomOutline());
    }

    public BlurShadowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new CustomOutline());
    }
}
