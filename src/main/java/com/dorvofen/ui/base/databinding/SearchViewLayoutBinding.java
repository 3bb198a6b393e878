/*
 * Wraps a layout whose root element is itself a SearchView, and returns that view both as the
 * typed rootView field and as the generic getRoot result. inflate builds the view tree and hands
 * it to bind, which only checks for null and then casts.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.base.R;

public final class SearchViewLayoutBinding implements ViewBinding {

    @NonNull
    public final SearchView rootView;

    public SearchViewLayoutBinding(@NonNull SearchView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.search_view_layout, null, false));
    }

    @NonNull
    public static SearchViewLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with a ClassCastException, not with a missing-view
        // error.
        SearchView searchView = (SearchView) rootView;
        return new SearchViewLayoutBinding(searchView);
    }
}
