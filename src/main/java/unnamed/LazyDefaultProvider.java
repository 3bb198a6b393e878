/*
 * Returns one value per kind on each invoke, mostly kotlinx.serialization serializers for absence,
 * shift-request and activity-event models. The other kinds return 0L, the current epoch
 * milliseconds, a random int, a random UUID string, a new empty LinkedHashMap, the default basic
 * alert dialog override, or Unit. Nothing is cached here, so the time, random, UUID and map kinds
 * give a new result on every call. The serializer kinds return whatever the called factory or
 * constructor produces.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.ktor.util.date.DateJvmKt;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import landscapistdemo.coil3.generated.resources.ActualResourceCollectorsKt;

import planday.repository.absence.network.model.AbsenceBalanceDto;
import planday.repository.absence.network.model.AbsenceStatusDto;
import planday.repository.absence.network.model.AbsenceStatusInfoDto;
import planday.repository.absence.network.model.AccountBalanceActivityResponse;
import planday.repository.absence.network.model.AccountDetailsAccrualTypeResponse;
import planday.repository.absence.network.model.AccountDetailsBalanceResponse;
import planday.repository.absence.network.model.AccountDetailsBalanceTypeResponse;
import planday.repository.absence.network.model.AccountDetailsBalanceUnitTypeResponse;
import planday.repository.absence.network.model.AccountResponse;
import planday.repository.absence.network.model.AccountStatusResponse;
import planday.repository.absence.network.model.AccrualRateResponse;
import planday.repository.absence.network.model.AmountResultIEnumerableChangeDto;
import planday.repository.shiftrequests.network.model.request.AdminShiftRequest;
import planday.repository.shiftrequests.network.model.response.AdministratorAwaitingApproval;
import planday.repository.shiftrequests.network.model.response.AdministratorAwaitingApprovalTimeSheet;
import planday.repository.shiftrequests.network.model.response.AdministratorTimeSheetsAwaitingApprovalResponse;
import planday.shared.shared.tracking.data.disk.ActivityEventCacheItem;
import planday.shared.shared.tracking.data.network.ActivityEventDto;
import planday.shared.shared.tracking.data.network.ActivityEventDtoItem;

public final class LazyDefaultProvider implements Function0 {
    /**
     * Set once at construction. Any value with no matching case, including a negative one, reaches
     * the default branch and yields Unit.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ LazyDefaultProvider(int i) {
        this.kind = i;
    }

    /**
     * kind is fixed at 1 whatever source is passed, so invoke on such a provider always returns
     * the boxed 0L.
     */
    public /* synthetic */ LazyDefaultProvider(AbstractLongTimeSource source) {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading a companion field is a static field access, so the JVM initialises that
                // class first if it has not already done so. The local is not read again. The same
                // pattern recurs in several cases below before the actual value is built.
                AbsenceStatusInfoDto.Companion companion = AbsenceStatusInfoDto.Companion;
                return AbsenceStatusDto.Companion.serializer();
            case 1:
                return Long.valueOf(0L);
            case 2:
                // The GMT time zone field is read only for the same class-initialisation effect.
                // System.currentTimeMillis returns epoch milliseconds, which do not depend on any
                // time zone.
                TimeZone timeZone = DateJvmKt.GMT_TIMEZONE;
                return Long.valueOf(System.currentTimeMillis());
            case 3:
                AccountBalanceActivityResponse.Companion companion2 = AccountBalanceActivityResponse.Companion;
                return AccountDetailsBalanceTypeResponse.Companion.serializer();
            case 4:
                return AccountDetailsAccrualTypeResponse.createSerializer();
            case 5:
                AccountDetailsBalanceResponse.Companion companion3 = AccountDetailsBalanceResponse.Companion;
                // Passes the enum's fully qualified name, its constants, the names Days and Hours,
                // and one null annotation entry per name. The result is built anew on every call
                // instead of being fetched through the companion.
                return EnumsKt.a("planday.repository.absence.network.model.AccountDetailsBalanceUnitTypeResponse", AccountDetailsBalanceUnitTypeResponse.values(), new String[]{"Days", "Hours"}, new Annotation[][]{null, null});
            case 6:
                return AccountDetailsBalanceTypeResponse.createSerializer();
            case 7:
                AccountResponse.Companion companion4 = AccountResponse.Companion;
                return AccountStatusResponse.Companion.serializer();
            case 8:
                return AccountStatusResponse.createSerializer();
            case 9:
                AccrualRateResponse.Companion companion5 = AccrualRateResponse.Companion;
                return AccountDetailsAccrualTypeResponse.Companion.serializer();
            case 10:
                ActivityEventCacheItem.Companion companion6 = ActivityEventCacheItem.Companion;
                // The map serializer uses String keys and JsonElement values, so each entry can
                // hold any JSON value. Case 12 builds an identical serializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
            case 11:
                ActivityEventDto.Companion companion7 = ActivityEventDto.Companion;
                return new ArrayListSerializer(ActivityEventDtoItem.$serializer.INSTANCE);
            case 12:
                ActivityEventDtoItem.Companion companion8 = ActivityEventDtoItem.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
            case 13:
                Random.Default.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 (Integer.MAX_VALUE). The sum never overflows and never falls below
                // 65536.
                return Integer.valueOf(Random.b.m().nextInt(2147418112) + 65536);
            case 14:
                // Returns a new random (version 4) UUID in its standard 36-character text form.
                return UUID.randomUUID().toString();
            case 15:
                // Cases 15 to 19 each return a separate new empty map, so no two calls share one.
                Lazy lazy = ActualResourceCollectorsKt.a;
                return new LinkedHashMap();
            case 16:
                Lazy lazy2 = ActualResourceCollectorsKt.a;
                return new LinkedHashMap();
            case 17:
                Lazy lazy3 = ActualResourceCollectorsKt.a;
                return new LinkedHashMap();
            case 18:
                Lazy lazy4 = ActualResourceCollectorsKt.a;
                return new LinkedHashMap();
            case 19:
                Lazy lazy5 = ActualResourceCollectorsKt.a;
                return new LinkedHashMap();
            case 20:
                AdminShiftRequest.Companion companion9 = AdminShiftRequest.Companion;
                // Builds a serializer for lists of Long, whereas case 21 builds one for lists of
                // Int.
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 21:
                AdministratorAwaitingApprovalTimeSheet.Companion companion10 = AdministratorAwaitingApprovalTimeSheet.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 22:
                AdministratorTimeSheetsAwaitingApprovalResponse.Companion companion11 = AdministratorTimeSheetsAwaitingApprovalResponse.Companion;
                return new ArrayListSerializer(AdministratorAwaitingApproval.$serializer.INSTANCE);
            case 23:
                float f = AlertDialogKt.a;
                // Returns the shared singleton instance, not a new object.
                return DefaultBasicAlertDialogOverride.INSTANCE;
            case 24:
                AmountResultIEnumerableChangeDto.Companion companion12 = AmountResultIEnumerableChangeDto.Companion;
                // Cases 24 and 25 build the same list serializer for AbsenceBalanceDto elements.
                return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
            case 25:
                AmountResultIEnumerableChangeDto.Companion companion13 = AmountResultIEnumerableChangeDto.Companion;
                return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
            case 26:
                return AnswerInfoDialogKt.g();
            case 27:
                return AnswerInfoDialogKt.e();
            case 28:
                // Case 28 and every unmatched kind return Unit.
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
