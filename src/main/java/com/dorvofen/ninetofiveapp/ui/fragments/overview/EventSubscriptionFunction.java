/*
 * Kotlin callback that takes an event id and forwards it to the fragment's EventsViewModel: kind 0
 * subscribes to the event, any other kind unsubscribes, and both return Unit.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview;

import androidx.lifecycle.ViewModelKt;

import com.dorvofen.ui.base.BaseFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class EventSubscriptionFunction implements Function1 {
    public final int kind;
    public final EventsFragment fragment;

    public EventSubscriptionFunction(EventsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseFragmentViewModel fragment = this.fragment;
        // The argument has to be a non-null Long; null fails unboxing with NullPointerException
        // and any other type throws ClassCastException.
        long eventId = (Long) obj;
        switch (this.kind) {
            case 0: {
                // The view model is fetched on every call rather than cached.
                EventsViewModel model = (EventsViewModel) fragment.getViewModel();
                // subscribeToEvent launches the work in the view model's scope, so it belongs to
                // the view model's lifetime rather than the fragment's.
                model.subscribeToEvent(eventId);
                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero kind lands here.
                EventsViewModel model = (EventsViewModel) fragment.getViewModel();
                model.unSubscribeToEvent(eventId);
                return Unit.INSTANCE;
            }
        }
    }
}
