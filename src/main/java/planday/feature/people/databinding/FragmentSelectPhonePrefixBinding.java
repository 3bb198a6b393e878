/*
 * Holds typed references to the views of the phone-prefix selection screen: a FrameLayout root,
 * three FullscreenErrorView instances, an empty-state view and a RecyclerView. Callers either call
 * inflate to build the layout, or pass an already inflated root to bind. Both paths end in bind,
 * which finds every child by id before it builds the holder, so a holder made this way has all
 * fields set. A child that is missing makes bind throw, and no partial object is returned.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentSelectPhonePrefixBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed root to FrameLayout only after all child lookups
     * succeed, so a missing child is reported before a root of the wrong type fails with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FullscreenErrorView errorConnectionView;

    @NonNull
    public final FullscreenErrorView searchErrorConnectionView;

    @NonNull
    public final FullScreenEmptyView selectPhonePrefixEmptyView;

    @NonNull
    public final FullscreenErrorView selectPhonePrefixError;

    @NonNull
    public final RecyclerView selectPhonePrefixList;

    /**
     * Stores the references exactly as given and does no checks, so only bind guarantees that each
     * view was really found.
     */
    public FragmentSelectPhonePrefixBinding(@NonNull FrameLayout rootView,
            @NonNull FullscreenErrorView errorConnectionView,
            @NonNull FullscreenErrorView searchErrorConnectionView,
            @NonNull FullScreenEmptyView selectPhonePrefixEmptyView,
            @NonNull FullscreenErrorView selectPhonePrefixError,
            @NonNull RecyclerView selectPhonePrefixList) {
        this.root = rootView;
        this.errorConnectionView = errorConnectionView;
        this.searchErrorConnectionView = searchErrorConnectionView;
        this.selectPhonePrefixEmptyView = selectPhonePrefixEmptyView;
        this.selectPhonePrefixError = selectPhonePrefixError;
        this.selectPhonePrefixList = selectPhonePrefixList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSelectPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout attributes only take effect once the caller attaches the view somewhere.
        return bind(inflater.inflate(R.layout.fragment_select_phone_prefix, null, false));
    }

    @NonNull
    public static FragmentSelectPhonePrefixBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before it looks up the view, so a break from this labelled block
        // leaves id holding the first id that was not found. Lookups search beneath rootView, and
        // each cast fails with ClassCastException if a view of another type carries that id.
        missingId: {
            id = R.id.errorConnectionView;
            FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorConnectionView == null) {
                break missingId;
            }

            id = R.id.searchErrorConnectionView;
            FullscreenErrorView searchErrorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (searchErrorConnectionView == null) {
                break missingId;
            }

            id = R.id.selectPhonePrefixEmptyView;
            FullScreenEmptyView selectPhonePrefixEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
            if (selectPhonePrefixEmptyView == null) {
                break missingId;
            }

            id = R.id.selectPhonePrefixError;
            FullscreenErrorView selectPhonePrefixError = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (selectPhonePrefixError == null) {
                break missingId;
            }

            id = R.id.selectPhonePrefixList;
            RecyclerView selectPhonePrefixList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (selectPhonePrefixList == null) {
                break missingId;
            }

            // This point is reached only when all five lookups returned non-null views.
            return new FragmentSelectPhonePrefixBinding((FrameLayout) rootView, errorConnectionView,
                    searchErrorConnectionView, selectPhonePrefixEmptyView, selectPhonePrefixError, selectPhonePrefixList);
        }
        // For example, if selectPhonePrefixEmptyView is absent, the first two lookups pass and id
        // stays R.id.selectPhonePrefixEmptyView, so the message ends with its resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
