/*
 * Function2 taking a Composer and an Integer of change flags, which calls one of ten composables
 * again with the arguments captured at construction. Each constructor fixes a variant and stores
 * its arguments in the same generic fields, whose types differ per variant. invoke switches on the
 * variant, casts the fields back and forwards them. A constructor and its case must agree on which
 * field holds which type, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsScreenKt;
import io.getstream.chat.android.compose.ui.components.attachments.images.ImagesPickerKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageTextKt;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState;
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.feature_shifts.view.ColleagueAtWorkItemKt;
import planday.feature.people.createoreditemployee.view.customviews.inputfields.ChipInputComponentKt;
import planday.ui.components.contentstructure.AvatarKt;
import planday.ui.components.contentstructure.AvatarSize;

// Recomposition callback shared by several composables; the variant selects which one is re-invoked.
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Set by the constructor and fixes how invoke reads every other field.
     */
    public final int variant;
    /**
     * Object-typed slots reused by every variant; for instance, subject is a List in variant 0, a
     * String in variant 1 and an AnnotatedString in variant 9.
     */
    public final Object modifier;
    public final Object extra;
    public final Object subject;
    public final Object option;
    public final Object detail;
    /**
     * Passed to each composable as a plain boolean argument; its position in the call varies by
     * case.
     */
    public final boolean flag;
    /**
     * Callback argument, typed Function0, Function1, Function2 or Function3 depending on the
     * variant.
     */
    public final Function lambda;
    /**
     * In cases 1, 2, 3, 5, 7 and 8 it is ORed with 1 and passed through updateChangedFlags. Cases
     * 0 and 6 pass it unchanged next to the incoming flags. In variants 4 and 9 it is an ordinary
     * int argument of the composable.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, after the composer and change flags, in cases 1,
     * 2, 3, 5, 7 and 8. Cases 0 and 6 pass it before the composer. Variant 4 uses it as the change
     * flags, and variant 9 passes it as an ordinary argument.
     */
    public final int defaults;

    /**
     * Variant 1: arguments for AvatarKt.Avatar, stored in the order the call uses them.
     */
    public ComposeSwitchLambda(Modifier modifier, String extra, String subject, AvatarSize option, String detail,
            boolean flag, Function0 function, int changed, int defaults) {
        variant = 1;
        this.modifier = modifier;
        this.extra = extra;
        this.subject = subject;
        this.option = option;
        this.detail = detail;
        this.flag = flag;
        lambda = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0: arguments for AttributeCollectorCardKt.c in call order; three Lists occupy
     * subject, option and detail.
     */
    public ComposeSwitchLambda(Modifier modifier, List subject, List option, List detail, String extra, boolean flag,
            Function1 function, int changed, int defaults) {
        variant = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.option = option;
        this.detail = detail;
        this.extra = extra;
        this.flag = flag;
        lambda = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 9: the two ints changed and defaults are regular arguments of MessageTextKt.a,
     * placed between the flag and the callbacks.
     */
    public ComposeSwitchLambda(AnnotatedString subject, Modifier modifier, TextStyle option, boolean flag, int changed,
            int defaults, Function1 function, Function0 detail, Function1 extra, int changedFlags) {
        variant = 9;
        this.subject = subject;
        this.modifier = modifier;
        this.option = option;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        lambda = function;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Variant 3: arguments for ChannelFilesAttachmentsScreenKt.b, in the order the call uses them.
     */
    public ComposeSwitchLambda(ChannelAttachmentsViewState subject, Modifier modifier, User option, Function1 function,
            boolean flag, Function0 detail, Function0 extra, int changed, int defaults) {
        variant = 3;
        this.subject = subject;
        this.modifier = modifier;
        this.option = option;
        lambda = function;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 6: arguments for FinAnswerRowKt.f in call order; its result is returned from invoke
     * instead of Unit.
     */
    public ComposeSwitchLambda(Part subject, GroupingPosition option, Modifier modifier, String extra,
            Function1 function, boolean flag, Function0 detail, int changed, int defaults) {
        variant = 6;
        this.subject = subject;
        this.option = option;
        this.modifier = modifier;
        this.extra = extra;
        lambda = function;
        this.flag = flag;
        this.detail = detail;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 5: five strings for ColleagueAtWorkItemKt.ColleagueAtWorkItem, with the modifier
     * slot holding a String rather than a Modifier.
     */
    public ComposeSwitchLambda(String extra, String modifier, String subject, String option, String detail,
            boolean flag, Function0 function, int changed, int defaults) {
        variant = 5;
        this.extra = extra;
        this.modifier = modifier;
        this.subject = subject;
        this.option = option;
        this.detail = detail;
        this.flag = flag;
        lambda = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 4: here changed is the composable's fourth argument and defaults carries the change
     * flags, matching how case 4 builds its call.
     */
    public ComposeSwitchLambda(String extra, String modifier, boolean flag, int changed, List subject, String option,
            Function0 detail, Function1 function, int defaults) {
        variant = 4;
        this.extra = extra;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.subject = subject;
        this.option = option;
        this.detail = detail;
        lambda = function;
        this.defaults = defaults;
    }

    /**
     * Variant 8: arguments for ImagesPickerKt.c; the List is its first argument and lambda its
     * second.
     */
    public ComposeSwitchLambda(List subject, Function1 function, Modifier modifier, Function3 option, boolean flag,
            Function0 detail, Function2 extra, int changed, int defaults) {
        variant = 8;
        this.subject = subject;
        lambda = function;
        this.modifier = modifier;
        this.option = option;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form that takes the variant from the caller. Its layout (a Function0 first, then
     * modifier, flag and three objects) matches cases 2 and 7, the ButtonKt.c and IconButtonKt.b
     * calls.
     */
    public ComposeSwitchLambda(Function0 subject, Modifier modifier, boolean flag, Object option, Object detail,
            Object extra, Function function, int changed, int defaults, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.modifier = modifier;
        this.flag = flag;
        this.option = option;
        this.detail = detail;
        this.extra = extra;
        lambda = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Each case casts the fields back to the types its constructor stored. The flags argument
        // is cast to Integer in every case, so a null or non-Integer value throws before any
        // composable runs.
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    List subject = (List) this.subject;
                    List option = (List) this.option;
                    List detail = (List) this.detail;
                    String extra = (String) this.extra;
                    Function1 function = (Function1) lambda;
                    Composer composer = (Composer) composerObj;
                    // Cases 0 and 6 forward the incoming flags as they are, together with the
                    // stored changed and defaults, and return whatever the callee returns.
                    int intValue = (Integer) flagsObj;
                    return AttributeCollectorCardKt.c(modifier, subject, option, detail, extra, flag, function, changed,
                            defaults, composer, intValue);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    String extra = (String) this.extra;
                    String subject = (String) this.subject;
                    AvatarSize option = (AvatarSize) this.option;
                    String detail = (String) this.detail;
                    Function0 function = (Function0) lambda;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 6
                    // becomes 7; the incoming flags play no part.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AvatarKt.Avatar(modifier, extra, subject, option, detail, flag, function, composer, updatedChanged,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 subject = (Function0) this.subject;
                    Modifier modifier = (Modifier) this.modifier;
                    Shape option = (Shape) this.option;
                    ButtonColors detail = (ButtonColors) this.detail;
                    PaddingValues extra = (PaddingValues) this.extra;
                    Function3 function = (Function3) lambda;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonKt.c(subject, modifier, flag, option, detail, extra, function, composer, updatedChanged,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ChannelAttachmentsViewState subject = (ChannelAttachmentsViewState) this.subject;
                    Modifier modifier = (Modifier) this.modifier;
                    User option = (User) this.option;
                    Function1 function = (Function1) lambda;
                    Function0 detail = (Function0) this.detail;
                    Function0 extra = (Function0) this.extra;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ChannelFilesAttachmentsScreenKt.b(subject, modifier, option, function, flag, detail, extra,
                            composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String extra = (String) this.extra;
                    String modifier = (String) this.modifier;
                    List subject = (List) this.subject;
                    String option = (String) this.option;
                    Function0 detail = (Function0) this.detail;
                    Function1 function = (Function1) lambda;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Unlike the other cases, the flags come from defaults, and changed goes to
                    // ChipInputComponent as its fourth argument; no separate default mask is
                    // passed.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(defaults | 1);
                    ChipInputComponentKt.ChipInputComponent(extra, modifier, flag, changed, subject, option, detail,
                            function, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String extra = (String) this.extra;
                    String modifier = (String) this.modifier;
                    String subject = (String) this.subject;
                    String option = (String) this.option;
                    String detail = (String) this.detail;
                    Function0 function = (Function0) lambda;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ColleagueAtWorkItemKt.ColleagueAtWorkItem(extra, modifier, subject, option, detail, flag, function,
                            composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Part subject = (Part) this.subject;
                    GroupingPosition option = (GroupingPosition) this.option;
                    Modifier modifier = (Modifier) this.modifier;
                    String extra = (String) this.extra;
                    Function1 function = (Function1) lambda;
                    Function0 detail = (Function0) this.detail;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) flagsObj;
                    return FinAnswerRowKt.f(subject, option, modifier, extra, function, flag, detail, changed, defaults,
                            composer, intValue);
                }
            case 7:
                {
                    Function0 subject = (Function0) this.subject;
                    Modifier modifier = (Modifier) this.modifier;
                    IconButtonColors option = (IconButtonColors) this.option;
                    MutableInteractionSource detail = (MutableInteractionSource) this.detail;
                    Shape extra = (Shape) this.extra;
                    Function2 function = (Function2) lambda;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IconButtonKt.b(subject, modifier, flag, option, detail, extra, function, composer, updatedChanged,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    List subject = (List) this.subject;
                    Function1 function = (Function1) lambda;
                    Modifier modifier = (Modifier) this.modifier;
                    Function3 option = (Function3) this.option;
                    Function0 detail = (Function0) this.detail;
                    Function2 extra = (Function2) this.extra;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ImagesPickerKt.c(subject, function, modifier, option, flag, detail, extra, composer, updatedChanged,
                            defaults);
                    return Unit.INSTANCE;
                }
            // Handles variant 9 and also any variant outside 0 to 8, casting subject to
            // AnnotatedString.
            default:
                {
                    AnnotatedString subject = (AnnotatedString) this.subject;
                    Modifier modifier = (Modifier) this.modifier;
                    TextStyle option = (TextStyle) this.option;
                    Function1 function = (Function1) lambda;
                    Function0 detail = (Function0) this.detail;
                    Function1 extra = (Function1) this.extra;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Passes updateChangedFlags(1), so only bit 0 is set and no stored flags are
                    // merged in. changed and defaults go as ordinary arguments.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    MessageTextKt.a(subject, modifier, option, flag, changed, defaults, function, detail, extra,
                            composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
