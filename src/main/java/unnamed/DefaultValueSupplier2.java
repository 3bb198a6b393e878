/*
 * Supplies a value through Function0, with the variant choosing which one, so a single class can
 * serve many unrelated zero-argument lambdas. Depending on the variant it returns Unit, the result
 * of SnapshotStateKt.g for false, null, a boxed float 1.0, a new kotlinx ArrayListSerializer over
 * Int, Long or String elements, or the result of a static Intercom conversation factory. Variant 6
 * never returns a value and throws instead. Serializer cases build a new serializer on every call,
 * so a caller that needs one shared instance must keep the first result.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import planday.repository.communication.network.model.communicationapi.Contact;
import planday.repository.contracts.network.model.ContractResponse;
import planday.repository.shiftrequests.network.model.response.ConflictingTimeSheets;

public final class DefaultValueSupplier2 implements Function0 {
    // Selects which default value is produced
    public final int variant;

    public DefaultValueSupplier2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            // Variants 1 to 3 read ComposeViewAdapter.O, discard it and return Unit, as variant 0
            // does.
            case 1:
                {
                    int adapterValue = ComposeViewAdapter.O;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int adapterValue = ComposeViewAdapter.O;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int adapterValue = ComposeViewAdapter.O;
                    return Unit.INSTANCE;
                }
            case 4:
                // Returns whatever SnapshotStateKt.g yields for Boolean.FALSE, unchanged.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 5:
                {
                    // Reads CompositionErrorContextKt.a and then yields null, so a caller of this
                    // variant must accept a null result.
                    StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                    return null;
                }
            case 6:
                {
                    // After the message is passed to ComposerKt.b, KotlinNothingValueException is
                    // thrown, so variant 6 gives its caller no value.
                    ComposerKt.b("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                }
            case 7:
                {
                    // Variants 7 to 13 and 16 read a model Companion and then return a new list
                    // serializer: Int elements for 7, Long for 8 to 13, and String for 16.
                    ConflictingTimeSheets.Companion companion = ConflictingTimeSheets.Companion;
                    return new ArrayListSerializer<>(IntSerializer.INSTANCE);
                }
            case 8:
                {
                    // Variants 8, 10 and 12 read the communicationapi Contact companion and 9, 11
                    // and 13 read the mobileproxy one, but all six return the same kind of Long
                    // list serializer.
                    Contact.Companion companion = Contact.Companion;
                    return new ArrayListSerializer<>(LongSerializer.INSTANCE);
                }
            case 9:
                {
                    planday.repositories.mobileproxy.network.model.messages.Contact.Companion companion = planday.repositories.mobileproxy.network.model.messages.Contact.Companion;
                    return new ArrayListSerializer<>(LongSerializer.INSTANCE);
                }
            case 10:
                {
                    Contact.Companion companion = Contact.Companion;
                    return new ArrayListSerializer<>(LongSerializer.INSTANCE);
                }
            case 11:
                {
                    planday.repositories.mobileproxy.network.model.messages.Contact.Companion companion = planday.repositories.mobileproxy.network.model.messages.Contact.Companion;
                    return new ArrayListSerializer<>(LongSerializer.INSTANCE);
                }
            case 12:
                {
                    Contact.Companion companion = Contact.Companion;
                    return new ArrayListSerializer<>(LongSerializer.INSTANCE);
                }
            case 13:
                {
                    planday.repositories.mobileproxy.network.model.messages.Contact.Companion companion = planday.repositories.mobileproxy.network.model.messages.Contact.Companion;
                    return new ArrayListSerializer<>(LongSerializer.INSTANCE);
                }
            // Variant 14 returns Unit exactly as variant 0 does.
            case 14:
                return Unit.INSTANCE;
            case 15:
                {
                    // Reads ContentAlphaKt.a but returns the constant 1.0F, boxed as a Float, not
                    // any value taken from that local.
                    DynamicProvidableCompositionLocal contentAlphaLocal = ContentAlphaKt.a;
                    return 1.0F;
                }
            case 16:
                {
                    ContractResponse.Companion companion = ContractResponse.Companion;
                    return new ArrayListSerializer<>(StringSerializer.INSTANCE);
                }
            // Variants 17 to 28 return the result of a static factory in the Intercom conversation
            // classes as is.
            case 17:
                return ConversationBottomBarKt.d();
            case 18:
                return ConversationBottomBarKt.a();
            case 19:
                return ConversationBottomBarKt.e();
            case 20:
                return ConversationBottomBarKt.f();
            case 21:
                return ConversationReducer.a();
            case 22:
                return ConversationReducer.b();
            case 23:
                return ConversationScreenKt.F();
            case 24:
                return ConversationScreenKt.f();
            case 25:
                return ConversationScreenKt.J();
            case 26:
                return ConversationScreenKt.o();
            case 27:
                return ConversationScreenKt.o0();
            case 28:
                return ConversationScreenKt.P();
            // Any variant above 28 or below 0 lands here.
            default:
                return ConversationScreenKt.t();
        }
    }
}
