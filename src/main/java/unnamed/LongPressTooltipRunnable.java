/*
 * Picks the cell for day index value in the group at firstVisibleColumn of the fragment's
 * groupItems. When that cell has a view holder, it builds a tooltip on the cell's card: placed at
 * the bottom, with the onboarding text, an arrow and no overlay, using the fragment's close
 * policy. It stores the tooltip in tooltipView and shows it if its view is not already shown. A
 * cell without a view holder leaves the screen unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.customs.tooltip.Tooltip;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.openid.R;

/**
 * Shows the long-press onboarding tooltip on a day of the week page's first visible group.
 */
public final class LongPressTooltipRunnable implements Runnable {
    public final int value;
    public final Object target;

    public LongPressTooltipRunnable(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        boolean overlayFallback;
        overlayFallback = false;
                WeekDataFragment weekDataFragment = (WeekDataFragment) this.target;
                // The list lookups throw IndexOutOfBoundsException when firstVisibleColumn or
                // value is out of range; the null check only covers a cell that has no view
                // holder.
                if (((ShiftItem) ((SubHeaderItem) weekDataFragment.groupItems.get(weekDataFragment.firstVisibleColumn)).getDays().get(this.value)).getViewHolder() != null) {
                    DisplayMetrics displayMetrics = weekDataFragment.getResources().getDisplayMetrics();
                    Context context = weekDataFragment.getContext();
                    Tooltip.Builder builder = new Tooltip.Builder(6);
                    CardView rootView = ((ShiftItem) ((SubHeaderItem) weekDataFragment.groupItems.get(weekDataFragment.firstVisibleColumn)).getDays().get(this.value)).getViewHolder().getRootView();
                    Tooltip.Gravity gravity = Tooltip.Gravity.BOTTOM;
                    // throwIfCompleted precedes most field writes, and completed is set only after
                    // the last one.
                    builder.throwIfCompleted();
                    builder.anchorView = rootView;
                    builder.gravity = gravity;
                    builder.throwIfCompleted();
                    Tooltip.ClosePolicy closePolicy = weekDataFragment.secondClosePolicy;
                    builder.throwIfCompleted();
                    builder.closePolicy = closePolicy.value;
                    // Integer.MAX_VALUE ms is about 24.8 days.
                    builder.showDuration = Integer.MAX_VALUE;
                    String string = weekDataFragment.getString(R.string.Schedule_LongPressShiftOnboarding);
                    builder.throwIfCompleted();
                    builder.text = string;
                    builder.throwIfCompleted();
                    builder.showArrow = true;
                    builder.throwIfCompleted();
                    builder.overlay = false;
                    // The maximum width is the screen width divided by 1.5, truncated: 1080 px
                    // gives 720.
                    int i3 = (int) (displayMetrics.widthPixels / 1.5d);
                    builder.throwIfCompleted();
                    builder.maxWidth = i3;
                    builder.throwIfCompleted();
                    builder.defStyleAttr = 0;
                    builder.defStyleRes = com.dorvofen.ninetofiveapp.R.style.ToolTipLayoutDefaultStyle_Custom;
                    builder.throwIfCompleted();
                    builder.completed = true;
                    // overlay was set to false above and the fallback is false, so overlay ends up
                    // false here whatever the gravity.
                    builder.overlay = builder.overlay && builder.gravity != Tooltip.Gravity.CENTER ? true : overlayFallback;
                    // The new tooltip replaces tooltipView before the check, and show is called
                    // only when its view reports that it is not shown.
                    if (!((View) (weekDataFragment.tooltipView = Tooltip.make(context, builder))).isShown()) {
                        weekDataFragment.tooltipView.show();
                        return;
                    }
                    return;
                }
                return;
    }
}
