/*
 * Binds the fragment_accounts layout, whose root is itself a RecyclerView and whose children are
 * not looked up. inflate builds the layout detached from any parent and passes it to bind.
 */
package planday.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import planday.feature.profile.R;

public final class FragmentAccountsBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    public FragmentAccountsBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentAccountsBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. A root of any other
        // type than RecyclerView throws ClassCastException at the cast.
        if (rootView != null) {
            return new FragmentAccountsBinding((RecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent, so the caller must add getRoot to a container.
        return bind(inflater.inflate(R.layout.fragment_accounts, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
