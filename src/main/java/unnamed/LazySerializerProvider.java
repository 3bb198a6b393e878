/*
 * Zero-argument Kotlin function that returns a serializer for the absence network models, chosen
 * by an integer kind. Most kinds build a new list serializer around an element serializer. A few
 * return a serializer from a companion's serializer() or from a createSerializer factory. Kinds 0
 * and 1 return Unit. Nothing is cached here, so each call for a list kind allocates a fresh
 * ArrayListSerializer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;

import planday.repository.absence.network.model.AbsenceAccountDetailsDto;
import planday.repository.absence.network.model.AbsenceAccountDetailsResponse;
import planday.repository.absence.network.model.AbsenceApproveRequest;
import planday.repository.absence.network.model.AbsenceApproveRequestResponse;
import planday.repository.absence.network.model.AbsenceBalanceDto;
import planday.repository.absence.network.model.AbsenceDto;
import planday.repository.absence.network.model.AbsenceOverviewResponse;
import planday.repository.absence.network.model.AbsenceRequestAccountResultDto;
import planday.repository.absence.network.model.AbsenceRequestDraftResultDto;
import planday.repository.absence.network.model.AbsenceRequestDto;
import planday.repository.absence.network.model.AbsenceRequestInputModelDto;
import planday.repository.absence.network.model.AbsenceRequestItemDto;
import planday.repository.absence.network.model.AbsenceRequestRegistrationAccountDto;
import planday.repository.absence.network.model.AbsenceRequestResponse;
import planday.repository.absence.network.model.AbsenceRequestStatus;
import planday.repository.absence.network.model.AbsenceRequestedAccountDto;
import planday.repository.absence.network.model.AbsenceRequestsResponse;
import planday.repository.absence.network.model.AbsenceRequestsWarning;
import planday.repository.absence.network.model.AbsenceRequestsWarningTypeResponse;
import planday.repository.absence.network.model.AbsenceShiftTypeResponse;
import planday.repository.absence.network.model.AbsenceShiftTypesResponse;
import planday.repository.absence.network.model.AbsenceStatusDto;
import planday.repository.absence.network.model.AccountBalanceActivityResponse;
import planday.repository.absence.network.model.AccountResponse;
import planday.repository.absence.network.model.Data;
import planday.repository.absence.network.model.RequestRegistrationDto;
import planday.repository.absence.network.model.RequestStatusResponse;
import planday.repository.absence.network.model.UpdatedApprovalRequestResponse;

public final class LazySerializerProvider implements Function0 {
 /**
  * Values 0 to 28 have their own cases; every other value, negatives included, falls through to
  * the default.
  */
 public final int kind;

 public LazySerializerProvider(int kind) {
  this.kind = kind;
 }

 @Override
 public final Object invoke() {
  final int i = this.kind;
  Unit unit = Unit.INSTANCE;
  switch (i) {
   // Kinds 0 and 1 yield Unit rather than a serializer, so a caller that expects a serializer must
   // not use them.
   case 0:
    return unit;
   case 1:
    return unit;
   case 2:
    // Kinds 2 through 8 all return a list serializer of AbsenceBalanceDto and give the same
    // result; kinds 12, 21 and 24 below do the same.
    AbsenceAccountDetailsDto.Companion companion = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 3:
    AbsenceAccountDetailsDto.Companion companion2 = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 4:
    AbsenceAccountDetailsDto.Companion companion3 = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 5:
    AbsenceAccountDetailsDto.Companion companion4 = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 6:
    AbsenceAccountDetailsDto.Companion companion5 = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 7:
    AbsenceAccountDetailsDto.Companion companion6 = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 8:
    AbsenceAccountDetailsDto.Companion companion7 = AbsenceAccountDetailsDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 9:
    AbsenceAccountDetailsResponse.Companion companion8 = AbsenceAccountDetailsResponse.Companion;
    return new ArrayListSerializer(AccountBalanceActivityResponse.$serializer.INSTANCE);
   case 10:
    // Kind 10 is the only case with a primitive element: it yields a serializer for a List of Long
    // values.
    AbsenceApproveRequest.Companion companion9 = AbsenceApproveRequest.Companion;
    return new ArrayListSerializer(LongSerializer.INSTANCE);
   case 11:
    AbsenceApproveRequestResponse.Companion companion10 = AbsenceApproveRequestResponse.Companion;
    // Kind 11 wraps the generated UpdatedApprovalRequestResponse serializer in a list.
    return new ArrayListSerializer(UpdatedApprovalRequestResponse.$serializer.INSTANCE);
   case 12:
    AbsenceDto.Companion companion11 = AbsenceDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 13:
    // Kinds 13 to 15 read the overview response companion: 13 lists AccountResponse, while 14 and
    // 15 both list AbsenceRequestResponse.
    AbsenceOverviewResponse.Companion companion12 = AbsenceOverviewResponse.Companion;
    return new ArrayListSerializer(AccountResponse.$serializer.INSTANCE);
   case 14:
    AbsenceOverviewResponse.Companion companion13 = AbsenceOverviewResponse.Companion;
    return new ArrayListSerializer(AbsenceRequestResponse.$serializer.INSTANCE);
   case 15:
    AbsenceOverviewResponse.Companion companion14 = AbsenceOverviewResponse.Companion;
    return new ArrayListSerializer(AbsenceRequestResponse.$serializer.INSTANCE);
   case 16:
    AbsenceRequestDraftResultDto.Companion companion15 = AbsenceRequestDraftResultDto.Companion;
    return new ArrayListSerializer(AbsenceRequestAccountResultDto.$serializer.INSTANCE);
   case 17:
    AbsenceRequestDto.Companion companion16 = AbsenceRequestDto.Companion;
    // Kinds 16 to 18 each wrap a different element type: request-account results, request items
    // and registration inputs.
    return new ArrayListSerializer(AbsenceRequestItemDto.$serializer.INSTANCE);
   case 18:
    AbsenceRequestInputModelDto.Companion companion17 = AbsenceRequestInputModelDto.Companion;
    return new ArrayListSerializer(RequestRegistrationDto.$serializer.INSTANCE);
   case 19:
    AbsenceRequestItemDto.Companion companion18 = AbsenceRequestItemDto.Companion;
    // Kinds 19 and 23 both give an AbsenceRequestStatus serializer, 19 through the companion's
    // serializer() and 23 through createSerializer().
    return AbsenceRequestStatus.Companion.serializer();
   case 20:
    AbsenceRequestItemDto.Companion companion19 = AbsenceRequestItemDto.Companion;
    // Kind 20 is the only list whose element serializer first passes through
    // BuiltinSerializersKt.d before it is wrapped.
    return new ArrayListSerializer(BuiltinSerializersKt.d(AbsenceRequestedAccountDto.$serializer.INSTANCE));
   case 21:
    AbsenceRequestRegistrationAccountDto.Companion companion20 = AbsenceRequestRegistrationAccountDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 22:
    AbsenceRequestResponse.Companion companion21 = AbsenceRequestResponse.Companion;
    // Kind 22 returns the RequestStatusResponse companion serializer directly, not a list.
    return RequestStatusResponse.Companion.serializer();
   case 23:
    return AbsenceRequestStatus.createSerializer();
   case 24:
    AbsenceRequestedAccountDto.Companion companion22 = AbsenceRequestedAccountDto.Companion;
    return new ArrayListSerializer(AbsenceBalanceDto.$serializer.INSTANCE);
   case 25:
    AbsenceRequestsResponse.Companion companion23 = AbsenceRequestsResponse.Companion;
    // Kind 25 wraps Data's generated serializer in a list for the requests response.
    return new ArrayListSerializer(Data.$serializer.INSTANCE);
   case 26:
    AbsenceRequestsWarning.Companion companion24 = AbsenceRequestsWarning.Companion;
    // Kinds 26 and 27 mirror 19 and 23 for AbsenceRequestsWarningTypeResponse, using the
    // companion's serializer() and createSerializer() respectively.
    return AbsenceRequestsWarningTypeResponse.Companion.serializer();
   case 27:
    return AbsenceRequestsWarningTypeResponse.createSerializer();
   case 28:
    AbsenceShiftTypesResponse.Companion companion25 = AbsenceShiftTypesResponse.Companion;
    // Kind 28 wraps the single shift-type serializer in a list, matching the plural shift-types
    // response.
    return new ArrayListSerializer(AbsenceShiftTypeResponse.$serializer.INSTANCE);
   default:
    // Fallback for kind 29 and for any out-of-range value such as 40 or -1: the AbsenceStatusDto
    // serializer from its factory.
    return AbsenceStatusDto.createSerializer();
  }
 }
}
