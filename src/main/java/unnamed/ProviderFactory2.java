/*
 * Zero-argument function whose stored kind picks one of thirty results: cases 0 to 28, plus a
 * default for every other value. The results include Unit, kotlinx.serialization serializers for
 * balance, booking, break and timesheet request types, fresh LiveData holders, a reflective method
 * lookup, an unlimited ktor cache storage, and values from Intercom composer component functions.
 * Nothing is cached between calls, so each case is recomputed on every invoke, and cases that
 * construct objects return a new one each time; a caller that needs one shared instance must keep
 * the first result.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.lifecycle.MutableLiveData;

import com.hadilq.liveevent.LiveEvent;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.http.content.BlockingBridgeKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import planday.repositories.mobile_schedule.network.model.BreakResponse;
import planday.repositories.mobileproxy.network.model.shifts.BookingStatus;
import planday.repository.absence.network.model.BalanceResponse;
import planday.repository.absence.network.model.BalanceUnitDto;
import planday.repository.absence.network.model.BalanceUnitResponse;
import planday.repository.absence.network.model.BalanceUnitTypeDto;
import planday.repository.approveshifts.network.model.BreakType;
import planday.shared.shared.mobile.schedule.app.data.response.AutomaticBreakResponse;
import planday.shared.shared.mobile.schedule.app.data.response.BreaksResponse;
import planday.shared.shared.mobile.schedule.app.data.response.ManualBreakResponse;
import planday.shared.shared.mobile.timesheet.data.request.ApproveCombinedShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveManualBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveNewShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApprovePunchClockBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApprovePunchClockShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveScheduledShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeAfterStartBreakRuleAdjustmentRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeAfterStartBreakRuleBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeOfDayBreakRuleAdjustmentRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeOfDayBreakRuleBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveBreakBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveShiftBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveShiftBodyRequest$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateBreakBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateShiftBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateShiftBodyRequest$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateCombinedShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateManualBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateNewShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluatePunchClockBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluatePunchClockShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateScheduledShiftRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeAfterStartBreakRuleAdjustmentRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeAfterStartBreakRuleBreakRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeOfDayBreakRuleAdjustmentRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeOfDayBreakRuleBreakRequest;

public final class ProviderFactory2 implements Function0 {
    /**
     * Fixed at construction and switched on at every invoke; a value above 28 or below 0 falls to
     * the default case.
     */
    public final int kind;

    public ProviderFactory2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int intValue = this.kind;
        // Starts as null so case 17 returns null when the lookup fails.
        Method method = null;
        switch (intValue) {
            case 0:
                // Kind 0 does no work and returns the Unit singleton.
                return Unit.INSTANCE;
            case 1: {
                // Reading BalanceResponse.Companion first initializes BalanceResponse; the
                // serializer returned is BalanceUnitResponse's, taken from its own companion.
                BalanceResponse.Companion companion = BalanceResponse.Companion;
                return BalanceUnitResponse.Companion.serializer();
            }
            case 2: {
                // Same pattern as case 1: BalanceUnitDto is initialized, and BalanceUnitTypeDto's
                // serializer is returned.
                BalanceUnitDto.Companion companion = BalanceUnitDto.Companion;
                return BalanceUnitTypeDto.Companion.serializer();
            }
            case 3:
                // Cases 3 and 4 use static createSerializer methods rather than companion
                // serializer() calls.
                return BalanceUnitResponse.createSerializer();
            case 4:
                return BalanceUnitTypeDto.createSerializer();
            case 5: {
                BaseApproveBreakBodyRequest.Companion companion = BaseApproveBreakBodyRequest.Companion;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BaseApproveBreakBodyRequest.class);
                // KClass objects for the six approve-break subclasses; their order sets the index
                // that each serializer below must share.
                KClass[] kcs = {Reflection.getOrCreateKotlinClass(ApproveManualBreakRequest.class),
                        Reflection.getOrCreateKotlinClass(ApprovePunchClockBreakRequest.class),
                        Reflection.getOrCreateKotlinClass(ApproveTimeAfterStartBreakRuleAdjustmentRequest.class),
                        Reflection.getOrCreateKotlinClass(ApproveTimeAfterStartBreakRuleBreakRequest.class),
                        Reflection.getOrCreateKotlinClass(ApproveTimeOfDayBreakRuleAdjustmentRequest.class),
                        Reflection.getOrCreateKotlinClass(ApproveTimeOfDayBreakRuleBreakRequest.class)};
                // Serializers pair with the KClass array by index, so both arrays must list the
                // same six classes in the same order; SealedClassSerializer rejects arrays of
                // different lengths.
                KSerializer[] serializers = {ApproveManualBreakRequest.$serializer.INSTANCE,
                        ApprovePunchClockBreakRequest.$serializer.INSTANCE,
                        ApproveTimeAfterStartBreakRuleAdjustmentRequest.$serializer.INSTANCE,
                        ApproveTimeAfterStartBreakRuleBreakRequest.$serializer.INSTANCE,
                        ApproveTimeOfDayBreakRuleAdjustmentRequest.$serializer.INSTANCE,
                        ApproveTimeOfDayBreakRuleBreakRequest.$serializer.INSTANCE};
                // Attaches a JsonClassDiscriminator annotation instance, which the JSON format
                // reads to name the property holding each subclass's type; the instance comes from
                // BaseApproveShiftBodyRequest's companion, as in case 6.
                Annotation[] annotations = {new BaseApproveShiftBodyRequest$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                // The first argument is the serial name of the base class; encoding a subclass
                // missing from the arrays fails with a SerializationException.
                return new SealedClassSerializer<>("planday.shared.shared.mobile.timesheet.data.request.BaseApproveBreakBodyRequest",
                        orCreateKotlinClass, kcs, serializers, annotations);
            }
            case 6: {
                BaseApproveShiftBodyRequest.Companion companion = BaseApproveShiftBodyRequest.Companion;
                // Same construction as case 5 for the approve-shift hierarchy, with four
                // subclasses and four serializers.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BaseApproveShiftBodyRequest.class);
                KClass[] kcs = {Reflection.getOrCreateKotlinClass(ApproveCombinedShiftRequest.class),
                        Reflection.getOrCreateKotlinClass(ApproveNewShiftRequest.class),
                        Reflection.getOrCreateKotlinClass(ApprovePunchClockShiftRequest.class),
                        Reflection.getOrCreateKotlinClass(ApproveScheduledShiftRequest.class)};
                // Each serializer sits at the same index as its class in kcs.
                KSerializer[] serializers = {ApproveCombinedShiftRequest.$serializer.INSTANCE,
                        ApproveNewShiftRequest.$serializer.INSTANCE, ApprovePunchClockShiftRequest.$serializer.INSTANCE,
                        ApproveScheduledShiftRequest.$serializer.INSTANCE};
                Annotation[] annotations = {new BaseApproveShiftBodyRequest$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                return new SealedClassSerializer<>("planday.shared.shared.mobile.timesheet.data.request.BaseApproveShiftBodyRequest",
                        orCreateKotlinClass, kcs, serializers, annotations);
            }
            case 7: {
                BaseEvaluateBreakBodyRequest.Companion companion = BaseEvaluateBreakBodyRequest.Companion;
                // Evaluate-break hierarchy with six subclasses, laid out like case 5.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BaseEvaluateBreakBodyRequest.class);
                KClass[] kcs = {Reflection.getOrCreateKotlinClass(EvaluateManualBreakRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluatePunchClockBreakRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluateTimeAfterStartBreakRuleAdjustmentRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluateTimeAfterStartBreakRuleBreakRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluateTimeOfDayBreakRuleAdjustmentRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluateTimeOfDayBreakRuleBreakRequest.class)};
                KSerializer[] serializers = {EvaluateManualBreakRequest.$serializer.INSTANCE,
                        EvaluatePunchClockBreakRequest.$serializer.INSTANCE,
                        EvaluateTimeAfterStartBreakRuleAdjustmentRequest.$serializer.INSTANCE,
                        EvaluateTimeAfterStartBreakRuleBreakRequest.$serializer.INSTANCE,
                        EvaluateTimeOfDayBreakRuleAdjustmentRequest.$serializer.INSTANCE,
                        EvaluateTimeOfDayBreakRuleBreakRequest.$serializer.INSTANCE};
                // The discriminator annotation here comes from BaseEvaluateShiftBodyRequest's
                // companion, as in case 8.
                Annotation[] annotations = {new BaseEvaluateShiftBodyRequest$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                return new SealedClassSerializer<>("planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateBreakBodyRequest",
                        orCreateKotlinClass, kcs, serializers, annotations);
            }
            case 8: {
                BaseEvaluateShiftBodyRequest.Companion companion = BaseEvaluateShiftBodyRequest.Companion;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BaseEvaluateShiftBodyRequest.class);
                // Evaluate-shift hierarchy with four subclasses; a subclass added to the sealed
                // type needs entries at the same index in both arrays.
                KClass[] kcs = {Reflection.getOrCreateKotlinClass(EvaluateCombinedShiftRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluateNewShiftRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluatePunchClockShiftRequest.class),
                        Reflection.getOrCreateKotlinClass(EvaluateScheduledShiftRequest.class)};
                KSerializer[] serializers = {EvaluateCombinedShiftRequest.$serializer.INSTANCE,
                        EvaluateNewShiftRequest.$serializer.INSTANCE, EvaluatePunchClockShiftRequest.$serializer.INSTANCE,
                        EvaluateScheduledShiftRequest.$serializer.INSTANCE};
                Annotation[] annotations = {new BaseEvaluateShiftBodyRequest$Companion$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                return new SealedClassSerializer<>("planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateShiftBodyRequest",
                        orCreateKotlinClass, kcs, serializers, annotations);
            }
            case 9:
                // Cases 9 to 14 each return a fresh, empty holder on every invoke; case 11 is a
                // LiveEvent, the others MutableLiveData.
                return new MutableLiveData<>();
            case 10:
                return new MutableLiveData<>();
            case 11:
                // LiveEvent is a separate holder type from the androidx MutableLiveData used in
                // the neighbouring cases.
                return new LiveEvent<>();
            case 12:
                return new MutableLiveData<>();
            case 13:
                return new MutableLiveData<>();
            case 14:
                return new MutableLiveData<>();
            case 15:
                return BasicInfo.createSerializer();
            case 16: {
                // The field read initializes BasicText_androidKt; the result of this case is
                // always null.
                StaticProvidableCompositionLocal compositionLocal = BasicText_androidKt.a;
                return null;
            }
            case 17: {
                // Reading BlockingBridgeKt.a initializes that class before the lookup.
                Lazy lazy = BlockingBridgeKt.a;
                // Looked up reflectively; null when the class or method is not available
                try {
                    // getMethod with a null parameter array finds the no-argument method; any
                    // Throwable, linkage errors included, is caught, so nothing escapes invoke.
                    method = Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt")
                            .getMethod("isParkingAllowed", null);
                } catch (Throwable e) {}
                return method;
            }
            case 18:
                // Serializer for BookingStatus from its static factory.
                return BookingStatus.createSerializer();
            case 19:
                // Cases 19 to 22 return the results of four different BottomBarButtonComponentKt
                // functions, each called anew on every invoke.
                return BottomBarButtonComponentKt.d();
            case 20:
                return BottomBarButtonComponentKt.b();
            case 21:
                return BottomBarButtonComponentKt.h();
            case 22:
                return BottomBarButtonComponentKt.g();
            case 23: {
                // The singleton that the serializer below returns on every decode.
                BreakResponse.UnknownBreakResponse response = BreakResponse.UnknownBreakResponse.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // ObjectSerializer for the UnknownBreakResponse singleton with no annotations:
                // encoding writes an object with no properties and decoding yields the same
                // INSTANCE.
                return new ObjectSerializer<>("planday.repositories.mobile_schedule.network.model.BreakResponse.UnknownBreakResponse",
                        response, annotations);
            }
            case 24:
                return BreakType.createSerializer();
            case 25: {
                BreaksResponse.Companion companion = BreaksResponse.Companion;
                AutomaticBreakResponse.$serializer serializer = AutomaticBreakResponse.$serializer.INSTANCE;
                // Cases 25 and 26 wrap one element serializer in an ArrayListSerializer, giving
                // list serializers for automatic and manual breaks respectively.
                return new ArrayListSerializer<>(serializer);
            }
            case 26: {
                BreaksResponse.Companion companion = BreaksResponse.Companion;
                ManualBreakResponse.$serializer serializer = ManualBreakResponse.$serializer.INSTANCE;
                return new ArrayListSerializer<>(serializer);
            }
            case 27:
                // A new UnlimitedStorage object on each invoke; a caller that wants a single cache
                // must reuse the first result.
                return new UnlimitedStorage();
            case 28:
                // Case 28 and the default return two different CameraInputButtonKt results; the
                // default also takes any unlisted kind.
                return CameraInputButtonKt.c();
            default:
                return CameraInputButtonKt.d();
        }
    }
}
