/*
 * Binds the toolbar_search_layout layout, a ConstraintLayout with two image views and an EditText,
 * into fields. All three inflate overloads end in bind. The one-argument form passes a null
 * parent, the two-argument form uses the parent only while inflating, and the three-argument form
 * can also add the root to that parent. bind resolves the children by ID and throws, naming the
 * first ID it cannot find.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature.people.R;

/**
 * A view binding for the toolbar_search_layout layout.
 */
public final class ToolbarSearchLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView cancelSearchButton;
    @NonNull
    public final ImageView clearSearch;
    @NonNull
    public final EditText searchEditText;

    public ToolbarSearchLayoutBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView cancelSearchButton,
        @NonNull ImageView clearSearch,
        @NonNull EditText searchEditText
    ) {
        this.root = root;
        this.cancelSearchButton = cancelSearchButton;
        this.clearSearch = clearSearch;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflating against parent without attaching lets the root's layout_ attributes become
        // LayoutParams for that parent type, while the view stays detached.
        return bind(inflater.inflate(R.layout.toolbar_search_layout, parent, false));
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards with addView, so bind runs
        // on the same root in both branches. When attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.toolbar_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancelSearchButton;
            ImageView cancelSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelSearchButton == null) {
                break missingId;
            }

            id = R.id.clearSearch;
            ImageView clearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearSearch == null) {
                break missingId;
            }

            // The view with ID searchEt is exposed as searchEditText; here the field name does not
            // follow the ID, so look up this ID when tracing the field back to the layout.
            id = R.id.searchEt;
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            return new ToolbarSearchLayoutBinding(
                (ConstraintLayout) rootView,
                cancelSearchButton,
                clearSearch,
                searchEditText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
