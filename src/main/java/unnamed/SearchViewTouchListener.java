package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Touch listener of a search view. It
 * never consumes the event, so the view still handles that touch.
 */
public final class SearchViewTouchListener implements View.OnTouchListener {
    public final Object target;

    public SearchViewTouchListener(Object target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
                SearchView searchView = (SearchView) target;
                int searchViewConstant = SearchView.d0;
                if (searchView.j()) {
                    searchView.h();
                }
                return false;
    }
}
