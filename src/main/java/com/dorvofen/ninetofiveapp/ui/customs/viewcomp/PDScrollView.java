/*
 * Scroll view that notifies an optional listener each time its scroll position changes.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PDScrollView extends ScrollView {

  /**
   * Null means no listener; it is set through setScrollViewListener.
   */
  public PDScrollViewListener scrollViewListener = null;

  public PDScrollView(Context context) {
    super(context);
  }

  public PDScrollView(Context context,
                      AttributeSet attrs) {
    super(context, attrs);
  }

  public PDScrollView(Context context,
                      AttributeSet attrs,
                      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public void onScrollChanged(int x,
                                        int y,
                                        int oldX,
                                        int oldY) {
    // The parent runs first so the scroll state is updated before the listener is called. The
    // listener gets no offsets and reads getScrollX or getScrollY if it needs them.
    super.onScrollChanged(x, y, oldX, oldY);
    if (scrollViewListener != null) {
      scrollViewListener.onScrollChanged();
    }
  }

  public void setScrollViewListener(PDScrollViewListener scrollViewListener) {
    this.scrollViewListener = scrollViewListener;
  }

  public static interface PDScrollViewListener {
    void onScrollChanged();
  }
}
