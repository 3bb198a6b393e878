/*
 * Wraps a window insets listener so the insets it computes are captured in a shared one-element
 * array instead of being returned. The value comes from the wrapped listener or, when none is set,
 * from the view's own onApplyWindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsCapture
        implements View.OnApplyWindowInsetsListener {
    // Stores the insets produced by the wrapped listener, or by the view itself, in the holder.
    public final WindowInsets[] insetsHolder;
    public final View.OnApplyWindowInsetsListener listener;

    public WindowInsetsCapture(
            WindowInsets[] insetsHolder, View.OnApplyWindowInsetsListener listener) {
        this.insetsHolder = insetsHolder;
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsets wmRootInsets;

        View.OnApplyWindowInsetsListener listener = this.listener;
        if (listener != null) {
            wmRootInsets = listener.onApplyWindowInsets(view, insets);
        } else {
            wmRootInsets = view.onApplyWindowInsets(insets);
        }

        // The holder must have at least one element. Each call overwrites slot 0 with the latest
        // insets.
        insetsHolder[0] = wmRootInsets;

        // The caller always receives the consumed insets, so the computed value reaches other code
        // only through the holder.
        return WindowInsetsCompat.CONSUMED.toWindowInsets();
    }
}
