/*
 * Reserves space under each RecyclerView item and draws a divider drawable there. getItemOffsets
 * adds the drawable's intrinsic height below every item (or its intrinsic width to the right when
 * orientation is not vertical). onDraw then picks the matching routine, which places the drawable
 * just past each attached child's margin and stretches it across the parent's padded area. The
 * only constructor fixes orientation to vertical, and both fields are final.
 */
package com.dorvofen.ui.custom.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ui.base.R;

/**
 * Decoration for vertical lists.
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once from the base module's line_divider resource; its intrinsic height sets both the
     * reserved gap and the drawn line thickness in the vertical case.
     */
    public final Drawable divider;
    // RecyclerView.VERTICAL means a vertical list, anything else a horizontal one
    public final int orientation;

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link RecyclerView}.
     *
     * @param context Current context, it will be used to access resources.
     */
    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.line_divider);
        orientation = RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (orientation == RecyclerView.VERTICAL) {
            // Only the bottom inset is set, so every item, including the last, gets a gap below
            // it; a drawable 2px tall pushes each following row down by 2px.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * Draws horizontal or vertical lines between rows or columns respectively.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // ItemDecoration.onDraw runs before the item views are drawn, so the dividers sit
        // underneath any child that overlaps them.
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Iterates only the currently attached children, so dividers exist only for visible rows; each
     * line spans from the left padding to the width minus the right padding.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams; any
            // other params type would throw ClassCastException here.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 100, bottomMargin 8 and a drawable 2px tall gets bounds
            // top 108 and bottom 110.
            final int top = child.getBottom() + params.bottomMargin;

            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Column variant: each line runs from the top padding to the height minus the bottom padding
     * and starts at the child's right edge plus its right margin.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
