/*
 * Binds the select-language layout, whose root view is itself the language RecyclerView, so both
 * fields hold the same object.
 */
package planday.feature.language.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import planday.feature.language.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final RecyclerView rootView;

    public FragmentSelectLanguageBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.languageList = recyclerView2;
    }

    /**
     * No child lookup is done. A non-null view is cast to RecyclerView and used for both fields,
     * so a root of another type throws ClassCastException, and null throws NullPointerException
     * with the message rootView.
     */
    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new FragmentSelectLanguageBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_select_language, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
