/*
 * Returns one value per kind as a no-argument Kotlin function. Most kinds return
 * kotlinx.serialization list serializers after reading a static of a network model class; the rest
 * return plain values, main-looper Handlers, a Ktor HttpClient or a Ktor logger. Kinds 0 to 28
 * each have a branch, and every other value takes the default String list serializer. Objects are
 * built anew on each call, so a caller that needs one shared value must keep the first result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;

import com.dorvofen.repositories.hr.network.model.EmployeeItem;
import com.dorvofen.repositories.hr.network.model.EmployeeResponse;
import com.skydoves.landscapist.DrawablePainterKt;

import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import planday.repositories.mobile_schedule.network.model.DepartmentsResponse;
import planday.repositories.mobile_schedule.network.model.EmployeeGroupItem;
import planday.repositories.mobile_schedule.network.model.EmployeeGroupsResponse;
import planday.repositories.mobilemessagingapp.network.model.DepartmentRecipient;
import planday.repositories.mobilemessagingapp.network.model.EmployeeRecipient;
import planday.repositories.mobilepeopleapp.network.model.DropdownValueItem;
import planday.repositories.mobilepeopleapp.network.model.DropdownValueOptionsItem;
import planday.repository.approveshifts.network.model.BreakType;
import planday.repository.approveshifts.network.model.Department;
import planday.repository.documents.network.model.DocumentFolder;
import planday.repository.documents.network.model.DocumentFolders;
import planday.repository.schedulingpeople.network.model.EmployeeAvailabilityResponse;
import planday.repository.schedulingpeople.network.model.EmployeeGroup;
import planday.repository.schedulingpeople.network.model.Role;
import planday.shared.shared.discovery.data.datastore.DiscoveryDataSerializer;

public final class SerializerProvider implements Function0 {
    /**
     * Fixed at construction. Several kinds give equivalent results: 26 and 27 both give an Int
     * list serializer, 5 and 6 both give Unit, and 15 and 16 both give a main-looper Handler.
     */
    public final int kind;

    public SerializerProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // the unused static reads make sure the owning classes are initialized
        switch (this.kind) {
            case 0:
                DayBasedDateTimeUnitSerializer dayBasedDateTimeUnitSerializer = DayBasedDateTimeUnitSerializer.INSTANCE;
                // Builds a class descriptor with the serial name kotlinx.datetime.DayBased and an
                // empty type-parameter array, leaving element setup to MultiLambda(15).
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.DayBased", new SerialDescriptor[0], new MultiLambda(15));
            case 1:
                // Returns the constant 1.0f, boxed to Float because invoke returns Object.
                return 1.0f;
            case 2:
                Department.Companion companion = Department.Companion;
                // Reads Department's companion but returns BreakType's serializer.
                return BreakType.Companion.serializer();
            case 3:
                DepartmentRecipient.Companion companion2 = DepartmentRecipient.Companion;
                return new ArrayListSerializer(EmployeeRecipient.$serializer.INSTANCE);
            case 4:
                DepartmentsResponse.Companion companion3 = DepartmentsResponse.Companion;
                // The fully qualified name selects the mobile_schedule Department, which is a
                // different class from the approveshifts Department imported above.
                return new ArrayListSerializer(planday.repositories.mobile_schedule.network.model.Department.$serializer.INSTANCE);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Each call creates a new Ktor HttpClient configured by MultiLambda(25). Each one
                // holds its own engine resources until it is closed.
                return HttpClientJvmKt.HttpClient(new MultiLambda(25));
            case 8:
                return DiscoveryDataSerializer.provideValue();
            case 9:
                DocumentFolder.Companion companion4 = DocumentFolder.Companion;
                return new ArrayListSerializer(DocumentFolder.$serializer.INSTANCE);
            case 10:
                DocumentFolders.Companion companion5 = DocumentFolders.Companion;
                return new ArrayListSerializer(DocumentFolder.$serializer.INSTANCE);
            case 11:
                AttributeKey attributeKey = DoubleReceivePluginKt.a;
                // The logger carries the fixed name io.ktor.client.plugins.SaveBody, so its output
                // is grouped under that name rather than under this class.
                return KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
            case 12:
                float f = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            case 13:
                float f2 = DragGestureDetectorKt.a;
                // Kinds 12 to 14 read the same DragGestureDetectorKt static. Only kind 13 returns
                // a value, Boolean TRUE; the other two return Unit.
                return Boolean.TRUE;
            case 14:
                float f3 = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            case 15:
                Object obj = DrawablePainterKt.a;
                // Kinds 15 and 16 differ only in which DrawablePainterKt is read first, the
                // landscapist one or the accompanist one. Each call creates a new Handler bound to
                // the main looper, so anything it posts runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 16:
                Object obj2 = com.google.accompanist.drawablepainter.DrawablePainterKt.a;
                return new Handler(Looper.getMainLooper());
            case 17:
                DropdownValueItem.Companion companion6 = DropdownValueItem.Companion;
                return new ArrayListSerializer(DropdownValueOptionsItem.$serializer.INSTANCE);
            case 18:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ElevationOverlayKt.a;
                // Returns zero Dp after the ElevationOverlayKt read.
                return new Dp(0);
            case 19:
                EmployeeAvailabilityResponse.Companion companion7 = EmployeeAvailabilityResponse.Companion;
                return new ArrayListSerializer(EmployeeGroup.$serializer.INSTANCE);
            case 20:
                EmployeeAvailabilityResponse.Companion companion8 = EmployeeAvailabilityResponse.Companion;
                return new ArrayListSerializer(Role.$serializer.INSTANCE);
            case 21:
                EmployeeGroup.Companion companion9 = EmployeeGroup.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                // Reads the mobile_schedule EmployeeGroup companion, which is a different class
                // from the imported schedulingpeople EmployeeGroup read in kind 21, and returns a
                // Long list serializer instead of a String one.
                planday.repositories.mobile_schedule.network.model.EmployeeGroup.Companion companion10 = planday.repositories.mobile_schedule.network.model.EmployeeGroup.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 23:
                EmployeeGroupItem.Companion companion11 = EmployeeGroupItem.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                EmployeeGroupsResponse.Companion companion12 = EmployeeGroupsResponse.Companion;
                return new ArrayListSerializer(EmployeeGroupItem.$serializer.INSTANCE);
            case 25:
                EmployeeGroupsResponse.Companion companion13 = EmployeeGroupsResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                EmployeeItem.Companion companion14 = EmployeeItem.Companion;
                // Kinds 26 and 27 build identical Int list serializers, and kind 28 builds a Long
                // one.
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 27:
                EmployeeItem.Companion companion15 = EmployeeItem.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 28:
                EmployeeItem.Companion companion16 = EmployeeItem.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            default:
                EmployeeResponse.Companion companion17 = EmployeeResponse.Companion;
                // Every kind outside 0 to 28, negatives included, lands here and gets a String
                // list serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
