/*
 * Draws an overlay FrameLayout over the activity's content view when a view bound with bind is
 * long-pressed, with one ImageView per action on a half circle above the touch point. The bound
 * view keeps receiving the same gesture. Its moves are hit-tested in screen coordinates to track
 * hoveredAction and the title; lifting the finger dismisses the menu, then reports the hovered
 * action. The shown flag links these steps: show does nothing while it is set, and moves and lifts
 * are consumed only while it is set. Styles are looked up by action id, falling back to
 * config.actionStyle.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.animator.CustomActionsTitleAnimator;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.animator.PopAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * A menu of action bubbles that opens over the screen when a bound view is long-pressed: the
 * bubbles are laid out in an arc above the finger, dragging onto one shows its title, and lifting
 * the finger over it selects it (dayClickListener gets the action and the extras the view was
 * bound with). Actions and styles are set before the first show.
 */
public class QuickActionView {

    /**
     * Called after the menu has closed, with the action under the finger and the extras given to
     * bind.
     */
    public interface OnActionSelectedListener {
        void onActionSelected(Action action, Bundle extras);
    }

    /**
     * Called only when the hovered action changes: false for the action left, then true for the
     * action entered.
     */
    public interface OnActionHoverChangedListener {
        void onActionHoverChanged(Action action, QuickActionView quickActionView, boolean hovered);
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Style shared by all actions (actionStyle) and the title size in sp.
     */
    public static class Config {
        public final Action.Config actionStyle = new Action.Config();
        public int titleSize = 14;
    }

    private final Activity activity;
    /**
     * True from a successful show until dismiss; the touch listener in bind acts on moves and
     * lifts only while it is true.
     */
    public boolean shown;
    /**
     * Drawn in list order, left to right along the arc; updateHover maps each view back to an
     * action by the same index.
     */
    public final List<Action> actions = new ArrayList<>();
    public final Config config = new Config();
    public OnActionSelectedListener dayClickListener;
    public OnActionHoverChangedListener hoverChangedListener;
    public OnShowListener showListener;
    public OnDismissListener dismissListener;
    /**
     * Gets what goes wrong while the menu opens; the menu is then not shown.
     */
    public Consumer errorHandler;
    /**
     * Fills the whole content area behind the bubbles.
     */
    public int backgroundColor;
    /**
     * Drawn centred on the touch point, the same size as a bubble.
     */
    public Drawable indicatorDrawable;
    public PopAnimator popAnimator;
    public CustomActionsTitleAnimator titleAnimator;
    public CustomActionsTitleAnimator titleCollapseAnimator;
    /**
     * Keyed by action id; setActionStyle with an id already present replaces its style.
     */
    private final Map<Integer, Action.Config> actionStyles = new HashMap<>();

    private FrameLayout overlay;
    private TextView titleView;
    private final List<View> actionViews = new ArrayList<>();
    /**
     * The action whose bubble is under the finger, or null; updateHover compares it by identity.
     */
    private Action hoveredAction;
    /**
     * Extras of the bound view that opened the menu, kept for the lift that reports the selection.
     */
    private Bundle shownExtras;

    /**
     * Instances are made only through create.
     */
    private QuickActionView(Activity activity) {
        this.activity = activity;
    }

    public static QuickActionView create(Activity activity) {
        return new QuickActionView(activity);
    }

    public Context getContext() {
        return activity;
    }

    /**
     * Gives the action with this id its own style instead of config.actionStyle.
     */
    public void setActionStyle(Action.Config style, int actionId) {
        // Bubbles read styles only when show builds them, while the title reads them on every
        // hover change; a style set while the menu is open affects only the title.
        actionStyles.put(actionId, style);
    }

