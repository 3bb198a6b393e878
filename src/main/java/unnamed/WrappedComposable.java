/*
 * Function2 that repeats one of five Compose calls with arguments held from construction:
 * ChannelListScreen, CheckboxKt.d, IconButtonKt.d, PullToRefreshKt.b or ReorderableLazyListKt.a.
 * Each constructor fixes variant and stores its arguments in shared Object fields, and invoke
 * casts those fields back to the types that variant's constructor took. What a field holds
 * therefore depends on variant, so a constructor and its switch case must be changed together. The
 * Integer argument to invoke is only checked by a cast and its value is dropped; each call
 * receives the stored changed mask with bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import io.getstream.chat.android.compose.ui.channels.SearchMode;
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.features.messages.tablistmessage.ChannelScreenOverrideKt;

import sh.calvin.reorderable.ReorderableLazyListKt;
import sh.calvin.reorderable.ReorderableLazyListState;

public final class WrappedComposable implements Function2 {
   // Selects which composable is called again on recomposition
   public final int variant;
   /**
    * subject holds a ChannelListViewModel (variant 0), a ToggleableState (1), a Modifier (2 and 3)
    * or a LazyItemScope (4).
    */
   public final Object subject;
   /**
    * state holds a SearchMode, Stroke, Shape, PullToRefreshState or ReorderableLazyListState, by
    * variant 0 to 4.
    */
   public final Object state;
   /**
    * action is a Function0 for variants 0 to 3; for variant 4 it is any Object and is passed on
    * without a cast.
    */
   public final Object action;
   /**
    * option holds a Function0, Stroke, IconButtonColors, Alignment or Modifier, by variant 0 to 4.
    */
   public final Object option;
   public final boolean flag;
   /**
    * extra holds a Function1, Modifier, MutableInteractionSource, Function3 or Modifier, by
    * variant 0 to 4.
    */
   public final Object extra;
   /**
    * content holds a Function1, CheckboxColors or Function2 for variants 0 to 2, and a
    * ComposableLambdaImpl for variants 3 and 4.
    */
   public final Object content;
   /**
    * The caller's change mask, reused unchanged on every invoke.
    */
   public final int changed;

   /**
    * Variant 4: action keeps the type Object here, and flag is fifth both here and in the
    * ReorderableLazyListKt.a call.
    */
   public WrappedComposable(LazyItemScope subject, ReorderableLazyListState state, Object action, Modifier option, boolean flag, Modifier extra, ComposableLambdaImpl content, int changed) {
      this.variant = 4;
      this.subject = subject;
      this.state = state;
      this.action = action;
      this.option = option;
      this.flag = flag;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Variant 1: flag comes sixth here and is passed sixth to CheckboxKt.d, between the Modifier
    * and the colors.
    */
   public WrappedComposable(ToggleableState subject, Function0 action, Stroke state, Stroke option, Modifier extra, boolean flag, CheckboxColors content, int changed) {
      this.variant = 1;
      this.subject = subject;
      this.action = action;
      this.state = state;
      this.option = option;
      this.extra = extra;
      this.flag = flag;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Variant 3: flag comes first here, as it does in the PullToRefreshKt.b call.
    */
   public WrappedComposable(boolean flag, Function0 action, Modifier subject, PullToRefreshState state, Alignment option, Function3 extra, ComposableLambdaImpl content, int changed) {
      this.variant = 3;
      this.flag = flag;
      this.action = action;
      this.subject = subject;
      this.state = state;
      this.option = option;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Variant 0, for ChannelListScreen; flag is second here and second in that call.
    */
   public WrappedComposable(ChannelListViewModel subject, boolean flag, SearchMode state, Function0 action, Function0 option, Function1 extra, Function1 content, int changed) {
      this.variant = 0;
      this.subject = subject;
      this.flag = flag;
      this.state = state;
      this.action = action;
      this.option = option;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Variant 2: flag is third both here and in the IconButtonKt.d call.
    */
   public WrappedComposable(Modifier subject, Function0 action, boolean flag, Shape state, IconButtonColors option, MutableInteractionSource extra, Function2 content, int changed) {
      this.variant = 2;
      this.subject = subject;
      this.action = action;
      this.flag = flag;
      this.state = state;
      this.option = option;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
         case 0: {
            ChannelListViewModel viewModel = (ChannelListViewModel)this.subject;
            SearchMode searchMode = (SearchMode)this.state;
            Function0 firstCallback = (Function0)this.action;
            Function0 secondCallback = (Function0)this.option;
            Function1 firstHandler = (Function1)this.extra;
            Function1 secondHandler = (Function1)this.content;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // OR with 1 sets bit 0, the force bit of Compose's change mask: a stored 6 becomes 7,
            // and a stored 7 stays 7.
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ChannelScreenOverrideKt.ChannelListScreen(viewModel, this.flag, searchMode, firstCallback, secondCallback, firstHandler, secondHandler, composer, updated);
            return Unit.INSTANCE;
         }
         case 1: {
            ToggleableState toggleableState = (ToggleableState)this.subject;
            Function0 onClick = (Function0)this.action;
            Stroke firstStroke = (Stroke)this.state;
            Stroke secondStroke = (Stroke)this.option;
            Modifier modifier = (Modifier)this.extra;
            CheckboxColors colors = (CheckboxColors)this.content;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            CheckboxKt.d(toggleableState, onClick, firstStroke, secondStroke, modifier, this.flag, colors, composer, updated);
            return Unit.INSTANCE;
         }
         case 2: {
            Modifier modifier = (Modifier)this.subject;
            Function0 onClick = (Function0)this.action;
            Shape shape = (Shape)this.state;
            IconButtonColors colors = (IconButtonColors)this.option;
            MutableInteractionSource interactionSource = (MutableInteractionSource)this.extra;
            Function2 buttonContent = (Function2)this.content;
            // This case checks the Integer with intValue() rather than getClass(); both throw on
            // null, and neither result is kept.
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            IconButtonKt.d(modifier, onClick, this.flag, shape, colors, interactionSource, buttonContent, composer, updated);
            return Unit.INSTANCE;
         }
         case 3: {
            Function0 onRefresh = (Function0)this.action;
            Modifier modifier = (Modifier)this.subject;
            PullToRefreshState refreshState = (PullToRefreshState)this.state;
            Alignment alignment = (Alignment)this.option;
            Function3 indicator = (Function3)this.extra;
            ComposableLambdaImpl boxContent = (ComposableLambdaImpl)this.content;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            PullToRefreshKt.b(this.flag, onRefresh, modifier, refreshState, alignment, indicator, boxContent, composer, updated);
            return Unit.INSTANCE;
         }
         // Reached by variant 4 and by any value not handled above; the casts assume the types the
         // variant 4 constructor took.
         default: {
            LazyItemScope itemScope = (LazyItemScope)this.subject;
            ReorderableLazyListState listState = (ReorderableLazyListState)this.state;
            Modifier modifier = (Modifier)this.option;
            Modifier extraModifier = (Modifier)this.extra;
            ComposableLambdaImpl itemContent = (ComposableLambdaImpl)this.content;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // this.action is passed as a plain Object, since that constructor never gave it a
            // narrower type.
            ReorderableLazyListKt.a(itemScope, listState, this.action, modifier, this.flag, extraModifier, itemContent, composer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
