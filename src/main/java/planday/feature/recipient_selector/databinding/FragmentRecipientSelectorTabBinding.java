/*
 * View binding for the recipient-selector tab layout. bind looks up eight required child views by
 * ID in a fixed order and stores them, with the root ConstraintLayout, in final fields. The
 * lookups stop at the first missing view, and its resource name goes into a NullPointerException.
 * A layout that drops or renames one of these IDs therefore fails at bind time rather than when a
 * field is first used. inflate creates the layout without a parent and passes it to bind.
 */
package planday.feature.recipient_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;
import com.dorvofen.ui.custom.recyclerview.KeyboardDismissingRecyclerView;

import planday.feature.recipient_selector.R;

public final class FragmentRecipientSelectorTabBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView recipientSelectorClearSearchFieldButton;
    public final LinearProgressIndicator recipientSelectorProgressIndicator;
    /**
     * Filled from the ID recipientSelectorRecyclerView, although the field name lacks the prefix
     * that the other lookups use.
     */
    public final KeyboardDismissingRecyclerView recyclerView;
    public final TextInputLayout recipientSelectorSearchLayout;
    public final TextInputEditText recipientSelectorSearchView;
    public final MaterialButton recipientSelectorSelectAllButton;
    public final FullScreenEmptyView recipientsEmptyResultsError;
    public final FullscreenErrorView recipientsLoadDataError;

    /**
     * The parameter order matches the order in which bind finds the views, with the root first.
     */
    public FragmentRecipientSelectorTabBinding(ConstraintLayout root, AppCompatImageView clearSearchFieldButton, LinearProgressIndicator progressIndicator,
            KeyboardDismissingRecyclerView recyclerView, TextInputLayout searchLayout, TextInputEditText searchView, MaterialButton selectAllButton,
            FullScreenEmptyView emptyResultsError, FullscreenErrorView loadDataError) {
        this.root = root;
        this.recipientSelectorClearSearchFieldButton = clearSearchFieldButton;
        this.recipientSelectorProgressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.recipientSelectorSearchLayout = searchLayout;
        this.recipientSelectorSearchView = searchView;
        this.recipientSelectorSelectAllButton = selectAllButton;
        this.recipientsEmptyResultsError = emptyResultsError;
        this.recipientsLoadDataError = loadDataError;
    }

    @NonNull
    public static FragmentRecipientSelectorTabBinding bind(@NonNull View view) {
        // viewId is assigned before each lookup. When a lookup returns null, it still holds the
        // failing ID, and the nested ifs fall through to the throw below.
        int viewId = R.id.recipientSelectorClearSearchFieldButton;
        AppCompatImageView clearSearchFieldButton = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        if (clearSearchFieldButton != null) {
            viewId = R.id.recipientSelectorProgressIndicator;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view,
                    viewId);
            if (progressIndicator != null) {
                viewId = R.id.recipientSelectorRecyclerView;
                KeyboardDismissingRecyclerView recyclerView = (KeyboardDismissingRecyclerView) ViewBindings.findChildViewById(view,
                        viewId);
                if (recyclerView != null) {
                    viewId = R.id.recipientSelectorSearchLayout;
                    TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                            viewId);
                    if (searchLayout != null) {
                        viewId = R.id.recipientSelectorSearchView;
                        TextInputEditText searchView = (TextInputEditText) ViewBindings.findChildViewById(view,
                                viewId);
                        if (searchView != null) {
                            viewId = R.id.recipientSelectorSelectAllButton;
                            MaterialButton selectAllButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                    viewId);
                            if (selectAllButton != null) {
                                viewId = R.id.recipientsEmptyResultsError;
                                FullScreenEmptyView emptyResultsError = (FullScreenEmptyView) ViewBindings.findChildViewById(view,
                                        viewId);
                                if (emptyResultsError != null) {
                                    viewId = R.id.recipientsLoadDataError;
                                    FullscreenErrorView loadDataError = (FullscreenErrorView) ViewBindings.findChildViewById(view,
                                            viewId);
                                    // The binding is built only when all eight lookups succeed.
                                    // The root is cast to ConstraintLayout, which throws
                                    // ClassCastException if the inflated root has another type.
                                    if (loadDataError != null) {
                                        return new FragmentRecipientSelectorTabBinding((ConstraintLayout) view, clearSearchFieldButton,
                                                progressIndicator, recyclerView, searchLayout, searchView, selectAllButton, emptyResultsError, loadDataError);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the search layout is found but recipientSelectorSearchView is missing,
        // viewId holds that ID. The message is then "Missing required view with ID: " followed by
        // its full resource name from getResourceName.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentRecipientSelectorTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root to its own
        // container.
        return bind(inflater.inflate(R.layout.fragment_recipient_selector_tab, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
