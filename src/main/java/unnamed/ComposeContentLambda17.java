/*
 * Lets one class stand for eight different composable calls, each of which repeats a stored call
 * when invoked with a Composer and a boxed Integer. Each constructor fixes variant and fills the
 * shared fields first, second, flag and changedFlags. invoke then switches on variant and casts
 * first and second back to the types that constructor took. The general constructor accepts any
 * variant, so its caller must pass first and second of the types that branch expects, or the casts
 * throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.dorvofen.ui.compose.BackgroundScrimKt;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt;
import io.getstream.chat.android.compose.ui.components.EmphasisBoxKt;
import io.getstream.chat.android.compose.ui.components.poll.PollViewResultDialogKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Option;
import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda17 implements Function2 {
    /**
     * variant selects the branch in invoke. Values outside 0 to 6, including the 7 set by the
     * time-picker constructor, take the default branch.
     */
    public final int variant;
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * Branches treat changedFlags differently: some OR it with 1 and pass it through
     * updateChangedFlags, while others hand it to the callee untouched as a separate argument.
     */
    public final int changedFlags;

    public ComposeContentLambda17(boolean flag, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int changedFlags) {
        this.variant = 6;
        this.flag = flag;
        this.first = resolvedTextDirection;
        this.second = textFieldSelectionManager;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda17(Modifier modifier, boolean flag, ComposableLambdaImpl content, int defaultFlags, int changedFlags) {
        this.variant = 2;
        this.first = modifier;
        this.flag = flag;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    /**
     * This is the only constructor that takes variant from its caller, and the only way to reach
     * branches 0 and 4.
     */
    public ComposeContentLambda17(Object first, Object second, boolean flag, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda17(Attachment attachment, boolean flag, Function1 function1, int changedFlags) {
        this.variant = 3;
        this.first = attachment;
        this.flag = flag;
        this.second = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller's int lands in changedFlags and the list in second. Branch 5 later passes that
     * int on as a plain argument, not as a flag word.
     */
    public ComposeContentLambda17(Option option, boolean flag, int changedFlags, List list, int defaultFlags) {
        this.variant = 5;
        this.first = option;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.second = list;
    }

    /**
     * The int argument is stored in changedFlags and reaches TimePickerKt.d unchanged as a plain
     * argument.
     */
    public ComposeContentLambda17(Modifier modifier, AnalogTimePickerState analogTimePickerState, int changedFlags, boolean is24Hour, int defaultFlags) {
        this.variant = 7;
        this.first = modifier;
        this.second = analogTimePickerState;
        this.changedFlags = changedFlags;
        this.flag = is24Hour;
    }

    public ComposeContentLambda17(int defaultFlags, int changedFlags, Integer value, Function0 action, boolean flag) {
        this.variant = 1;
        this.flag = flag;
        this.first = value;
        this.second = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Function0 action = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before updateChangedFlags: stored flags of 6 give 6 | 1 = 7.
                AndroidSelectionHandles_androidKt.c(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, modifier, action, this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer value = (Integer) this.first;
                Function0 action = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branch 1 derives its flag word from the constant 1 and passes the stored
                // changedFlags through separately.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                int flags = this.changedFlags;
                BackgroundScrimKt.BackgroundScrim(updatedFlags, flags, composer, value, action, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branch 2 builds its flag word from the constant 385 rather than from the stored
                // flags, which it also passes on separately.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                int flags = this.changedFlags;
                EmphasisBoxKt.a(modifier, this.flag, composableLambdaImpl, composer, updatedFlags, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Attachment attachment = (Attachment) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FileAttachmentContentKt.c(attachment, this.flag, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4:
                // Branch 4 hands the runtime's raw Integer straight to the callee instead of a
                // computed flag word, and returns whatever the callee returns.
                return LegacyMessengerAppCardKt.a((String) this.first, (IntercomCardStyle.Style) this.second, this.flag, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5: {
                Option option = (Option) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PollViewResultDialogKt.d(option, this.flag, this.changedFlags, list, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TextFieldSelectionManagerKt.a(this.flag, resolvedTextDirection, textFieldSelectionManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.first;
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The default branch serves variant 7 and any other unmatched value. It casts
                // first to a Modifier and second to an AnalogTimePickerState.
                TimePickerKt.d(modifier, analogTimePickerState, this.changedFlags, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