    /**
     * Opens the menu when the view is long-pressed; the selected action is reported with extras.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bind(View view, Bundle extras) {
        // Screen position of the last ACTION_DOWN, shared with the long-click listener so the menu
        // opens where the finger went down.
        final float[] down = new float[2];
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = event.getRawX();
                    down[1] = event.getRawY();
                    // Returning false leaves the view free to detect its long press.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Once the menu is shown, the rest of the same gesture keeps arriving here;
                    // its moves are consumed.
                    if (shown) {
                        updateHover(event.getRawX(), event.getRawY());
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    if (shown) {
                        Action selected = hoveredAction;
                        // Read before dismiss, which clears hoveredAction.
                        Bundle selectedExtras = shownExtras;
                        dismiss();
                        if (selected != null && dayClickListener != null) {
                            dayClickListener.onActionSelected(selected, selectedExtras);
                        }
                        return true;
                    }
                    return false;
                // A cancelled gesture closes the menu without selecting anything.
                case MotionEvent.ACTION_CANCEL:
                    if (shown) {
                        dismiss();
                    }
                    return false;
                default:
                    return false;
            }
        });
        view.setOnLongClickListener(v -> {
            show(extras, down[0], down[1]);
            // Reports the long click as handled only when the menu actually opened, not with no
            // actions or after an error.
            return shown;
        });
    }

    private void show(Bundle extras, float rawX, float rawY) {
        // An open menu is not opened a second time, and with no actions nothing is shown.
        if (shown || actions.isEmpty()) {
            return;
        }
        try {
            ViewGroup root = activity.findViewById(android.R.id.content);
            overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(backgroundColor);
            root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int[] origin = new int[2];
            // Raw coordinates are on the screen, while the overlay's children are placed relative
            // to the content view, so its screen offset is subtracted.
            root.getLocationOnScreen(origin);
            float x = rawX - origin[0];
            float y = rawY - origin[1];
            float density = activity.getResources().getDisplayMetrics().density;
            // Each bubble is 48 dp square, and its centre lies 80 dp from the touch point.
            int size = (int) (48 * density);
            float radius = 80 * density;

            if (indicatorDrawable != null) {
                ImageView indicator = new ImageView(activity);
                indicator.setImageDrawable(indicatorDrawable);
                overlay.addView(indicator, new FrameLayout.LayoutParams(size, size));
                indicator.setX(x - size / 2f);
                indicator.setY(y - size / 2f);
            }

            actionViews.clear();
            int count = actions.size();
            for (int i = 0; i < count; i++) {
                Action action = actions.get(i);
                Action.Config style = actionStyles.containsKey(action.id) ? actionStyles.get(action.id) : config.actionStyle;
                ImageView actionView = new ImageView(activity);
                actionView.setId(action.id);
                actionView.setImageDrawable(action.icon);
                actionView.setScaleType(ImageView.ScaleType.CENTER);
                if (style.backgroundRes != 0) {
                    actionView.setBackgroundResource(style.backgroundRes);
                }
                if (style.tint != null) {
                    actionView.setImageTintList(style.tint);
                }
                actionView.setContentDescription(action.title);
                overlay.addView(actionView, new FrameLayout.LayoutParams(size, size));
                // Spread over the upper half circle around the finger, left to right.
                double angle = Math.PI * (count == 1 ? 0.5 : 1.0 - (i + 1) / (double) (count + 1));
                actionView.setX((float) (x + radius * Math.cos(angle)) - size / 2f);
                // Subtracted because screen y grows downward, which puts the arc above the finger.
                actionView.setY((float) (y - radius * Math.sin(angle)) - size / 2f);
                if (popAnimator != null) {
                    popAnimator.animateActionIn(actionView, i);
                }
                actionViews.add(actionView);
            }

            titleView = new TextView(activity);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.titleSize);
            titleView.setTextColor(config.actionStyle.textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            overlay.addView(titleView, titleParams);
            // Placed one and a half bubble sizes above the top of the arc, clamped at the top of
            // the overlay.
            titleView.setY(Math.max(0f, y - radius - size * 1.5f));

            shownExtras = extras;
            hoveredAction = null;
            // Set only after everything is built, so a failure part way leaves the menu closed.
            shown = true;
            if (showListener != null) {
                showListener.onShow();
            }
        } catch (Exception e) {
            // Removes a half-built overlay and clears the bubble list before the error is
            // reported.
            removeOverlay();
            if (errorHandler != null) {
                try {
                    errorHandler.accept(e);
                } catch (Exception ignored) {
                    // The handler only reports.
                }
            }
        }
    }

    private void updateHover(float rawX, float rawY) {
        Action hovered = null;
        // Hit-tests each bubble's on-screen rectangle; setSelected lets the bubble's background
        // show hover. Where bubbles overlap, the later one wins.
        for (int i = 0; i < actionViews.size(); i++) {
            View view = actionViews.get(i);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            boolean inside = rawX >= location[0] && rawX <= location[0] + view.getWidth()
                    && rawY >= location[1] && rawY <= location[1] + view.getHeight();
            view.setSelected(inside);
            if (inside) {
                hovered = actions.get(i);
            }
        }
        // Nothing changes while the finger stays over the same action or over none.
        if (hovered == hoveredAction) {
            return;
        }
        Action previous = hoveredAction;
        hoveredAction = hovered;
        if (hoverChangedListener != null) {
            if (previous != null) {
                hoverChangedListener.onActionHoverChanged(previous, this, false);
            }
            if (hovered != null) {
                hoverChangedListener.onActionHoverChanged(hovered, this, true);
            }
        }
        if (hovered != null) {
            titleView.setText(hovered.title);
            Action.Config style = actionStyles.containsKey(hovered.id) ? actionStyles.get(hovered.id) : config.actionStyle;
            // A style with textColor 0 falls back to the shared title colour.
            titleView.setTextColor(style.textColor != 0 ? style.textColor : config.actionStyle.textColor);
            titleView.setVisibility(View.VISIBLE);
            if (titleAnimator != null) {
                titleAnimator.animateTitleIn(titleView);
            }
        } else if (titleCollapseAnimator != null) {
            titleCollapseAnimator.animateTitleOut(titleView);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Closes the menu without selecting anything.
     */
    public void dismiss() {
        if (!shown) {
            return;
        }
        if (popAnimator != null) {
            // Each bubble is passed with its index, as in show.
            for (int i = 0; i < actionViews.size(); i++) {
                popAnimator.animateActionOut(actionViews.get(i), i);
            }
        }
        removeOverlay();
        shown = false;
        // Cleared so the next show starts with nothing hovered.
        hoveredAction = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void removeOverlay() {
        // The overlay may be null or already detached, as after a failed show.
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        // These views belonged to the removed overlay, so updateHover must not test them again.
        actionViews.clear();
    }
}
