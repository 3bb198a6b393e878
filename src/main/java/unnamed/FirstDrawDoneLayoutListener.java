/*
 * On the view's next global layout, unregisters a FirstDrawDoneListener from that view's draw
 * callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class FirstDrawDoneLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener listener;
    public final View view;

    public FirstDrawDoneLayoutListener(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.listener = firstDrawDoneListener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The observer is looked up from the view on each call instead of being stored.
        this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
