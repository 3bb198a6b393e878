/*
 * Builds the composable body of the trial-expired switch-account screen in one of two forms,
 * chosen by which constructor was used. The first form builds a Scaffold whose top bar, snackbar
 * host and content are remembered composable lambdas wrapping the stored action, snackbar state,
 * view state, fragment and callbacks. The second form hands the same values and the composer to
 * the fragment's renderSwitchAccountContent.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment;
import planday.feature.login.view.viewdata.TrialExpiredSwitchAccountViewState;

public final class TrialExpiredScaffoldContent implements Function2 {
   public final int type;
   public final Function0 topBarAction;
   public final SnackbarHostState snackbarHostState;
   public final TrialExpiredSwitchAccountViewState viewState;
   public final TrialExpiredSwitchAccountFragment fragment;
   public final Function1 contentCallback;
   public final Function0 contentAction;

   public TrialExpiredScaffoldContent(Function0 topBarAction, SnackbarHostState snackbarHostState, TrialExpiredSwitchAccountViewState viewState, TrialExpiredSwitchAccountFragment fragment, Function1 contentCallback, Function0 contentAction) {
      this.type = 0;
      this.topBarAction = topBarAction;
      this.snackbarHostState = snackbarHostState;
      this.viewState = viewState;
      this.fragment = fragment;
      this.contentCallback = contentCallback;
      this.contentAction = contentAction;
   }

   /**
    * The int argument is never read or stored; type is set to 1 whatever its value.
    */
   public TrialExpiredScaffoldContent(TrialExpiredSwitchAccountFragment fragment, SnackbarHostState snackbarHostState, TrialExpiredSwitchAccountViewState viewState, Function0 topBarAction, Function1 contentCallback, Function0 contentAction, int marker) {
      this.type = 1;
      this.fragment = fragment;
      this.snackbarHostState = snackbarHostState;
      this.viewState = viewState;
      this.topBarAction = topBarAction;
      this.contentCallback = contentCallback;
      this.contentAction = contentAction;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      switch(this.type) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The first argument is false only when the two low bits of changed are exactly 2, for
         // example changed = 2; when shouldExecute returns false, the body is skipped.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The three slot lambdas are wrapped by rememberComposableLambda under distinct fixed
            // keys, so each is remembered across recompositions rather than rebuilt.
            ScaffoldKt.a(null, ComposableLambdaKt.rememberComposableLambda(518220232, true, new ComposeScreenLambda(21, this.topBarAction), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1328739846, true, new SnackbarHostLambda(this.snackbarHostState, 13, (byte) 0), composer, 54), null, 0, 0L, 0L,
                    null, ComposableLambdaKt.rememberComposableLambda(1771995229, true, new ComposeContentLambda11(this.viewState, this.fragment, this.contentCallback, this.contentAction, 15), composer, 54), composer,
                    805309488, 501);
         } else {
            // Skipping leaves the content emitted by the previous run in place.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         // The flags come from a constant and not from changedArg, which this branch does not
         // read.
         int changed = RecomposeScopeImplKt.updateChangedFlags(7);
         this.fragment.renderSwitchAccountContent(this.snackbarHostState, this.viewState, this.topBarAction, this.contentCallback, this.contentAction, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
