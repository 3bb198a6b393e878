/*
 * Two-argument composable callback for the notifications screen, holding its view state and
 * callbacks. Kind 0 builds a scaffold whose two content objects split the callbacks between them,
 * and kind 1 calls NotificationsFragmentKt.NotificationsScreen directly with all of them. Both
 * constructors fill the same fields with the same meaning; they differ in argument order and in
 * the kind they set.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.notifications.view.NotificationsFragmentKt;
import planday.feature.notifications.viewmodel.NotificationsViewState;

public final class NotificationsScreenLambda implements Function2 {
    // 0: scaffold content, otherwise: the notifications screen itself
    public final int kind;
    public final Function0 onRetry;
    public final NotificationsViewState state;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function1 onMarkRead;
    public final Function1 onDelete;
    public final Function1 onFilterChange;
    public final Function1 onSettingsChange;

    public NotificationsScreenLambda(Function0 function0, NotificationsViewState notificationsViewState, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15) {
        this.kind = 0;
        this.state = notificationsViewState;
        this.onRetry = function0;
        this.onBack = function02;
        this.onRefresh = function03;
        this.onItemClick = function1;
        this.onMarkRead = function12;
        this.onDelete = function13;
        this.onFilterChange = function14;
        this.onSettingsChange = function15;
    }

    /**
     * Its parameter order matches the NotificationsScreen call in invoke rather than the first
     * constructor.
     */
    public NotificationsScreenLambda(NotificationsViewState notificationsViewState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function02, Function0 function03, int n) {
        this.kind = 1;
        this.state = notificationsViewState;
        this.onRetry = function0;
        this.onItemClick = function1;
        this.onMarkRead = function12;
        this.onDelete = function13;
        this.onFilterChange = function14;
        this.onSettingsChange = function15;
        this.onBack = function02;
        this.onRefresh = function03;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The caller's changed value is not forwarded; a constant updateChangedFlags(1) is
                // passed instead.
                NotificationsFragmentKt.NotificationsScreen(this.state, this.onRetry, this.onItemClick, this.onMarkRead, this.onDelete, this.onFilterChange, this.onSettingsChange, this.onBack, this.onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // As with the breaks editor scaffold, low two bits equal to 2 make the second
                // argument false: n=2 gives false, n=1 gives true.
                if (composer.q(n & 1, (n & 3) != 2)) {
                    // onRetry goes only to ComposeScreenLambda in the second argument; state,
                    // onBack, onRefresh and the item callbacks go to ScreenPaddingContent in the
                    // tenth, so each callback reaches exactly one child.
                    ScaffoldKt.a(null, ComposableLambdaKt.b(-1338947505, new ComposeScreenLambda(2, this.onRetry), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.b(-266198054, new ScreenPaddingContent(this.state, this.onBack, this.onRefresh, this.onItemClick, this.onMarkRead, this.onDelete, this.onFilterChange, this.onSettingsChange), composer), composer, 805306416, 509);
                } else {
                    // Skips building the scaffold on this pass, calling only composer.F.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
