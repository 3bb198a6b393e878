/*
 * Fragment base that gathers RxJava subscriptions in one CompositeDisposable so subclasses
 * register async work through addDisposable.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseRxFragment extends Fragment {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(
            final Disposable disposable
    ) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every held subscription but keeps the container usable, so work added
        // after the view is recreated is still accepted.
        disposables.clear();
        super.onDestroyView();
    }
}
