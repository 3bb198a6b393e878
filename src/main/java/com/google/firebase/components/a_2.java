package com.google.firebase.components;

import com.google.firebase.inject.Provider;

// Creates the component's instance through its factory, limited to the component's declared dependencies.
public final class a_2 implements Provider {

    /**
     * The runtime this provider builds against; it is handed to every RestrictedComponentContainer
     * created in get().
     */
    public final ComponentRuntime a;
    public final Component b;

    public a_2(ComponentRuntime runtime, Component component) {
        this.a = runtime;
        this.b = component;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh RestrictedComponentContainer around this component and the
        // runtime.
        return b.f.c(new RestrictedComponentContainer(b, a));
    }
}
