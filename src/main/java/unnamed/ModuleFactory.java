/*
 * Acts as a zero-argument factory whose caseIndex picks one of thirty results:
 * kotlinx.serialization serializers (mostly list serializers for response models), Compose
 * typography and snapshot observer objects, concurrent sets, UTC offset formats, java.time offset
 * formatters and a disk cache. Every invoke() runs the chosen branch again, so branches that
 * construct objects return a new instance each time. Cases 0 to 28 are listed, and any other
 * index, negative or larger, falls to the default branch.
 */
package unnamed;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.TextStyle;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase;
import io.ktor.util.collections.ConcurrentSetKt$ConcurrentSet$1;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.datetime.UtcOffsetJvmKt;
import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import okio.FileSystem;

import planday.repositories.mobile_schedule.network.model.ScheduleDateResponse;
import planday.repositories.mobile_schedule.network.model.ScheduleDayResponse;
import planday.repositories.mobile_schedule.network.model.ScheduleDepartmentResponse;
import planday.repositories.mobile_schedule.network.model.WeekScheduleResponse;
import planday.repositories.mobilepeopleapp.network.model.ValueType;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeAvatarSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeBooleanSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeCountrySerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeDateSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeDepartmentsSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeDropDownSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeEmailSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeEmployeeGroupsSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeImageSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeNumericSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypePhoneSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypePublicInfoSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeRelatedTextFieldSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeSecurityGroupsSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeStateSerializer;
import planday.repositories.mobilepeopleapp.serializer.ValueTypeStringSerializer;
import planday.repository.absence.network.model.AbsenceRequestsWarning;
import planday.repository.absence.network.model.RequestedAbsenceAccount;
import planday.repository.absence.network.model.UpdatedApprovalRequestResponse;
import planday.repository.communication.network.model.MessageStatusEnum;
import planday.repository.communication.network.model.communicationapi.UpdateMessageRequest;
import planday.repository.shiftrequests.network.model.request.ValidateRequestItem;
import planday.repository.shiftrequests.network.model.response.ShiftRequestShiftTransactionTypeDefaultSerializer;
import planday.repository.shiftrequests.network.model.response.TransactionResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimesheetResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimesheetsDateResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimesheetsResponse;

public final class ModuleFactory implements Function0 {
    public final int caseIndex;

