/*
 * Wraps the fragment_news layout, whose root is itself a RecyclerView, so the same object fills
 * both rootView and recyclerView. bind does no child lookups; it only rejects a null view and
 * casts it.
 */
package planday.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import planday.feature.news.R;

public final class FragmentNewsBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rootView;

    public FragmentNewsBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not a RecyclerView throws ClassCastException here.
            RecyclerView recyclerView = (RecyclerView) view;
            return new FragmentNewsBinding(recyclerView, recyclerView);
        }
        // The message names the parameter, not a resource id, unlike the lookup failures in the
        // other bindings.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_news, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
