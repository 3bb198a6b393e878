/*
 * Insets listener that hands each view and its insets to ViewGroupCompat.a and returns the static
 * ViewGroupCompat.a rather than the insets it received.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ViewGroupCompat.a(view, insets);
        return ViewGroupCompat.a;
    }
}
