package com.dorvofen.ninetofiveapp.ui.customs.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Text tooltips shown over the screen next to an anchor view, with an optional arrow pointing at
 * it (the bubble is drawn by {@link TooltipTextDrawable}). Written from the calls of the schedule
 * week screen: build a {@link Builder}, {@link #make(Context, Builder)} a {@link TooltipView}, then
 * show() it; it goes away by its close policy, after showDuration, or by remove().
 */
public final class Tooltip {

    private Tooltip() {
    }

    /**
     * Side of the anchor the tooltip is placed on; CENTER puts it over the anchor's middle.
     */
    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /**
     * Which touches close a shown tooltip. value holds the flags: 1 = a touch on the tooltip,
     * 2 = a touch anywhere else.
     */
    public enum ClosePolicy {
        TOUCH_INSIDE(1),
        TOUCH_ANYWHERE(1 | 2);

        public final int value;

        ClosePolicy(int value) {
            this.value = value;
        }
    }

    /**
     * Told when a tooltip goes away, whatever closed it.
     */
    public interface Callback {
        void onTooltipClose(TooltipView tooltipView);
    }

    /**
     * A made tooltip; the object is the View that shows it.
     */
    public interface TooltipView {
        void show();

        void remove();

        /**
         * The id the Builder was created with, to tell tooltips apart in the callback.
         */
        int getType();
    }

    /**
     * Settings of one tooltip. Each field is written after throwIfCompleted(); completed is set
     * once the settings are final.
     */
    public static final class Builder {
        public final int id;
        public View anchorView;
        public Gravity gravity = Gravity.BOTTOM;
        public int closePolicy = ClosePolicy.TOUCH_ANYWHERE.value;
        /**
         * Milliseconds until the tooltip closes by itself; 0 or less keeps it until closed.
         */
        public long showDuration;
        public CharSequence text;
        public boolean showArrow = true;
        /**
         * Whether a pulse overlay marks the anchor; the overlay is not drawn by this tooltip.
         */
        public boolean overlay = true;
        /**
         * Maximum width of the text in pixels; 0 or less means no limit.
         */
        public int maxWidth;
        public int defStyleAttr;
        public int defStyleRes;
        public Callback callback;
        public boolean completed;

        public Builder(int id) {
            this.id = id;
        }

        public void throwIfCompleted() {
            if (completed) {
                throw new IllegalStateException("Builder cannot be modified");
            }
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipLayout(context, builder);
    }

    /**
     * Covers the activity's content view; the text bubble is placed inside it next to the anchor.
     */
    static final class TooltipLayout extends FrameLayout implements TooltipView {
        private final Builder builder;
        private final TextView textView;
        private final TooltipTextDrawable drawable;
        private final int arrowSize;
        private boolean closed;
        private final Runnable hideRunnable = this::remove;

        TooltipLayout(Context context, Builder builder) {
            super(context);
            this.builder = builder;
            arrowSize = (int) (8 * context.getResources().getDisplayMetrics().density);
            drawable = new TooltipTextDrawable(context, builder);
            drawable.padding = builder.showArrow ? arrowSize : 0;
            textView = new TextView(context);
            textView.setText(builder.text);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            int textPadding = drawable.padding + arrowSize;
            textView.setPadding(textPadding, textPadding, textPadding, textPadding);
            textView.setBackground(drawable);
            // The bubble's outline would need a fill color; the style may leave it transparent.
            textView.setOutlineProvider(null);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void show() {
            if (isShown() || closed) {
                return;
            }
            ViewGroup root = findContentRoot();
            if (root == null) {
                return;
            }
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            post(this::placeText);
            if (builder.showDuration > 0) {
                postDelayed(hideRunnable, builder.showDuration);
            }
        }

        @Override
        public void remove() {
            if (closed) {
                return;
            }
            closed = true;
            removeCallbacks(hideRunnable);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this);
            }
        }

        @Override
        public int getType() {
            return builder.id;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            boolean inside = event.getX() >= textView.getLeft() && event.getX() <= textView.getRight()
                    && event.getY() >= textView.getTop() && event.getY() <= textView.getBottom();
            boolean closes = inside ? (builder.closePolicy & 1) != 0 : (builder.closePolicy & 2) != 0;
            if (closes) {
                remove();
            }
            // Touches outside the bubble still reach the screen below.
            return inside;
        }

        private ViewGroup findContentRoot() {
            View anchor = builder.anchorView;
            if (anchor != null) {
                View content = anchor.getRootView().findViewById(android.R.id.content);
                if (content instanceof ViewGroup) {
                    return (ViewGroup) content;
                }
            }
            Context context = getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                return ((Activity) context).findViewById(android.R.id.content);
            }
            return null;
        }

        /**
         * Puts the bubble on the builder's side of the anchor, kept inside this layout, and points
         * the arrow at the anchor's middle.
         */
        private void placeText() {
            View anchor = builder.anchorView;
            if (anchor == null || closed) {
                return;
            }
            int[] own = new int[2];
            int[] target = new int[2];
            getLocationInWindow(own);
            anchor.getLocationInWindow(target);
            int anchorLeft = target[0] - own[0];
            int anchorTop = target[1] - own[1];
            int anchorCenterX = anchorLeft + anchor.getWidth() / 2;
            int anchorCenterY = anchorTop + anchor.getHeight() / 2;
            int width = textView.getWidth();
            int height = textView.getHeight();
            int x;
            int y;
            switch (builder.gravity) {
                case LEFT:
                    x = anchorLeft - width;
                    y = anchorCenterY - height / 2;
                    break;
                case RIGHT:
                    x = anchorLeft + anchor.getWidth();
                    y = anchorCenterY - height / 2;
                    break;
                case TOP:
                    x = anchorCenterX - width / 2;
                    y = anchorTop - height;
                    break;
                case CENTER:
                    x = anchorCenterX - width / 2;
                    y = anchorCenterY - height / 2;
                    break;
                case BOTTOM:
                default:
                    x = anchorCenterX - width / 2;
                    y = anchorTop + anchor.getHeight();
                    break;
            }
            x = Math.max(0, Math.min(x, getWidth() - width));
            y = Math.max(0, Math.min(y, getHeight() - height));
            textView.setX(x);
            textView.setY(y);
            if (builder.showArrow && builder.gravity != Gravity.CENTER) {
                drawable.gravity = builder.gravity;
                drawable.anchor = new Point(anchorCenterX - x, anchorCenterY - y);
                // Rebuild the bubble path for the new anchor.
                drawable.path.reset();
                drawable.buildPath(drawable.getBounds());
                drawable.invalidateSelf();
            }
        }
    }
}
