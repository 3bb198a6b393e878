/*
 * Runs one of four SearchView actions chosen by kind, as a Runnable. Kind 0 clears focus from the
 * View in field F, and kind 1 gives that view focus and asks for the soft keyboard. Kind 2 calls
 * n, and every other value calls l.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewFocusRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SearchView searchView = this.searchView;
                searchView.F.clearFocus();
                boolean z = searchView.W;
                View view = searchView.F;
                ViewUtils.f(view, z);
                return;
            case 1:
                SearchView searchView2 = this.searchView;
                View view2 = searchView2.F;
                // The accessibility event of type 8, a view-focused event, is sent only when
                // requestFocus succeeds.
                if (view2.requestFocus()) {
                    view2.sendAccessibilityEvent(8);
                }
                // When W is true and a WindowInsetsControllerCompat exists, e() is called and the
                // InputMethodManager path is skipped. Otherwise showSoftInput runs with flag 1,
                // SHOW_IMPLICIT.
                if (searchView2.W) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view2);
                    if (controller != null) {
                        controller.e();
                        return;
                    }
                }
                view2.getContext().getSystemService(InputMethodManager.class).showSoftInput(view2, 1);
                return;
            case 2:
                this.searchView.n();
                return;
            default:
                this.searchView.l();
                return;
        }
    }
}
