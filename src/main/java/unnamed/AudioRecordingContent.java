/*
 * Stores every argument of one call to DefaultMessageComposerRecordingContentKt.e, together with
 * three Compose bookkeeping masks, so that the call can be replayed later as a Function2 that
 * takes a Composer and an int. Each invoke passes the stored values back to e in their stored
 * order. Only the first changed mask is altered on the way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioRecordingContent implements Function2 {
   public final Modifier $modifier;
   public final int $minLines;
   public final boolean $enabled;
   public final boolean $isRecording;
   public final List $attachments;
   public final boolean $isSendEnabled;
   public final float $alpha;
   public final boolean $showEmojiButton;
   public final boolean $showAttachmentButton;
   public final boolean $showWaveform;
   public final long $maxDurationMillis;
   public final boolean $showTimer;
   public final boolean $showDeleteButton;
   public final AudioRecordingActions $audioRecordingActions;
   /**
    * Bit masks handed on to e. The two changed masks go through updateChangedFlags on each invoke,
    * and $$default is passed as it was stored.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public AudioRecordingContent(Modifier modifier, int minLines, boolean enabled, boolean isRecording, List attachments, boolean isSendEnabled, float alpha, boolean showEmojiButton, boolean showAttachmentButton, boolean showWaveform, long maxDurationMillis, boolean showTimer, boolean showDeleteButton, AudioRecordingActions audioRecordingActions, int changed, int changed1, int defaults) {
      this.$modifier = modifier;
      this.$minLines = minLines;
      this.$enabled = enabled;
      this.$isRecording = isRecording;
      this.$attachments = attachments;
      this.$isSendEnabled = isSendEnabled;
      this.$alpha = alpha;
      this.$showEmojiButton = showEmojiButton;
      this.$showAttachmentButton = showAttachmentButton;
      this.$showWaveform = showWaveform;
      this.$maxDurationMillis = maxDurationMillis;
      this.$showTimer = showTimer;
      this.$showDeleteButton = showDeleteButton;
      this.$audioRecordingActions = audioRecordingActions;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on in the first mask before the flags update. For example, a stored
      // $$changed of 6 becomes 7 here, while $$changed1 is passed in without that change.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      DefaultMessageComposerRecordingContentKt.e(this.$modifier, this.$minLines, this.$enabled, this.$isRecording, this.$attachments, this.$isSendEnabled, this.$alpha, this.$showEmojiButton, this.$showAttachmentButton, this.$showWaveform, this.$maxDurationMillis, this.$showTimer, this.$showDeleteButton, this.$audioRecordingActions, composer, changedFlags, changedFlags1, this.$$default);
      return Unit.INSTANCE;
   }
}
