/*
 * Compose restart lambda with two unrelated bodies that share one set of Object-typed fields, so
 * each constructor stores its own argument types and each branch casts them back. Variant 0 comes
 * from the first constructor and re-calls ChannelsScreenKt.a with the ten stored values in
 * constructor order. Variant 1 renders the schedule screen as a progress indicator, one of two
 * full-screen errors, or a pull-to-refresh box whose content lambda gets the remaining fields. A
 * branch given fields of the other variant's types would throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.FullScreenErrorKt;
import com.dorvofen.ui.compose.PDPullToRefreshBoxKt;

import io.getstream.chat.android.compose.ui.channels.ChannelsScreenKt;
import io.getstream.chat.android.compose.ui.channels.SearchMode;
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;

public final class ScheduleAndChannelContent implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final Object viewState;
   public final Object padding;
   public final boolean isError;
   public final Object listState;
   public final Function0 onRetry;
   public final Function0 onRefresh;
   public final Function1 onItemClick;
   public final Object scope;
   public final Object drawerState;
   public final Function content;

   /**
    * The parameter names follow the shared field names, not the channel-screen meaning: viewState
    * holds the factory, padding holds the String and listState holds the SearchMode.
    */
   public ScheduleAndChannelContent(ChannelViewModelFactory viewState, String padding, boolean isError, SearchMode listState, Function0 onRetry, Function0 onRefresh, Function1 onItemClick, Function1 scope, Function1 drawerState, Function0 content, int unusedFlags) {
      this.variant = 0;
      this.viewState = viewState;
      this.padding = padding;
      this.isError = isError;
      this.listState = listState;
      this.onRetry = onRetry;
      this.onRefresh = onRefresh;
      this.onItemClick = onItemClick;
      this.scope = scope;
      this.drawerState = drawerState;
      this.content = content;
   }

   /**
    * The DrawerState parameter is stored in drawerState, and onItemClick is the only Function1
    * this branch uses.
    */
   public ScheduleAndChannelContent(YourScheduleViewState viewState, PaddingValues padding, Function0 onRetry, Function0 onRefresh, LazyListState listState, Function2 content, CoroutineScope scope, DrawerState state, boolean isError, Function1 onItemClick) {
      this.variant = 1;
      this.viewState = viewState;
      this.padding = padding;
      this.onRetry = onRetry;
      this.onRefresh = onRefresh;
      this.listState = listState;
      this.content = content;
      this.scope = scope;
      this.drawerState = state;
      this.isError = isError;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(variant) {
         case 0: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            // The incoming int is ignored, and a fixed flag value of 3073 is used instead of a
            // stored one.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
            ChannelsScreenKt.a((ChannelViewModelFactory)viewState, (String)padding, isError, (SearchMode)listState, onRetry, onRefresh, onItemClick, (Function1)scope, (Function1)drawerState, (Function0)content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            YourScheduleViewState scheduleState = (YourScheduleViewState)this.viewState;
            PaddingValues contentPadding = (PaddingValues)this.padding;
            Composer composer = (Composer)composerObject;
            int changed = ((Number)changedObject).intValue();
            // For an incoming int of 2, (2 & 3) != 2 is false, which allows the branch to skip.
            // Any value with bit 0 set passes 1 as the second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Loading wins over full-screen error, and full-screen error wins over the
               // connection error. The pull-to-refresh box appears only when all three flags are
               // false.
               if (scheduleState.getShowLoading()) {
                  // Each outcome opens its own replace group with a distinct key, so switching
                  // between loading, error and content replaces the old subtree instead of reusing
                  // its slots.
                  composer.startReplaceGroup(-1852086715);
                  ProgressIndicatorKt.d(PaddingKt.e(SizeKt.f(Modifier.Companion, 1.0F), contentPadding), 0L, 0.0F, 0L, composer, 0, 0);
                  composer.endReplaceGroup();
               } else {
                  // This outer group wraps all three non-loading outcomes and is closed after the
                  // inner if-else, which keeps the start and end calls balanced.
                  composer.startReplaceGroup(-1851710003);
                  if (scheduleState.getShowFullScreenError()) {
                     composer.startReplaceGroup(-1851669765);
                     // Both error views receive onRetry, while onRefresh is used only by the
                     // refresh box.
                     FullScreenErrorKt.ErrorContent(planday.ui.components.R.string.YourSchedule_GenericError, null, null, onRetry, 0, null, null, composer, 0, 118);
                     composer.endReplaceGroup();
                  } else if (scheduleState.getShowFullScreenInternetConnectionError()) {
                     composer.startReplaceGroup(-1851299191);
                     FullScreenErrorKt.ConnectivityError(null, onRetry, null, null, composer, 0, 13);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1850971862);
                     PullToRefreshStateImpl refreshState = PullToRefreshKt.e(composer);
                     boolean refreshing = scheduleState.isRefreshing();
                     Modifier fillModifier = SizeKt.e(Modifier.Companion, 1.0F);
                     Function0 refresh = onRefresh;
                     boolean refreshChanged = composer.changed(refresh);
                     Object refreshCallback = composer.rememberedValue();
                     // Remembers the refresh callback until onRefresh changes.
                     if (refreshChanged || refreshCallback == Composer.Companion.getEmpty()) {
                        refreshCallback = new DispatchingCallback3(19, refresh);
                        composer.updateRememberedValue(refreshCallback);
                     }

                     // The content lambda is remembered under a fixed key and receives the padding
                     // and state plus casts of listState, content, scope and drawerState. The
                     // refreshing flag and the remembered callback drive the box.
                     PDPullToRefreshBoxKt.PDPullToRefreshBox(refreshing, (Function0)refreshCallback, fillModifier, refreshState, ComposableLambdaKt.rememberComposableLambda(-1890646605, true, new ScreenContentLambda8(contentPadding, scheduleState, (LazyListState)listState, (Function2)content, (CoroutineScope)scope, (DrawerState)drawerState, isError, onItemClick), composer, 54), composer, 24960, 0);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
