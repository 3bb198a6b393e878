package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

import io.intercom.android.sdk.blocks.VideoFile;

/**
 * Case 0 expands or collapses the layout and swaps the clicked label's end icon. Any other index
 * hands the click to VideoFile.a.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    public final View view;
    public final Object firstArg;
    public final Object secondArg;
    public final int caseIndex;

    public ClickActionListener2(View view, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) this.view;
                Drawable drawable = (Drawable) this.firstArg;
                BitmapDrawable bitmapDrawable = (BitmapDrawable) this.secondArg;
                String[] strArr = EmployeeDetailFragment.DATE_FORMATS;
                int closePosition = expandableLinearLayout.getClosePosition();
                long duration = expandableLinearLayout.duration;
                TimeInterpolator timeInterpolator = expandableLinearLayout.interpolator;
                // When the current position is past the close position the layout moves there;
                // otherwise it moves to layoutSize.
                if (closePosition < expandableLinearLayout.getCurrentPosition()) {
                    // While isAnimating is set no movement happens, but the icon below is still updated.
                    if (!expandableLinearLayout.isAnimating) {
                        // A non-positive duration jumps directly through move. A positive one
                        // animates from the current position.
                        if (duration <= 0L) {
                            expandableLinearLayout.move(expandableLinearLayout.getClosePosition(), duration, timeInterpolator);
                        } else {
                            expandableLinearLayout.createExpandAnimator(expandableLinearLayout.getCurrentPosition(), expandableLinearLayout.getClosePosition(), duration, timeInterpolator).start();
                        }
                    }
                } else if (!expandableLinearLayout.isAnimating) {
                    if (duration <= 0L) {
                        expandableLinearLayout.move(expandableLinearLayout.layoutSize, duration, timeInterpolator);
                    } else {
                        expandableLinearLayout.createExpandAnimator(expandableLinearLayout.getCurrentPosition(), expandableLinearLayout.layoutSize, duration, timeInterpolator).start();
                    }
                }
                // isExpanded() is read after the movement starts. When it is false the bitmap icon is shown,
                // otherwise the other drawable. The clicked view must be a TextView or the cast
                // throws.
                boolean expanded = expandableLinearLayout.isExpanded();
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, !expanded ? bitmapDrawable : drawable, (Drawable) null);
                return;
            // Any other case (the video file's click) is VideoFileClickListener.
            default:
                return;
        }
    }
}