    public ModuleFactory(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 1 nest: case 0 serializes a list of TimesheetResponse, and case 1 a list
            // of TimesheetsDateResponse, whose generated serializer is the element serializer.
            case 0:
                TimesheetsDateResponse.Companion companion = TimesheetsDateResponse.Companion;
                return new ArrayListSerializer(TimesheetResponse.$serializer.INSTANCE);
            case 1:
                TimesheetsResponse.Companion companion2 = TimesheetsResponse.Companion;
                return new ArrayListSerializer(TimesheetsDateResponse.$serializer.INSTANCE);
            case 2:
                return TopActionBarKt.j();
            case 3:
                return TrackLastReceivedPartsUseCase.a();
            case 4:
                // The element serializer here is a hand-written object, so list elements go
                // through it, not through a generated one.
                TransactionResponse.Companion companion3 = TransactionResponse.Companion;
                return new ArrayListSerializer(ShiftRequestShiftTransactionTypeDefaultSerializer.INSTANCE);
            // The observer must be constructed before its own field d can be read and passed to
            // Snapshot.Companion.d; the result is stored in its field h before the observer is
            // returned.
            case 5:
                IndexedLambda transitionLambda = TransitionKt.a;
                SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new IndexedLambda(8));
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                return snapshotStateObserver;
            case 6:
                // Returns the shared boxed Boolean.TRUE, not a new object.
                return Boolean.TRUE;
            // Case 7 builds Material 3 Typography and case 8 the older androidx.compose.material
            // Typography; the two share a name but are different classes, so callers must expect
            // the matching one.
            case 7:
                StaticProvidableCompositionLocal localTypography = TypographyKt.a;
                return new Typography();
            case 8:
                TextStyle textStyle2 = androidx.compose.material.TypographyKt.a;
                return new androidx.compose.material.Typography();
            // Cases 9 to 12 each create a separate empty concurrent set, so callers of different
            // indexes, or repeated calls, never share one set.
            case 9:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 10:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 11:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 12:
                return new ConcurrentSetKt$ConcurrentSet$1();
            // Unlike the neighbouring cases, this returns the serializer of MessageStatusEnum
            // itself, not a list serializer.
            case 13:
                UpdateMessageRequest.Companion companion5 = UpdateMessageRequest.Companion;
                return MessageStatusEnum.Companion.serializer();
            // Cases 14 and 15 give list serializers for the two collections of an updated approval
            // response: requested absence accounts and absence warnings.
            case 14:
                UpdatedApprovalRequestResponse.Companion companion6 = UpdatedApprovalRequestResponse.Companion;
                return new ArrayListSerializer(RequestedAbsenceAccount.$serializer.INSTANCE);
            case 15:
                UpdatedApprovalRequestResponse.Companion companion7 = UpdatedApprovalRequestResponse.Companion;
                return new ArrayListSerializer(AbsenceRequestsWarning.$serializer.INSTANCE);
            case 16:
                return UploadSizeLimitDialogKt.c();
            // Cases 17 to 19 all go through UtcOffsetFormat.Companion.a, but their IndexedLambda
            // indexes are not in case order: case 17 uses 22, case 18 uses 24 and case 19 uses 23.
            case 17:
                Lazy lazy = UtcOffsetFormatKt.a;
                return UtcOffsetFormat.Companion.a(new IndexedLambda(22));
            case 18:
                Lazy lazy2 = UtcOffsetFormatKt.a;
                return UtcOffsetFormat.Companion.a(new IndexedLambda(24));
            case 19:
                Lazy lazy3 = UtcOffsetFormatKt.a;
                return UtcOffsetFormat.Companion.a(new IndexedLambda(23));
            // appendOffsetId uses the ISO pattern "+HH:MM:ss" with "Z" for zero, so an offset of
            // five and a half hours prints as "+05:30" and zero prints as "Z"; parsing ignores
            // case.
            case 20:
                Lazy lazy4 = UtcOffsetJvmKt.a;
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            // With "+HHmmss" the hour is always printed and minutes and seconds only when
            // non-zero, without colons: +05:30 prints "+0530", +05:00 prints "+05", and zero
            // prints "Z".
            case 21:
                Lazy lazy5 = UtcOffsetJvmKt.a;
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            // With "+HHMM" hour and minute are always printed and seconds are dropped: +05:30
            // prints "+0530", +05:00 prints "+0500", and zero prints the text "+0000".
            case 22:
                Lazy lazy6 = UtcOffsetJvmKt.a;
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 23:
                // The builder's field a is set from h on the system temporary directory with the
                // name "coil3_disk_cache", then builder.a() produces the returned cache; each call
                // builds a new cache object for that same name.
                Lazy lazy7 = UtilsKt.a;
                DiskCache.Builder builder = new DiskCache.Builder();
                builder.a = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.h("coil3_disk_cache");
                return builder.a();
            case 24:
                ValidateRequestItem.Companion companion8 = ValidateRequestItem.Companion;
                // Serializes a list of Long values for ValidateRequestItem.
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 25:
                ValueType.Companion companion9 = ValueType.Companion;
                // The subclass array and the serializer array are parallel: the serializer at each
                // position handles the subclass at the same position, so both hold 17 entries in
                // the same order, and SealedClassSerializer rejects arrays of different lengths.
                KClass valueTypeClass = Reflection.getOrCreateKotlinClass(ValueType.class);
                KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(ValueType.Avatar.class), Reflection.getOrCreateKotlinClass(ValueType.Country.class), Reflection.getOrCreateKotlinClass(ValueType.Departments.class), Reflection.getOrCreateKotlinClass(ValueType.DropDown.class), Reflection.getOrCreateKotlinClass(ValueType.Email.class), Reflection.getOrCreateKotlinClass(ValueType.EmployeeGroups.class), Reflection.getOrCreateKotlinClass(ValueType.Numeric.class), Reflection.getOrCreateKotlinClass(ValueType.Phone.class), Reflection.getOrCreateKotlinClass(ValueType.PublicInfo.class), Reflection.getOrCreateKotlinClass(ValueType.RelatedTextField.class), Reflection.getOrCreateKotlinClass(ValueType.SecurityGroups.class), Reflection.getOrCreateKotlinClass(ValueType.State.class), Reflection.getOrCreateKotlinClass(ValueType.Unknown.class), Reflection.getOrCreateKotlinClass(ValueType.ValueTypeBoolean.class), Reflection.getOrCreateKotlinClass(ValueType.ValueTypeDate.class), Reflection.getOrCreateKotlinClass(ValueType.ValueTypeImage.class), Reflection.getOrCreateKotlinClass(ValueType.ValueTypeString.class)};
                // Unknown sits thirteenth in both arrays and is paired with an ObjectSerializer,
                // which has no fields to read and always yields this singleton.
                ValueType.Unknown unknown = ValueType.Unknown.INSTANCE;
                return new SealedClassSerializer("planday.repositories.mobilepeopleapp.network.model.ValueType", valueTypeClass, kClassArr, new KSerializer[]{ValueTypeAvatarSerializer.INSTANCE, ValueTypeCountrySerializer.INSTANCE, ValueTypeDepartmentsSerializer.INSTANCE, ValueTypeDropDownSerializer.INSTANCE, ValueTypeEmailSerializer.INSTANCE, ValueTypeEmployeeGroupsSerializer.INSTANCE, ValueTypeNumericSerializer.INSTANCE, ValueTypePhoneSerializer.INSTANCE, ValueTypePublicInfoSerializer.INSTANCE, ValueTypeRelatedTextFieldSerializer.INSTANCE, ValueTypeSecurityGroupsSerializer.INSTANCE, ValueTypeStateSerializer.INSTANCE, new ObjectSerializer("planday.repositories.mobilepeopleapp.network.model.ValueType.Unknown", unknown, new Annotation[0]), ValueTypeBooleanSerializer.INSTANCE, ValueTypeDateSerializer.INSTANCE, ValueTypeImageSerializer.INSTANCE, ValueTypeStringSerializer.INSTANCE}, new Annotation[0]);
            case 26:
                // Gives the same kind of ObjectSerializer for Unknown as the one inside the sealed
                // serializer, but as a new, separate instance.
                return new ObjectSerializer("planday.repositories.mobilepeopleapp.network.model.ValueType.Unknown", ValueType.Unknown.INSTANCE, new Annotation[0]);
            case 27:
                // Cases 27, 28 and the default give list serializers for the department, date and
                // day entries of a week schedule response.
                WeekScheduleResponse.Companion companion10 = WeekScheduleResponse.Companion;
                return new ArrayListSerializer(ScheduleDepartmentResponse.$serializer.INSTANCE);
            case 28:
                WeekScheduleResponse.Companion companion11 = WeekScheduleResponse.Companion;
                return new ArrayListSerializer(ScheduleDateResponse.$serializer.INSTANCE);
            default:
                WeekScheduleResponse.Companion companion12 = WeekScheduleResponse.Companion;
                return new ArrayListSerializer(ScheduleDayResponse.$serializer.INSTANCE);
        }
    }
}
