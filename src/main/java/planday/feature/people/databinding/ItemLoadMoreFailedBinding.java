/*
 * Binds the row shown when loading more items fails: a ConstraintLayout root with a retry text
 * view. bind requires two children to be present, infoTextView and tryAgainTextView, but the
 * holder keeps only the retry view alongside the root.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature.people.R;

public final class ItemLoadMoreFailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only child the holder exposes; callers reach other views through getRoot.
     */
    @NonNull
    public final TextView tryAgainTextView;

    public ItemLoadMoreFailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tryAgainTextView) {
        this.rootView = rootView;
        this.tryAgainTextView = tryAgainTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMoreFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_load_more_failed, null, false));
    }

    @NonNull
    public static ItemLoadMoreFailedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // infoTextView must exist under the root or bind throws. The found view is only tested
            // for null and is not passed on.
            id = R.id.infoTextView;
            TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.tryAgainTextView;
            TextView tryAgainTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tryAgainTextView == null) {
                break missingId;
            }

            // Only tryAgainTextView is passed on, and the root is cast to ConstraintLayout.
            return new ItemLoadMoreFailedBinding((ConstraintLayout) rootView, tryAgainTextView);
        }
        // id names whichever of the two lookups failed first, for example R.id.infoTextView when
        // that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
