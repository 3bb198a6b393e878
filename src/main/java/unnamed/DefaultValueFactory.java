/*
 * Returns a value chosen by index, for use as a no-argument factory. Most indexes build a
 * kotlinx.serialization serializer, often a list serializer around an element serializer. Others
 * return Unit, null, new Shapes objects, the result of SendMediaUseCase.a(), or collections built
 * from ServiceLoader lookups. Each invoke builds its result again; nothing is cached in this
 * class, so constructions that use new give a fresh object on every call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase;

import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import planday.repositories.mobile_schedule.network.model.ShiftDetailsResponse;
import planday.repositories.mobile_schedule.network.model.ShiftDetailsShiftTransaction;
import planday.repositories.mobile_schedule.network.model.ShiftStatesDefaultSerializer;
import planday.repositories.mobile_schedule.network.model.TransactionTypeDefaultSerializer;
import planday.repositories.mobileproxy.network.model.messages.SendMessageRequest;
import planday.repositories.mobileproxy.network.model.messages.SendSmsRequest;
import planday.repositories.mobileproxy.network.model.shifts.BookingStatus;
import planday.repositories.mobileproxy.network.model.shifts.ShiftsResponseItem;
import planday.repository.dashboard.model.ShiftAssignmentType;
import planday.repository.shiftrequests.network.model.response.ShiftActionAdminTimeSheet;
import planday.repository.shiftrequests.network.model.response.ShiftActionTimeSheet;
import planday.shared.shared.mobile.timesheet.data.response.BreakResponse;
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockResponse;
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockWarningResponse;
import planday.shared.shared.mobile.timesheet.data.response.ShiftResponse;

public final class DefaultValueFactory implements Function0 {
    /**
     * Fixed at construction; every call to invoke with the same instance takes the same branch.
     */
    public final int index;

    public DefaultValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 have their own cases; 29 and any other value, including negatives, fall
        // to default.
        switch (this.index) {
            // Indexes 0, 1, 27 and 28 all return Unit.INSTANCE.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // SelectionRegistrarKt.a is read into a local, and the case then returns null.
                DynamicProvidableCompositionLocal registrarLocal = SelectionRegistrarKt.a;
                return null;
            case 3:
                return SendMediaUseCase.a();
            case 4:
                // Indexes 4 to 7 return identical list serializers of LongSerializer; index 8
                // differs only in using StringSerializer for the elements.
                SendMessageRequest.Companion companion = SendMessageRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 5:
                SendMessageRequest.Companion companion2 = SendMessageRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 6:
                SendMessageRequest.Companion companion3 = SendMessageRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 7:
                SendMessageRequest.Companion companion4 = SendMessageRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 8:
                SendMessageRequest.Companion companion5 = SendMessageRequest.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                // Indexes 9 to 12 repeat the Long list serializer, after reading
                // SendSmsRequest.Companion instead.
                SendSmsRequest.Companion companion6 = SendSmsRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 10:
                SendSmsRequest.Companion companion7 = SendSmsRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 11:
                SendSmsRequest.Companion companion8 = SendSmsRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 12:
                SendSmsRequest.Companion companion9 = SendSmsRequest.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 13:
                Lazy lazy = ServiceLoaderComponentRegistry.a;
                // Indexes 13 and 14 each run a new ServiceLoader.load with the target class's own
                // class loader. The iterator is then passed through SequencesKt.b, SequencesKt.y
                // and Collections_jvmCommonKt.a, so the provider lookup is repeated on every call.
                return Collections_jvmCommonKt.a(SequencesKt.y(SequencesKt.b(ServiceLoader.load(FetcherServiceLoaderTarget.class, FetcherServiceLoaderTarget.class.getClassLoader()).iterator())));
            case 14:
                Lazy lazy2 = ServiceLoaderComponentRegistry.a;
                return Collections_jvmCommonKt.a(SequencesKt.y(SequencesKt.b(ServiceLoader.load(DecoderServiceLoaderTarget.class, DecoderServiceLoaderTarget.class.getClassLoader()).iterator())));
            case 15:
                // Indexes 15 and 16 each create a new default Shapes, from material3 and from
                // material respectively.
                StaticProvidableCompositionLocal shapesLocal = ShapesKt.a;
                return new Shapes();
            case 16:
                StaticProvidableCompositionLocal materialShapesLocal = androidx.compose.material.ShapesKt.a;
                return new androidx.compose.material.Shapes();
            case 17:
                // Indexes 17 and 18 return list serializers of IntSerializer.
                ShiftActionAdminTimeSheet.Companion companion10 = ShiftActionAdminTimeSheet.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 18:
                ShiftActionTimeSheet.Companion companion11 = ShiftActionTimeSheet.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 19:
                // Indexes 19 and 20 call createSerializer on two different ShiftAssignmentType
                // classes, while index 24 reads the second one's serializer through its Companion.
                return ShiftAssignmentType.createSerializer();
            case 20:
                return planday.repositories.mobile_schedule.network.model.ShiftAssignmentType.createSerializer();
            case 21:
                // Indexes 21 to 23 wrap each response type's companion serializer in a list
                // serializer, producing new wrappers on every call.
                ShiftBlockResponse.Companion companion12 = ShiftBlockResponse.Companion;
                return new ArrayListSerializer(ShiftResponse.Companion.serializer());
            case 22:
                ShiftBlockResponse.Companion companion13 = ShiftBlockResponse.Companion;
                return new ArrayListSerializer(BreakResponse.Companion.serializer());
            case 23:
                ShiftBlockResponse.Companion companion14 = ShiftBlockResponse.Companion;
                return new ArrayListSerializer(ShiftBlockWarningResponse.Companion.serializer());
            case 24:
                ShiftDetailsResponse.Companion companion15 = ShiftDetailsResponse.Companion;
                return planday.repositories.mobile_schedule.network.model.ShiftAssignmentType.Companion.serializer();
            case 25:
                ShiftDetailsResponse.Companion companion16 = ShiftDetailsResponse.Companion;
                // Indexes 25 and 26 wrap shared default serializer instances in new list
                // serializers.
                return new ArrayListSerializer(ShiftStatesDefaultSerializer.defaultSerializer);
            case 26:
                ShiftDetailsShiftTransaction.Companion companion17 = ShiftDetailsShiftTransaction.Companion;
                return new ArrayListSerializer(TransactionTypeDefaultSerializer.defaultInstance);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and any index outside 0 to 28, so an unexpected index still
                // returns the BookingStatus serializer instead of failing.
                ShiftsResponseItem.Companion companion18 = ShiftsResponseItem.Companion;
                return BookingStatus.Companion.serializer();
        }
    }
}
