/*
 * Supplies one of thirty values on demand through Function0, picked by the index fixed at
 * construction. The values are Unit placeholders, kotlinx.serialization serializers for message
 * and timesheet models, results of Intercom composable helpers, a result built from Boolean.FALSE,
 * a plain false, and the current chat user. The class keeps no cache, so every invoke call reruns
 * its case.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.models.User;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import planday.repositories.mobileproxy.network.model.messages.Attachment;
import planday.repositories.mobileproxy.network.model.messages.Message;
import planday.repositories.mobileproxy.network.model.messages.MessageTypeEnum;
import planday.repositories.mobileproxy.network.model.messages.Messages;
import planday.repositories.mobileproxy.network.model.messages.Recipient;
import planday.repository.communication.network.model.MessageStatusEnum;
import planday.shared.shared.mobile.timesheet.data.response.ManualBreakResponse;

public final class LazyDefaultsProvider implements Function0 {
    /**
     * Selects the case. Values 0 to 28 are explicit, and any other value takes the chat user
     * branch.
     */
    public final int index;

    public LazyDefaultsProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 3 to 7, 9, 10 and 21 all return Unit.INSTANCE, so those indices differ only in
        // which caller uses them.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                ManualBreakResponse.Companion companion = ManualBreakResponse.Companion;
                // Builds a new list-of-strings serializer on every call, so repeated calls never
                // return the same object.
                return new ArrayListSerializer(StringSerializer.a);
            case 2:
                StaticProvidableCompositionLocal compositionLocal = MaterialThemeKt.a;
                // Case 2 returns a plain false.
                return Boolean.FALSE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return MediaPickerButtonKt.a();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                Message.Companion companion2 = Message.Companion;
                // Cases 11 and 13 wrap the Recipient and Attachment element serializers in list
                // serializers, and case 27 does the same for Message.
                return new ArrayListSerializer(Recipient.$serializer.a);
            case 12:
                Message.Companion companion3 = Message.Companion;
                return MessageTypeEnum.Companion.serializer();
            case 13:
                Message.Companion companion4 = Message.Companion;
                return new ArrayListSerializer(Attachment.$serializer.a);
            case 14:
                // Cases 14 to 20 return whatever the listed MessageComposer helpers produce, with
                // no arguments.
                return MessageComposerKt.a();
            case 15:
                return MessageComposerKt.m();
            case 16:
                return MessageComposerKt.c();
            case 17:
                return MessageComposerKt.h();
            case 18:
                return MessageComposerKt.s();
            case 19:
                return MessageComposerKt.i();
            case 20:
                return MessageComposerKt.p();
            case 21:
                return Unit.INSTANCE;
            case 22:
                return MessageListKt.p();
            case 23:
                return MessageListKt.r();
            case 24:
                // Cases 24 and 25 come from two different MessageStatusEnum types in separate
                // packages, so their serializers are not interchangeable.
                return MessageStatusEnum.createSerializer();
            case 25:
                return planday.repositories.mobileproxy.network.model.messages.MessageStatusEnum.createSerializer();
            case 26:
                return MessageTypeEnum.createSerializer();
            case 27:
                Messages.Companion companion5 = Messages.Companion;
                return new ArrayListSerializer(Message.$serializer.a);
            case 28:
                // Case 28 passes Boolean.FALSE to SnapshotStateKt.g and returns a fresh result
                // each time.
                return SnapshotStateKt.g(Boolean.FALSE);
            default:
                VersionPrefixHeader versionPrefixHeader = ChatClient.I;
                // Any other index asks the ChatClient instance from Companion.c() for its w()
                // user. When that user is null, it returns D() from a second c() call instead.
                final User user = ChatClient.Companion.c().w();
                if (user == null) {
                    return ChatClient.Companion.c().D();
                }
                return user;
        }
    }
}
