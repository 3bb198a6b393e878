/*
 * Keeps a shared AtomicBoolean set to whether bit 8 is present in each reported mask of
 * controllable insets types.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.insetsVisible = atomicBoolean;
    }

    /**
     * Each call overwrites the flag. For example, a mask of 9 stores true and a mask of 1 stores
     * false.
     */
    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // 8 is the IME insets type mask
        this.insetsVisible.set((typeMask & 8) != 0);
    }
}
