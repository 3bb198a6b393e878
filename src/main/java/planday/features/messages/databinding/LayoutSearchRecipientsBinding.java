/*
 * Binds the search recipients layout: bind checks, in order, the search input, the empty container
 * and the result list, and returns a binding holding all three plus the root RelativeLayout.
 * inflate feeds it a parentless layout_search_recipients root. A missing view ends the checks and
 * throws a NullPointerException naming the view being looked up.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class LayoutSearchRecipientsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText searchRecipientsInput;
    /**
     * Typed as plain View, so a view of any class under this id is accepted.
     */
    public final View searchRecipientsEmptyContainer;
    public final RecyclerView recipientsSearchResultList;

    public LayoutSearchRecipientsBinding(RelativeLayout rootView, EditText searchRecipientsInput,
            View searchRecipientsEmptyContainer, RecyclerView recipientsSearchResultList) {
        this.rootView = rootView;
        this.searchRecipientsInput = searchRecipientsInput;
        this.searchRecipientsEmptyContainer = searchRecipientsEmptyContainer;
        this.recipientsSearchResultList = recipientsSearchResultList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSearchRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_search_recipients, null, false));
    }

    @NonNull
    public static LayoutSearchRecipientsBinding bind(@NonNull View view) {
        // The input comes from etSearchRecipients, whose id differs from the field name
        // searchRecipientsInput; id is reassigned before each lookup, so if only the result list
        // is missing the message names recipientsSearchResultList.
        int id = R.id.etSearchRecipients;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.searchRecipientsEmptyContainer;
            View emptyContainer = ViewBindings.findChildViewById(view, id);
            if (emptyContainer != null) {
                id = R.id.recipientsSearchResultList;
                RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (resultList != null) {
                    return new LayoutSearchRecipientsBinding((RelativeLayout) view, editText, emptyContainer, resultList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
