package unnamed;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards each focus change to a ProducerScope (FocusChangeHandler2's default kind in a class of
 * its own).
 */
public final class FocusChangeSender implements View.OnFocusChangeListener {
    public final Object target;

    public FocusChangeSender(final Object target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
                ((ProducerScope) this.target).j(hasFocus);
    }
}
