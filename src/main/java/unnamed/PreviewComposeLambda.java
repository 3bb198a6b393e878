/*
 * Replays one of four composable calls for the Compose runtime, chosen by the kind each
 * constructor fixes, so each constructor pairs with exactly one branch. Kinds 1 to 3 forward
 * stored arguments to a DatePickerDefaults instance, MessageComposerKt.d or
 * ModalBottomSheet_androidKt.a. Kind 0 drives a tooling preview: it remembers a Function0 that
 * renders it and, when longValue is not negative, first installs a PreviewAnimationClock on the
 * ComposeViewAdapter. The four Object slots, number and longValue mean something different for
 * each kind.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import io.intercom.android.sdk.m5.conversation.states.VoiceTranscriptionState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class PreviewComposeLambda implements Function2 {

    // Selects which composable invoke() calls.
    public final int kind;

    public final Object first;

    public final Object second;

    public final int number;

    public final Object third;

    public final Object fourth;

    public final long longValue;

    /**
     * For kind 1 the trailing int is not stored, and number is a data argument rather than flags.
     */
    public PreviewComposeLambda(DatePickerDefaults datePickerDefaults, Long l, int number, DatePickerFormatter datePickerFormatter, Modifier modifier, long longValue, int ignored) {
        this.kind = 1;
        this.first = datePickerDefaults;
        this.second = l;
        this.number = number;
        this.third = datePickerFormatter;
        this.fourth = modifier;
        this.longValue = longValue;
    }

    /**
     * For kind 2, number reaches MessageComposerKt.d as a plain argument next to the incoming
     * flags.
     */
    public PreviewComposeLambda(VoiceTranscriptionState voiceTranscriptionState, StateFlow stateFlow, long longValue, Function0 firstAction, Function0 secondAction, int number) {
        this.kind = 2;
        this.first = voiceTranscriptionState;
        this.second = stateFlow;
        this.longValue = longValue;
        this.third = firstAction;
        this.fourth = secondAction;
        this.number = number;
    }

    /**
     * Kind 3 is handled by the default branch, where number is the stored change flags of the
     * sheet call.
     */
    public PreviewComposeLambda(Function0 function0, long longValue, ModalBottomSheetProperties modalBottomSheetProperties, Animatable animatable, ComposableLambdaImpl composableLambdaImpl, int number) {
        this.kind = 3;
        this.first = function0;
        this.longValue = longValue;
        this.second = modalBottomSheetProperties;
        this.third = animatable;
        this.fourth = composableLambdaImpl;
        this.number = number;
    }

    public PreviewComposeLambda(String firstString, String secondString, Class clazz, int number, ComposeViewAdapter composeViewAdapter, long longValue) {
        this.kind = 0;
        this.first = firstString;
        this.second = secondString;
        this.third = clazz;
        this.number = number;
        this.fourth = composeViewAdapter;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String firstString = (String) this.first;
                String secondString = (String) this.second;
                Class clazz = (Class) this.third;
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) this.fourth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The preview is skipped only when shouldExecute returns false; for example,
                // changed = 2 makes its first argument false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The non-short-circuit | makes every changed and changedInstance call run
                    // each time. Each call reads and records a composer slot, so stopping early
                    // would shift the slots that later compositions read. The composer itself is
                    // one of the compared values.
                    boolean argsChanged = composer.changed(firstString) | composer.changed(secondString) | composer.changedInstance(composer) | composer.changedInstance(clazz);
                    int number = this.number;
                    boolean anyChanged = argsChanged | composer.changed(number) | composer.changedInstance(composeViewAdapter);
                    Object remembered = composer.rememberedValue();
                    // A new PreviewInvokeLambda is stored when any input changed or nothing is
                    // remembered yet. Otherwise the earlier instance is reused.
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        PreviewInvokeLambda previewInvoke = new PreviewInvokeLambda(firstString, secondString, composer, clazz, number, composeViewAdapter, 0);
                        composer.updateRememberedValue(previewInvoke);
                        remembered = previewInvoke;
                    }
                    Function0 preview = (Function0) remembered;
                    // A negative longValue skips clock installation; for example, -1 opens the
                    // empty group and goes straight to the preview.
                    if (this.longValue >= 0L) {
                        // The two branches open replace groups under different keys, so the
                        // composer can tell which one ran, and endReplaceGroup closes either.
                        composer.startReplaceGroup(-349877568);
                        boolean adapterChanged = composer.changedInstance(composeViewAdapter);
                        Object rememberedCallback = composer.rememberedValue();
                        if (adapterChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                            // The callback is remembered per adapter, but every run of this branch
                            // sets a fresh PreviewAnimationClock wrapping it.
                            rememberedCallback = new AnimationClockCallback(composeViewAdapter, 9);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 clockCallback = (Function0) rememberedCallback;
                        composeViewAdapter.setClock$ui_tooling(new PreviewAnimationClock(clockCallback));
                    } else {
                        composer.startReplaceGroup(-369947619);
                    }
                    composer.endReplaceGroup();
                    // The preview runs only after the clock, if any, has been installed.
                    preview.invoke();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The flags come from the constant 199681, not from number, which is passed as the
                // argument after the Long.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((DatePickerDefaults) this.first).a((Long) this.second, this.number, (DatePickerFormatter) this.third, (Modifier) this.fourth, this.longValue, composer, RecomposeScopeImplKt.updateChangedFlags(199681));
                return Unit.INSTANCE;
            }
            case 2:
                // This is the only branch that forwards the incoming flags and returns the
                // callee's result instead of Unit.INSTANCE.
                return MessageComposerKt.d((VoiceTranscriptionState) this.first, (StateFlow) this.second, this.longValue, (Function0) this.third, (Function0) this.fourth, this.number, (Composer) obj, ((Number) obj2).intValue());
            default: {
                Function0 onDismissRequest = (Function0) this.first;
                ModalBottomSheetProperties properties = (ModalBottomSheetProperties) this.second;
                Animatable animatable = (Animatable) this.third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // number | 1 sets the low bit before conversion; for example, 4 becomes 5.
                ModalBottomSheet_androidKt.a(onDismissRequest, this.longValue, properties, animatable, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
