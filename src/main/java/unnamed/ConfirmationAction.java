/*
 * Binds a ConfirmationType to a one-argument callback so the pair can be passed around as a
 * no-argument action. Each invoke calls the callback with that type and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType;

public final class ConfirmationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ConfirmationType type;

    public ConfirmationAction(Function1 callback, ConfirmationType type, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke((Object)this.type);
        return Unit.INSTANCE;
    }
}
