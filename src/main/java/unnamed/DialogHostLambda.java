/*
 * One Function1 class in which mode selects among four callbacks that share the fields first,
 * second and flag. Mode 0 registers a BackStackEntryObserver on a navigation back-stack entry and
 * returns a dispose handle built from the same entry and observer. Modes 1 to 3 take a
 * SemanticsPropertyReceiver and add accessibility data: page-scroll actions for a PagerState, or a
 * dismiss action, text and an optional extra property for a Material or Material3 snackbar. The
 * mode set by the constructor decides how first and second are cast, so their types must match it.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.SnackbarData;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DialogHostLambda implements Function1 {
    public final int mode;

    public final Object first;

    public final boolean flag;

    public final Object second;

    /**
     * Fixes mode at 0. first must be the back-stack entry and second the list handed to the
     * observer, or the casts in invoke fail.
     */
    public DialogHostLambda(NavBackStackEntry navBackStackEntry, List list, boolean flag) {
        this.mode = 0;
        this.first = navBackStackEntry;
        this.flag = flag;
        this.second = list;
    }

    /**
     * Used for modes 1 to 3. For mode 1, first is a PagerState and second a CoroutineScope. For
     * modes 2 and 3, first is a String and second a SnackbarData from the matching Material
     * library.
     */
    public DialogHostLambda(boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean flag = this.flag;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode) {
            case 0:
                final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) first;
                // One observer instance is used both for registration and in the returned object,
                // so the dispose handle refers to exactly the observer that was added.
                BackStackEntryObserver backStackEntryObserver = new BackStackEntryObserver(navBackStackEntry, (List) second, flag);
                navBackStackEntry.v.k.a(backStackEntryObserver);
                return new DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1(navBackStackEntry, backStackEntryObserver);
            case 1:
                PagerState pagerState = (PagerState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // flag picks which pair of actions is installed. True sets actions y and A, false
                // sets z and B. Each is backed by pager.e over the same scope and state with a
                // distinct index from 0 to 3.
                if (flag) {
                    semanticsPropertyReceiver.set(SemanticsActions.y, new AccessibilityAction<>(null, new androidx.compose.foundation.pager.e(coroutineScope, pagerState, 0)));
                    semanticsPropertyReceiver.set(SemanticsActions.A, new AccessibilityAction<>(null, new androidx.compose.foundation.pager.e(coroutineScope, pagerState, 1)));
                } else {
                    semanticsPropertyReceiver.set(SemanticsActions.z, new AccessibilityAction<>(null, new androidx.compose.foundation.pager.e(coroutineScope, pagerState, 2)));
                    semanticsPropertyReceiver.set(SemanticsActions.B, new AccessibilityAction<>(null, new androidx.compose.foundation.pager.e(coroutineScope, pagerState, 3)));
                }
                return Unit.INSTANCE;
            case 2:
                final String str = (String) first;
                SnackbarData snackbarData = (SnackbarData) second;
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                // When flag is true, k is applied with 0 before the text and the dismiss action
                // are set. The default branch below does the same, but sets the dismiss action
                // before the text.
                if (flag) {
                    SemanticsPropertiesKt.k(semanticsPropertyReceiver2, 0);
                }
                SemanticsPropertiesKt.l(str, semanticsPropertyReceiver2);
                semanticsPropertyReceiver2.set(SemanticsActions.v, new AccessibilityAction<>(null, new SnackbarDismissCallback(snackbarData, 0)));
                return Unit.INSTANCE;
            default:
                final String str2 = (String) first;
                final androidx.compose.material3.SnackbarData snackbarData2 = (androidx.compose.material3.SnackbarData) second;
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                if (flag) {
                    SemanticsPropertiesKt.k(semanticsPropertyReceiver3, 0);
                }
                semanticsPropertyReceiver3.set(SemanticsActions.v, new AccessibilityAction<>(null, new SnackbarMaterial3SemanticsLambda(snackbarData2, 0)));
                SemanticsPropertiesKt.l(str2, semanticsPropertyReceiver3);
                return Unit.INSTANCE;
        }
    }
}
