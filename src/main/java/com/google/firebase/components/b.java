/*
 * run carries out one hand-off of a Provider to a target, so the hand-off can be scheduled as a
 * Runnable. The OptionalProvider path can succeed only once per target, while the LazySet path
 * adds again on every run.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Kind 0 hands the provider to an OptionalProvider; any other kind adds it to a LazySet.
public final class b implements Runnable {
    public final int a;

    public final Provider d;
    public final Provider b;

    public b(Provider target, Provider provider, int kind) {
        this.a = kind;
        this.d = target;
        this.b = provider;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                OptionalProvider optionalProvider = (OptionalProvider) d;
                Provider provider = this.b;

                // After a first run, b holds the given provider instead of OptionalProvider.d, so
                // a second run on the same target throws unless that provider is
                // OptionalProvider.d itself.
                if (optionalProvider.b != OptionalProvider.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                Deferred.DeferredHandler handler;
                // Fields a and b are swapped while holding the target's lock, and handler.h is
                // called only after the lock is released.
                synchronized(optionalProvider) {
                    handler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }

                handler.h(provider);
                break;

            default:
                LazySet lazySet = (LazySet) d;
                Provider provider1 = this.b;
                synchronized(lazySet) {
                    // When lazySet.b is null the provider itself is queued in lazySet.a; otherwise
                    // get() is called at once and its result goes into lazySet.b.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider1);

                    } else {
                        lazySet.b.add(provider1.get());
                    }

                }
        }
    }
}
