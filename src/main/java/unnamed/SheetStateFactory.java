/*
 * Builds a new material3 SheetState on each invoke from the five values captured at construction,
 * passing false as the final constructor argument.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateFactory implements Function0 {
    public final boolean skipPartiallyExpanded;
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final SheetValue initialValue;
    public final Function1 confirmValueChange;

    public SheetStateFactory(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold,
            SheetValue initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.initialValue = initialValue;
        this.confirmValueChange = confirmValueChange;
    }

    @Override
    public final Object invoke() {
        // No instance is cached, so two calls give two separate states. A caller that needs one
        // shared state must keep the first result.
        return new SheetState(skipPartiallyExpanded, positionalThreshold, velocityThreshold, initialValue,
                confirmValueChange, false);
    }
}
