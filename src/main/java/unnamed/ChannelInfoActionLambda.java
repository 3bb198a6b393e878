/*
 * Zero-argument Kotlin function that always runs onComplete and returns Unit. For kinds other than
 * 0, it first passes a channel-info confirmation action to onAction.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel;
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelInfoActionLambda implements Function0 {
 public final int kind;
 public final Function0 onComplete;
 public final Function1 onAction;

 // The view model is not stored
 public ChannelInfoActionLambda(Function1 onAction, AttachmentsPickerViewModel viewModel, Function0 onComplete) {
  // This constructor always yields kind 0, which never calls onAction.
  this.kind = 0;
  this.onAction = onAction;
  this.onComplete = onComplete;
 }

 public ChannelInfoActionLambda(Function1 onAction, Function0 onComplete, int kind) {
  this.kind = kind;
  this.onAction = onAction;
  this.onComplete = onComplete;
 }

 @Override
 public final Object invoke() {
  final int i = this.kind;
  Unit unit = Unit.INSTANCE;
  switch (i) {
   case 0:
    (this.onComplete).invoke();
    return unit;
   case 1:
    // Kind 1 builds a fresh leave-confirmation action on every call, and onAction receives it
    // before onComplete runs.
    ChannelInfoViewAction.LeaveChannelConfirmationClick leaveChannelConfirmationClick = new ChannelInfoViewAction.LeaveChannelConfirmationClick();
    (this.onAction).invoke(leaveChannelConfirmationClick);
    (this.onComplete).invoke();
    return unit;
   default:
    // Any kind other than 0 or 1, negatives included, sends the shared delete-confirmation
    // instance instead.
    ChannelInfoViewAction.DeleteChannelConfirmationClick deleteChannelConfirmationClick = ChannelInfoViewAction.DeleteChannelConfirmationClick.INSTANCE;
    (this.onAction).invoke(deleteChannelConfirmationClick);
    (this.onComplete).invoke();
    return unit;
  }
 }
}
