/*
 * Wraps a layout whose root is itself a ProgressBar, so there are no children to look up. bind
 * only checks for null and casts.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import planday.feature.people.R;

public final class ItemLoadMoreLoadingBinding implements ViewBinding {
    @NonNull
    public final ProgressBar rootView;

    public ItemLoadMoreLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_load_more_loading, null, false));
    }

    @NonNull
    public static ItemLoadMoreLoadingBinding bind(@NonNull View rootView) {
        // An explicit null check replaces the child lookups done by the other bindings; the
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ProgressBar fails here with ClassCastException.
        return new ItemLoadMoreLoadingBinding((ProgressBar) rootView);
    }
}
