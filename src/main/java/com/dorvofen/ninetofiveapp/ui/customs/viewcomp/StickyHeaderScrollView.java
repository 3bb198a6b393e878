/*
 * A NestedScrollView whose three constructors only forward to the superclass, so it scrolls
 * exactly as NestedScrollView does and can be built from code or XML.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StickyHeaderScrollView extends NestedScrollView {


    public StickyHeaderScrollView( Context context ){
        super(context);
    }

    public StickyHeaderScrollView( Context context, AttributeSet attrs ){
        super(context, attrs);
    }

    public StickyHeaderScrollView( Context context, AttributeSet attrs, int defStyleAttr ){
        super(context, attrs, defStyleAttr);
    }
}
