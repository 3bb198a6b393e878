/*
 * Defers one of three composable calls until Compose invokes it with a Composer. Kind 0 forwards
 * an audio attachment with its player state and three handlers to
 * AudioRecordAttachmentContentKt.b, kind 1 forwards an automatic break view state with four
 * handlers to BreaksEditorFragmentKt.AutomaticBreakItem, and any other kind forwards a date range
 * picker state to DateRangePickerKt.a. Each constructor fixes the kind and packs its arguments
 * into the same untyped fields, and invoke casts them back in the order that kind's target
 * expects. The changed argument is not read; every branch passes updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContentKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.common.state.messages.list.AudioPlayerState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.breakseditor.view.BreaksEditorFragmentKt;
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState;

// Composable lambda; kind selects which of three composables is rendered.
public final class ComposeSlotLambda implements Function2 {
    public final int kind;

    public final Modifier modifier;

    /**
     * The fields are shared slots whose names fit only the date range picker kind. For kind 0,
     * formatter holds the AudioPlayerState and colors, callback and focusRequester hold the three
     * Function1 handlers; for kind 1 those four hold the handlers in constructor order.
     */
    public final Object state;

    public final Object formatter;

    public final boolean enabled;

    public final Object colors;

    public final Function callback;

    public final Object focusRequester;

    public final Function2 content;

    public ComposeSlotLambda(Modifier modifier, Attachment attachment, AudioPlayerState audioPlayerState, boolean enabled, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function2 content, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = attachment;
        this.formatter = audioPlayerState;
        this.enabled = enabled;
        this.colors = firstHandler;
        this.callback = secondHandler;
        this.focusRequester = thirdHandler;
        this.content = content;
    }

    /**
     * Constructor argument order differs from field order: content is the fourth parameter, and
     * firstHandler through fourthHandler land in formatter, colors, callback and focusRequester,
     * matching the argument positions AutomaticBreakItem receives in invoke.
     */
    public ComposeSlotLambda(Modifier modifier, AutomaticBreakViewState automaticBreakViewState, boolean enabled, Function2 content, Function2 firstHandler, Function1 secondHandler, Function2 thirdHandler, Function2 fourthHandler, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = automaticBreakViewState;
        this.enabled = enabled;
        this.content = content;
        this.formatter = firstHandler;
        this.colors = secondHandler;
        this.callback = thirdHandler;
        this.focusRequester = fourthHandler;
    }

    public ComposeSlotLambda(DateRangePickerState dateRangePickerState, Modifier modifier, DatePickerFormatter datePickerFormatter, DatePickerColors datePickerColors, Function2 content, Function2 secondSlot, boolean enabled, FocusRequester focusRequester, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = dateRangePickerState;
        this.formatter = datePickerFormatter;
        this.colors = datePickerColors;
        this.content = content;
        this.callback = secondSlot;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                // If a constructor moves a value to a different slot, the matching cast here must
                // move too, otherwise invoke fails with ClassCastException when it runs.
                Attachment attachment = (Attachment) state;
                Composer composer = (Composer) composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AudioRecordAttachmentContentKt.b(modifier, attachment, (AudioPlayerState) formatter, enabled, (Function1) colors, (Function1) callback, (Function1) focusRequester, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                AutomaticBreakViewState automaticBreakViewState = (AutomaticBreakViewState) state;
                Composer composer = (Composer) composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BreaksEditorFragmentKt.AutomaticBreakItem(modifier, automaticBreakViewState, enabled, content, (Function2) formatter, (Function1) colors, (Function2) callback, (Function2) focusRequester, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                DateRangePickerState dateRangePickerState = (DateRangePickerState) state;
                Composer composer = (Composer) composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 2 and any other value reach this branch; the date range picker constructor
                // sets 2.
                DateRangePickerKt.a(dateRangePickerState, modifier, (DatePickerFormatter) formatter, (DatePickerColors) colors, content, (Function2) callback, enabled, (FocusRequester) focusRequester, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
