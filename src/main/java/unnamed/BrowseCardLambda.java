/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and an Integer, and kind
 * picks which call runs. The first constructor sets kind 0 and drives SearchBrowseCardKt.b. The
 * second sets kind 1 and drives TransactionBottomNavigationBar. Both constructors write their
 * arguments into the same loosely typed fields, and invoke casts them back before forwarding them
 * with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.transactions.shared.TransactionBottomNavigationBarKt;

public final class BrowseCardLambda implements Function2 {
    public final int kind;
    /**
     * Shared slots: for kind 0, modifier holds the help-center data, items the List and tracker
     * the MetricTracker. For kind 1 the same slots hold the Modifier, the label String and the
     * onClick callback, so the casts in invoke must match the constructor that ran.
     */
    public final Object modifier;
    public final Object items;
    public final Object tracker;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int changedFlags;

    public BrowseCardLambda(HomeCards.HomeHelpCenterData helpCenterData, boolean flagOne, List items, boolean flagTwo, MetricTracker metricTracker, int changed) {
        this.kind = 0;
        this.modifier = helpCenterData;
        this.flagOne = flagOne;
        this.items = items;
        this.flagTwo = flagTwo;
        this.tracker = metricTracker;
        this.changedFlags = changed;
    }

    public BrowseCardLambda(Modifier modifier, boolean flagOne, boolean flagTwo, String label, Function0 onClick, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.items = label;
        this.tracker = onClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Kind 0 forwards the stored mask and the unboxed second argument unchanged, so a
                // null second argument throws here. It returns whatever SearchBrowseCardKt.b
                // returns.
                return SearchBrowseCardKt.b((HomeCards.HomeHelpCenterData)this.modifier, this.flagOne, (List)this.items, this.flagTwo, (MetricTracker)this.tracker, this.changedFlags, (Composer)composerArg, ((Integer)changedArg).intValue());
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Kind 1 sets bit 0 of the stored mask before updateChangedFlags and always
                // returns Unit, whatever the incoming Integer holds.
                TransactionBottomNavigationBarKt.TransactionBottomNavigationBar((Modifier)this.modifier, this.flagOne, this.flagTwo, (String)this.items, (Function0)this.tracker, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
