package com.dorvofen.ui.custom;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.futuremind.recyclerviewfastscroll.viewprovider.DefaultBubbleBehavior;
import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;
import com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager;
import com.dorvofen.ui.base.R;

public class FastScrollerViewProvider extends ScrollerViewProvider {
    public View handleView;
    public View bubbleView;

    @Override
    public final int getBubbleOffset() {
        // Half the handle's extent minus the bubble's, along the axis that isVertical() selects. For
        // example, a handle 45 high and a bubble 40 high give 22.5 - 40 = -17.5, which the cast
        // truncates toward zero to -17. Needs handleView and bubbleView, which provideHandleView and
        // provideBubbleView create.
        int onScreenOffset = getScroller().isVertical() ?
                (int) (handleView.getHeight() / 2f - bubbleView.getHeight()) :
                (int) (handleView.getWidth() / 2f - bubbleView.getWidth());
        return onScreenOffset;
    }

    /**
     * Override the behavior of the bubble animation on show and hide.
     */
    @Override
    public final DefaultBubbleBehavior provideBubbleBehavior() {
        VisibilityAnimationManager.AbsBuilder builder = new VisibilityAnimationManager.Builder(bubbleView);
        DefaultBubbleBehavior behavior = new DefaultBubbleBehavior(
                new VisibilityAnimationManager(bubbleView, builder.showAnimatorResource, builder.hideAnimatorResource, 1.0F, 1.0F)
        );
        return behavior;
    }

    @Override
    public final TextView provideBubbleTextView() {
        // bubbleView is set only by provideBubbleView. The root of fast_scroll_buble must be a TextView, or this
        // cast throws ClassCastException.
        return (TextView) bubbleView;
    }

    /**
     * View for the handel for the fast scroller which is draggable.
     * Which will be accessible through handle / bar
     */
    @Override
    public final View provideHandleView() {
        // A new handle view is created on every call and replaces the previous one in handleView.
        handleView = new View(getScroller().getContext());

        // The inset is applied on one axis only; the other is 0. The same flag decides the axis
        // for both values.
        int insetHorizontal = getScroller().isVertical() ? getScroller().getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset) : 0;
        int insetVertical = getScroller().isVertical() ? 0 : getScroller().getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        InsetDrawable insetDrawable = new InsetDrawable(getScroller().getContext().getDrawable(R.drawable.fast_scroll_handle), insetHorizontal, insetVertical, insetHorizontal, insetVertical);
        handleView.setBackground(insetDrawable);

        // The two dimensions swap roles with isVertical(). Width and height always take one each of the
        // clickable width and the handle height.
        int visibleWidth = getScroller().getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_clickable_width :
                R.dimen.fastscroll__handle_height);
        int visibleHeight = getScroller().getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_height :
                R.dimen.fastscroll__handle_clickable_width);
        ViewGroup.LayoutParams handleLayoutParams = new ViewGroup.LayoutParams(visibleWidth, visibleHeight);
        handleView.setLayoutParams(handleLayoutParams);

        return handleView;
    }

    /**
     * Set custom bubble to show while list is scrolling by its handle / bar
     */
    @Override
    public final View provideBubbleView(FastScroller fastScroller) {
        LayoutInflater inflater = LayoutInflater.from(getScroller().getContext());
        // With attachToRoot false, fastScroller only supplies layout params. The bubble is
        // returned without being added to it.
        bubbleView = inflater.inflate(R.layout.fast_scroll_buble, fastScroller, false);
        return bubbleView;
    }
}
