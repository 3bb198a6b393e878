/*
 * Stores up to six argument objects, a changed-flags int and a case selector, and replays one of
 * seventeen static calls when invoked. Each replay passes the stored objects, the Composer given
 * as the first invoke argument, and a flags value derived from changedFlags. The selector fixed at
 * construction decides both the target and how each generic field is cast, so a field's role comes
 * from the case and not from its name. Typed constructors pin the selector to 1, 2, 4, 5, 6, 7 or
 * 13. The two constructors that take the selector as a parameter are the only way to reach cases
 * 0, 3, 8–12, 14, 15 and the fallback branch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageContentKt;
import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageContentKt;
import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialogOptionsKt;
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionItemKt;
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.compose.ui.messages.preview.internal.MessagePreviewItemKt;
import io.getstream.chat.android.compose.ui.pinned.PinnedMessageListKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.feature.login.view.signup.screens.SignUpBusinessNameAndTypeKt;
import planday.feature.login.view.welcome.WelcomeScreenKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewState;
import planday.feature.yourschedule.view.components.YourScheduleFiltersDrawerKt;
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;
import planday.features.absencerequests.view.component.AbsenceRequestCardKt;
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState;

public final class ComposableDispatchLambda2 implements Function2 {
   /**
    * Chooses the branch in invoke: 0–15 each pick a specific target, and any other value,
    * negatives included, falls through to the default branch.
    */
   public final int caseIndex;
   /**
    * Caller-supplied changed bits: most branches OR in bit 0 and pass the result through
    * updateChangedFlags, cases 11 and 12 pass it unmodified as their first argument, and case 1
    * hands it over untouched.
    */
   public final int changedFlags;
   /**
    * Cast differently per case, for example AbsenceRequestViewState in case 0, Message in cases 5,
    * 7, 8 and 10, ArrayList in case 9 and Modifier in case 14.
    */
   public final Object first;
   /**
    * Like first, these five slots hold whatever the selected case expects. Constructors fill them
    * in differing orders, so read the matching case before changing or adding a constructor.
    */
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * Takes the selector explicitly; its parameter types line up with the casts that case 11
    * applies to first through sixth.
    */
   public ComposableDispatchLambda2(final int changedFlags, final Function2 first, final ComposableLambdaImpl firstCapture, final Function2 secondCapture, final Function2 fourth, final WindowInsets fifth, final Function2 sixth, final int ignored, final int caseIndex) {
      this.caseIndex = caseIndex;
      this.changedFlags = changedFlags;
      this.first = first;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Fixes case 4: the RowScope, Modifier and MessageComposerState go to first, fourth and fifth
    * because case 4 reads them from those slots in that order.
    */
   public ComposableDispatchLambda2(final RowScope first, final Modifier fourth, final MessageComposerState fifth, final Function1 firstCapture, final Function1 secondCapture, final Function3 sixth, final int changedFlags) {
      this.caseIndex = 4;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes case 2 to match its casts: Attachment in first, Message in fifth and the
    * ComposableLambdaImpl in sixth, after the three Function1 slots.
    */
   public ComposableDispatchLambda2(final Attachment first, final Message fifth, final Function1 firstCapture, final Function1 secondCapture, final Function1 fourth, final ComposableLambdaImpl sixth, final int changedFlags) {
      this.caseIndex = 2;
      this.first = first;
      this.fifth = fifth;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.fourth = fourth;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes case 5: the User goes to fourth and the MessageContentFactory to fifth, which is where
    * case 5 reads them.
    */
   public ComposableDispatchLambda2(final Message first, final User fourth, final Function1 firstCapture, final MessageContentFactory fifth, final Function1 secondCapture, final Function2 sixth, final int changedFlags) {
      this.caseIndex = 5;
      this.first = first;
      this.fourth = fourth;
      this.firstCapture = firstCapture;
      this.fifth = fifth;
      this.secondCapture = secondCapture;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes case 7, which reads the User from secondCapture and the three Function4 values from
    * fourth, fifth and sixth.
    */
   public ComposableDispatchLambda2(final Message first, final User secondCapture, final Function1 firstCapture, final Function4 fourth, final Function4 fifth, final Function4 sixth, final int changedFlags) {
      this.caseIndex = 7;
      this.first = first;
      this.secondCapture = secondCapture;
      this.firstCapture = firstCapture;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes case 6: the Modifier is stored in sixth, and case 6 passes it as the second argument to
    * its target.
    */
   public ComposableDispatchLambda2(final MessageItemState first, final Modifier sixth, final Function1 firstCapture, final Function1 secondCapture, final Function1 fourth, final Function1 fifth, final int changedFlags) {
      this.caseIndex = 6;
      this.first = first;
      this.sixth = sixth;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes case 1: the three Function0 values go to fourth, fifth and sixth, and the target
    * receives them before the two Function1 captures.
    */
   public ComposableDispatchLambda2(final CreateTicketViewModel.CreateTicketFormUiState first, final Function0 fourth, final Function0 fifth, final Function0 sixth, final Function1 firstCapture, final Function1 secondCapture, final int changedFlags) {
      this.caseIndex = 1;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.changedFlags = changedFlags;
   }

   /**
    * Untyped constructor: the caller must pass objects whose runtime types match the casts of the
    * chosen caseIndex, otherwise invoke fails with a ClassCastException.
    */
   public ComposableDispatchLambda2(Object first, Object firstCapture, Object secondCapture, Object fourth, Object fifth, Object sixth, int changedFlags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes case 13: the two Function0 values sit in fifth and sixth, and case 13 interleaves them
    * with the Function1 values when it calls its target.
    */
   public ComposableDispatchLambda2(final SignUpScreenViewState.SignUpBusinessNameAndTypeViewState first, final Function1 firstCapture, final Function0 fifth, final Function1 secondCapture, final Function0 sixth, final Function1 fourth, final int changedFlags) {
      this.caseIndex = 13;
      this.first = first;
      this.firstCapture = firstCapture;
      this.fifth = fifth;
      this.secondCapture = secondCapture;
      this.sixth = sixth;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
   }

   /**
    * Replays the stored call: p1 must be the Composer, and p2 is read only by case 1, which casts
    * it to Integer. Every branch except case 1 returns Unit.INSTANCE after its call.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.caseIndex) {
         case 0:
            // Example: a stored changedFlags of 6 becomes 6 | 1 = 7 before updateChangedFlags,
            // because bit 0 is the Compose force bit. The same pattern repeats in the following
            // cases.
            AbsenceRequestCardKt.a((AbsenceRequestViewState)this.first, (Function1)this.firstCapture, (Function1)this.secondCapture, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 1:
            // Unlike the other branches, this returns the target's own result and passes the
            // stored flags, the Composer and p2 with no flag adjustment, so p2 must be an Integer
            // here.
            return CreateTicketContentScreenKt.b((CreateTicketViewModel.CreateTicketFormUiState)this.first, (Function0)this.fourth, (Function0)this.fifth, (Function0)this.sixth, (Function1)this.firstCapture, (Function1)this.secondCapture, this.changedFlags, (Composer)p1, (Integer)p2);
         case 2:
            MediaAttachmentContentKt.h((Attachment)this.first, (Message)this.fifth, (Function1)this.firstCapture, (Function1)this.secondCapture, (Function1)this.fourth, (ComposableLambdaImpl)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 3:
            // Reachable only through a selector-taking constructor; the User comes from first and
            // the Modifier from secondCapture.
            MentionSuggestionItemKt.d((User)this.first, (Function1)this.firstCapture, (Modifier)this.secondCapture, (Function4)this.fourth, (Function4)this.fifth, (Function4)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 4:
            MessageComposerKt.c((RowScope)this.first, (Modifier)this.fourth, (MessageComposerState)this.fifth, (Function1)this.firstCapture, (Function1)this.secondCapture, (Function3)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 5:
            MessageContentKt.d((Message)this.first, (User)this.fourth, (Function1)this.firstCapture, (MessageContentFactory)this.fifth, (Function1)this.secondCapture, (Function2)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 6:
            MessageItemKt.f((MessageItemState)this.first, (Modifier)this.sixth, (Function1)this.firstCapture, (Function1)this.secondCapture, (Function1)this.fourth, (Function1)this.fifth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 7:
            MessagePreviewItemKt.d((Message)this.first, (User)this.secondCapture, (Function1)this.firstCapture, (Function4)this.fourth, (Function4)this.fifth, (Function4)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 8:
            // Case 8 expects a List in firstCapture and a Modifier in secondCapture, so its
            // constructor must place them there.
            ModeratedMessageDialogOptionsKt.b((Message)this.first, (List)this.firstCapture, (Modifier)this.secondCapture, (Function0)this.fourth, (Function2)this.fifth, (Function3)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 9:
            // Case 9 needs an ArrayList in first; any other List implementation fails the cast.
            PinnedMessageListKt.f((ArrayList)this.first, (Modifier)this.firstCapture, (Function3)this.secondCapture, (Function3)this.fourth, (Function2)this.fifth, (Function0)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 10:
            QuotedMessageContentKt.c((Message)this.first, (User)this.firstCapture, (Modifier)this.secondCapture, (Message)this.fourth, (Function3)this.fifth, (Function3)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 11:
            // The stored flags go in as the first argument, and the last argument is a fixed
            // updateChangedFlags(1) rather than anything derived from changedFlags.
            ScaffoldKt.b(this.changedFlags, (Function2)this.first, (ComposableLambdaImpl)this.firstCapture, (Function2)this.secondCapture, (Function2)this.fourth, (WindowInsets)this.fifth, (Function2)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 12:
            // Same shape as case 11 but aimed at the androidx.compose.material Scaffold helper. It
            // casts three slots to ComposableLambdaImpl and feeds the fixed constant 24577 through
            // updateChangedFlags.
            androidx.compose.material.ScaffoldKt.c(this.changedFlags, (Function2)this.first, (ComposableLambdaImpl)this.firstCapture, (ComposableLambdaImpl)this.secondCapture, (ComposableLambdaImpl)this.fourth, (WindowInsets)this.fifth, (Function2)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(24577));
            return Unit.INSTANCE;
         case 13:
            SignUpBusinessNameAndTypeKt.a((SignUpScreenViewState.SignUpBusinessNameAndTypeViewState)this.first, (Function1)this.firstCapture, (Function0)this.fifth, (Function1)this.secondCapture, (Function0)this.sixth, (Function1)this.fourth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 14:
            // Case 14 takes its two Shape values from fifth and sixth and its MeasurePolicy from
            // fourth.
            TimePickerKt.i((Modifier)this.first, (TimePickerState)this.firstCapture, (TimePickerColors)this.secondCapture, (MeasurePolicy)this.fourth, (Shape)this.fifth, (Shape)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 15:
            WelcomeScreenKt.a((WelcomeScreenViewState)this.first, (Function1)this.firstCapture, (Function1)this.secondCapture, (Function0)this.fourth, (Function0)this.fifth, (Function0)this.sixth, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         default:
            // Fallback for every caseIndex outside 0–15. The argument order differs here: the
            // adjusted flags come first, then the Composer, and the view state from first comes
            // last.
            YourScheduleFiltersDrawerKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer)p1, (Function0)this.sixth, (Function1)this.firstCapture, (Function1)this.secondCapture, (Function1)this.fourth, (Function2)this.fifth, (YourScheduleViewState)this.first);
            return Unit.INSTANCE;
      }
   }
}
