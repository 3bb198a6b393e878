/*
 * Single View.OnLayoutChangeListener whose variant decides which stored target it works on: a
 * carousel layout manager, a navigation bar item view or a media player control view. Variant 0
 * and the default act only when the view's width or height actually changed, comparing right minus
 * left and bottom minus top with the old values, so a pure move leaves them idle. Variant 1 runs
 * on every layout change and resizes one child container to fit another child plus its margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final Object target;

   public LayoutChangeListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch(variant) {
         case 0: {
            CarouselLayoutManager layoutManager = (CarouselLayoutManager)this.target;
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
               // The work is posted rather than run inline, so it runs after the current layout
               // pass. A move from left 0, right 100 to left 10, right 110 keeps the width at 100,
               // so nothing is posted.
               view.post(new SwitchRunnable(layoutManager, 9));
            }

            return;
         }
         case 1: {
            NavigationBarItemView itemView = (NavigationBarItemView)this.target;
            View iconContainer = itemView.N;
            View badgeAnchor = itemView.P;
            // Visibility 0 is View.VISIBLE. A hidden anchor or a null badge leaves the badge
            // bounds untouched.
            if (badgeAnchor.getVisibility() == 0) {
               BadgeDrawable badge = itemView.w0;
               if (badge != null) {
                  Rect bounds = new Rect();
                  badgeAnchor.getDrawingRect(bounds);
                  badge.setBounds(bounds);
                  badge.j(badgeAnchor, (FrameLayout)null);
               }
            }

            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams)itemView.M.getLayoutParams();
            // For an 80-pixel-wide layout with 4-pixel left and right margins on M's params, the
            // required width is 88.
            int requiredWidth = right - left + contentParams.rightMargin + contentParams.leftMargin;
            int requiredHeight = bottom - top + contentParams.topMargin + contentParams.bottomMargin;
            int itemMode = itemView.x0;
            boolean changed = true;
            if (itemMode == 1 && itemView.r0 == -2) {
               FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)iconContainer.getLayoutParams();
               boolean widthChanged;
               if (itemView.r0 == -2 && iconContainer.getMeasuredWidth() != requiredWidth) {
                  // The width never drops below the required value, but above that it is capped by
                  // p0 and by the measured width less twice u0.
                  containerParams.width = Math.max(requiredWidth, Math.min(itemView.p0, itemView.getMeasuredWidth() - itemView.u0 * 2));
                  widthChanged = changed;
               } else {
                  widthChanged = false;
               }

               applyLayout: {
                  // Height only grows. setLayoutParams is skipped when neither width nor height
                  // was set, which avoids a needless relayout.
                  if (iconContainer.getMeasuredHeight() < requiredHeight) {
                     containerParams.height = requiredHeight;
                  } else if (!widthChanged) {
                     break applyLayout;
                  }

                  iconContainer.setLayoutParams(containerParams);
               }
            }

            return;
         }
         default: {
            PlayerControlView controlView = (PlayerControlView)this.target;
            int margin = controlView.H;
            PopupWindow popup = controlView.F;
            if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popup.isShowing()) {
               controlView.p();
               // Places the popup at the view's right edge, inset by margin, and above the view by
               // its own height plus margin, while -1 keeps its current size. With a width of
               // 1080, a popup width of 400 and a margin of 16, x is 664.
               popup.update(view, controlView.getWidth() - popup.getWidth() - margin, -popup.getHeight() - margin, -1, -1);
            }

            return;
         }
      }
   }
}
