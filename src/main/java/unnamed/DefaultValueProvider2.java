/*
 * A single Function0 that returns one of many unrelated values, chosen by the index fixed at
 * construction. Results include Compose defaults, survey and ticket helper results, an empty Koin
 * parameters holder, the current time, a message string, a class serial descriptor, and
 * kotlinx.serialization list serializers for request and response element types. Several cases
 * first read a companion or composition-local static field and then return a different value.
 * Reading a static field makes the JVM initialize that class before the value is returned.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.unit.IntOffset;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.koin.core.parameter.ParametersHolderKt;

import planday.repositories.mobile_schedule.network.model.BreakEntityPolymorphicDeserializer;
import planday.repositories.mobile_schedule.network.model.IncomingRequestState;
import planday.repositories.mobile_schedule.network.model.SwapIncomingRequest;
import planday.repositories.mobile_schedule.network.model.Timeline;
import planday.repository.shiftrequests.network.model.request.TimeSheetValidateRequest;
import planday.repository.shiftrequests.network.model.request.ValidateRequestItem;
import planday.repository.shiftrequests.network.model.response.ConflictingTimeSheets;
import planday.repository.shiftrequests.network.model.response.TimeSheetValidateItemResponse;
import planday.repository.shiftrequests.network.model.response.TimeSheetValidateResponse;
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimeAfterStartBreakRuleAdjustmentResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimeAfterStartBreakRuleResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimeOfDayBreakRuleAdjustmentResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimeOfDayBreakRuleBreakResponse;
import planday.shared.shared.mobile.timesheet.data.response.TimesheetResponse;

public final class DefaultValueProvider2 implements Function0 {
    /**
     * Set once in the constructor; every invoke on the same instance takes the same case.
     */
    public final int index;

    public DefaultValueProvider2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // There is no case 5, so index 5, negative indices and indices above 28 all reach the
        // default branch.
        switch (this.index) {
            case 0:
                return SurveyCtaButtonComponentKt.b();
            case 1:
                return SurveyTopBarComponentKt.e();
            case 2:
                return SurveyTopBarComponentKt.d();
            case 3:
                SwapIncomingRequest.Companion companion = SwapIncomingRequest.Companion;
                // The serializer returned is IncomingRequestState's, even though
                // SwapIncomingRequest's companion is read first.
                return IncomingRequestState.Companion.serializer();
            case 4:
                // Cases 4, 7 and 9 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 6:
                // parametersOf with no arguments builds an empty ParametersHolder.
                return ParametersHolderKt.parametersOf();
            case 7:
                return Unit.INSTANCE;
            case 8:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = TextContextMenuProviderKt.a;
                // Index 8 returns null after the composition-local field is read.
                return null;
            case 9:
                return Unit.INSTANCE;
            case 10:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = TextKt.a;
                return TypographyTokensKt.a;
            case 11:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = androidx.compose.material.TextKt.a;
                // Index 10 returns the material3 tokens value, while index 11 returns the value
                // from the older material package.
                return TypographyKt.a;
            case 12:
                // IntOffset packs both coordinates into one long, so 0L is the offset (0, 0);
                // indices 12 and 13 each return a new instance.
                return new IntOffset(0L);
            case 13:
                return new IntOffset(0L);
            case 14:
                return TextSelectionColorsKt.b;
            case 15:
                // The clock is read on each invoke, so repeated calls return increasing boxed
                // wall-clock milliseconds.
                return Long.valueOf(System.currentTimeMillis());
            case 16:
                return TicketDetailDestinationKt.b();
            case 17:
                return TicketsListReducerKt.a();
            case 18:
                TimeAfterStartBreakRuleAdjustmentResponse.Companion companion3 = TimeAfterStartBreakRuleAdjustmentResponse.Companion;
                // Cases 18, 19, 21, 22 and 24 each build a fresh list-of-strings serializer on
                // every call.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                TimeAfterStartBreakRuleResponse.Companion companion4 = TimeAfterStartBreakRuleResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                TimeBasedDateTimeUnitSerializer timeBasedDateTimeUnitSerializer = TimeBasedDateTimeUnitSerializer.INSTANCE;
                // Builds a descriptor named kotlinx.datetime.TimeBased with no type parameters.
                // AppLambdaRouter with index 20 is passed as the element builder.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new SerialDescriptor[0], new AppLambdaRouter(20));
            case 21:
                TimeOfDayBreakRuleAdjustmentResponse.Companion companion5 = TimeOfDayBreakRuleAdjustmentResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                TimeOfDayBreakRuleBreakResponse.Companion companion6 = TimeOfDayBreakRuleBreakResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                TimeSheetValidateItemResponse.Companion companion7 = TimeSheetValidateItemResponse.Companion;
                return new ArrayListSerializer(ConflictingTimeSheets.$serializer.INSTANCE);
            case 24:
                TimeSheetValidateItemResponse.Companion companion8 = TimeSheetValidateItemResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 25:
                TimeSheetValidateRequest.Companion companion9 = TimeSheetValidateRequest.Companion;
                return new ArrayListSerializer(ValidateRequestItem.$serializer.INSTANCE);
            case 26:
                TimeSheetValidateResponse.Companion companion10 = TimeSheetValidateResponse.Companion;
                return new ArrayListSerializer(TimeSheetValidateItemResponse.$serializer.INSTANCE);
            case 27:
                // Index 27 returns a plain string rather than a serializer.
                return "Invalid timezone format";
            case 28:
                Timeline.Companion companion11 = Timeline.Companion;
                // List elements are handled by BreakEntityPolymorphicDeserializer rather than by a
                // generated $serializer.
                return new ArrayListSerializer(BreakEntityPolymorphicDeserializer.INSTANCE);
            default:
                TimesheetResponse.Companion companion12 = TimesheetResponse.Companion;
                return new ArrayListSerializer(ShiftBlockResponse.$serializer.INSTANCE);
        }
    }
}
