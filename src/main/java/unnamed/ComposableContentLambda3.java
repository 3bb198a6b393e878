/*
 * Two-argument composable callback that stores the arguments of one of three composable calls and
 * replays them when invoked with a Composer and a changed-flags integer. Each constructor pours
 * its differently typed arguments into the same generic fields, and invoke casts them back
 * according to kind, so a field's name says nothing reliable about its content. A constructor's
 * assignments and the matching invoke branch must be changed together; a mismatch only shows up as
 * a ClassCastException at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContentKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageContentKt;
import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.theme.ComponentPadding;
import io.getstream.chat.android.compose.ui.theme.ComponentSize;
import io.getstream.chat.android.compose.ui.theme.TextContainerStyle;
import io.getstream.chat.android.compose.ui.theme.WaveformSliderLayoutStyle;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.list.AudioPlayerState;
import io.intercom.android.sdk.m5.home.HomeViewModel;
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
    // 0: audio record attachment, 1: intercom home screen, otherwise: message content
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 2 and a HomeViewModel for kind 1.
     */
    public final Object target;
    public final Object item;
    public final Object context;
    public final Object size;
    public final Object padding;
    public final Function1 onAction;
    public final Object style;
    public final Object style2;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function contentWrapper;
    public final Function content;
    /**
     * Raw first and second flag words from the caller; each branch of invoke passes them on
     * differently.
     */
    public final int flags;
    public final int flags2;

    /**
     * Kind 0 maps the attachment arguments in order to target, item, context, size, padding,
     * onAction, style, style2, onSelect and onLongPress; the Function2 goes to content and the
     * ComposableLambdaImpl to contentWrapper.
     */
    public ComposableContentLambda3(Modifier modifier, Attachment attachment, AudioPlayerState audioPlayerState, ComponentSize componentSize, ComponentPadding componentPadding, Function1 function1, TextContainerStyle textContainerStyle, WaveformSliderLayoutStyle waveformSliderLayoutStyle, Function1 function12, Function1 function13, Function2 function2, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        this.kind = 0;
        this.target = modifier;
        this.item = attachment;
        this.context = audioPlayerState;
        this.size = componentSize;
        this.padding = componentPadding;
        this.onAction = function1;
        this.style = textContainerStyle;
        this.style2 = waveformSliderLayoutStyle;
        this.onSelect = function12;
        this.onLongPress = function13;
        this.content = function2;
        this.contentWrapper = composableLambdaImpl;
        this.flags = n;
        this.flags2 = n2;
    }

    /**
     * Kind 1 keeps its callbacks in fields whose names do not match their roles, for example
     * padding and style hold Function0 values and contentWrapper holds a Function1; the flags are
     * kept for HomeScreenKt.c unchanged.
     */
    public ComposableContentLambda3(HomeViewModel homeViewModel, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05, Function1 function12, Function0 function06, Function1 function13, Function0 function07, Function1 function14, int n, int n2) {
        this.kind = 1;
        this.target = homeViewModel;
        this.item = function0;
        this.context = function02;
        this.size = function03;
        this.onAction = function1;
        this.padding = function04;
        this.style = function05;
        this.onSelect = function12;
        this.style2 = function06;
        this.onLongPress = function13;
        this.content = function07;
        this.contentWrapper = function14;
        this.flags = n;
        this.flags2 = n2;
    }

    /**
     * Kind 2 puts the Modifier in target like kind 0, but the Message and User in item and
     * context, the MessageContentFactory in padding and the three Function2 values in content,
     * style2 and contentWrapper.
     */
    public ComposableContentLambda3(Message message, User user, Modifier modifier, Function1 function1, Function1 function12, Function1 function13, Function1 function14, MessageContentFactory messageContentFactory, Function1 function15, Function2 function2, Function2 function22, Function2 function23, int n, int n2) {
        this.kind = 2;
        this.item = message;
        this.context = user;
        this.target = modifier;
        this.onAction = function1;
        this.onSelect = function12;
        this.onLongPress = function13;
        this.size = function14;
        this.padding = messageContentFactory;
        this.style = function15;
        this.content = function2;
        this.style2 = function22;
        this.contentWrapper = function23;
        this.flags = n;
        this.flags2 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composerImpl = (Composer)object;
                ((Integer)object2).intValue();
                // The first flags word gets its low bit forced on before updateChangedFlags, so
                // flags=4 becomes 5 before conversion; the second word is converted without that
                // change.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int n3 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                AudioRecordAttachmentContentKt.c((Modifier)this.target, (Attachment)this.item, (AudioPlayerState)this.context, (ComponentSize)this.size, (ComponentPadding)this.padding, this.onAction, (TextContainerStyle)this.style, (WaveformSliderLayoutStyle)this.style2, this.onSelect, this.onLongPress, (Function2)this.content, (ComposableLambdaImpl)this.contentWrapper, composerImpl, n2, n3);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerImpl = (Composer)object;
                int n = (Integer)object2;
                // Unlike the other branches, the stored flags go through untouched, the caller's
                // changed integer is passed as the last argument, and the result of HomeScreenKt.c
                // is returned instead of Unit.
                return HomeScreenKt.c((HomeViewModel)this.target, (Function0)this.item, (Function0)this.context, (Function0)this.size, this.onAction, (Function0)this.padding, (Function0)this.style, this.onSelect, (Function0)this.style2, this.onLongPress, (Function0)this.content, (Function1)this.contentWrapper, this.flags, this.flags2, composerImpl, n);
            }
            // Reached for kind 2, the only other value the constructors set.
            default: {
                Composer composerImpl = (Composer)object;
                ((Integer)object2).intValue();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Here only the first flags word goes through updateChangedFlags; flags2 is handed
                // over as stored, unlike kind 0.
                MessageContentKt.f((Message)this.item, (User)this.context, (Modifier)this.target, this.onAction, this.onSelect, this.onLongPress, (Function1)this.size, (MessageContentFactory)this.padding, (Function1)this.style, (Function2)this.content, (Function2)this.style2, (Function2)this.contentWrapper, composerImpl, n2, this.flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
