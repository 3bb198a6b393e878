/*
 * Compose callback that stores every argument of PollMoreOptionsDialogKt.b and calls it again with
 * the Composer it is invoked with. The runtime's own changed argument is only unboxed. The flags
 * actually passed come from the stored changedFlags with bit 0 set, run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.poll.PollMoreOptionsDialogKt;
import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a poll option entry of the "more options" dialog.
 */
public final class PollOptionsDialogLambda implements Function2 {

  /**
   * The first five fields, position and count among them, are passed in order as the first five
   * arguments of PollMoreOptionsDialogKt.b.
   */
  public final int index;
  public final Poll poll;
  public final Option option;
  
  public final int position;
  public final int count;
  
  public final boolean enabled;
  public final Function0 onSelect;
  public final Function0 onDismiss;
  /**
   * Flags from the original call; for example 6 becomes 7 before updateChangedFlags.
   */
  public final int changedFlags;

  public PollOptionsDialogLambda(
      int index,
      Poll poll,
      Option option,
      int position,
      int count,
      boolean enabled,
      Function0 onSelect,
      Function0 onDismiss,
      int changedFlags) {
    this.index = index;
    this.poll = poll;
    this.option = option;
    this.position = position;
    this.count = count;
    this.enabled = enabled;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Unboxing the line above throws if the runtime passes null, but that value goes no further
    // than this point.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);

    PollMoreOptionsDialogKt.b(
        index,
        poll,
        option,
        position,
        count,
        enabled,
        onSelect,
        onDismiss,
        composer,
        changed);

    return Unit.INSTANCE;
  }
}
